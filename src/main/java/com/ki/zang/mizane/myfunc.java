/*
 * Returns the device's ANDROID_ID secure setting through _deviceid once _initialize has run.
 * innerInitialize builds this object's BA on the first call, caches the sub table in the static
 * htSubs shared by all instances, then runs the class globals.
 */
package com.ki.zang.mizane;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class myfunc extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Later calls keep the existing ba but still rerun the class globals.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.ki.zang.mizane.myfunc");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", myfunc.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * No sub is dispatched by name: the sender is stored and SubNotFound is returned for every
     * name.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public String _class_globals() throws Exception{
return "";
}
/**
 * Reads through ba, which stays null until _initialize has run.
 */
public String _deviceid() throws Exception{
return android.provider.Settings.Secure.getString(ba.context.getContentResolver(),android.provider.Settings.Secure.ANDROID_ID);
}
public String _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
}
