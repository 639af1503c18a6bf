/*
 * Runs the app's launch screen and hands the runtime's lifecycle events to the static handlers
 * below. onCreate builds the process-wide BA once per process. WaitForLayout then waits until the
 * layout has a real size, and afterFirstLayout raises activity_create and activity_resume.
 * Activity_Create shows a logo and a loading dialog, sets up the network client and, after a 100
 * ms sleep, posts an activation request with the device id. req_onSucsess parses the JSON reply
 * and copies its values into static fields of home and buyvip. It may then show an ad popup and
 * poll _adclosed, show a rate prompt or an update prompt, and finally start home. Handlers share
 * state only through static fields and mostCurrent, so processBA and the process globals must
 * exist before any handler runs.
 */
package com.ki.zang.mizane;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import com.persianfastnetwork.FastNetSetup;
import com.persianfastnetwork.Fastnet;
import com.persianfastnetwork.PostRequestRaper;
import com.reza.sh.Json.MjArray;
import com.reza.sh.Json.MjObject;
import com.fendetro.widgets.JSArcConfiguration;
import com.fendetro.widgets.JSSimpleArcDialog;

import ir.mellalix.bottom.Mellalix_BottomDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import simplysoftware.base64image.base64image;

public class main extends Activity implements B4AActivity{
	/**
	 * Set true by the close button, by a click on the ad image, and when ShowAdPopup completes or
	 * fails; req_onSucsess polls it every 100 ms while the ad popup is up.
	 */
	public static boolean _adclosed;
	/**
	 * Base64 image text taken from the reply's ads_image field; ShowAdPopup decodes it into the ad
	 * bitmap.
	 */
	public static String _ads_base64 = "";
	public static String _ads_link = "";
	/**
	 * Network client shared by the whole process; Activity_Create initializes it with event prefix
	 * "req", so its replies arrive in _req_onsucsess and _req_onerror.
	 */
	public static Fastnet _persian;
	/**
	 * Filled from the reply's SecureApi field; within this class it is only logged.
	 */
	public static boolean _secureapi;
	public static FastNetSetup _setup;
	/**
	 * Update link from the reply; the update dialog's positive button opens it in a browser.
	 */
	public static String _uplink = "";
	public static B4XViewWrapper.XUI _xui;
	/**
	 * Set by WaitForLayout once the layout has a nonzero width, and reset in onCreate so each new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * When true, onPause still raises activity_pause but keeps the activity marked as running and
	 * keeps mostCurrent set.
	 */
	public static boolean dontPause;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
	static boolean isFirst = true;
	/**
	 * The instance that currently receives events; set in onCreate and onResume, and cleared in
	 * onPause unless dontPause is set. The static handlers reach views through it.
	 */
	public static main mostCurrent;
	/**
	 * Weak link to an instance that paused without finishing; a later onCreate finishes it if it
	 * is a different object.
	 */
	public static WeakReference<Activity> previousOne;
	public static BA processBA;
	/**
	 * Guards initializeProcessGlobals, so every module's process globals are set up at most once
	 * per process.
	 */
	private static boolean processGlobalsRun;
	ActivityWrapper _activity;
	BA activityBA;
	BALayout layout;
	ArrayList<B4AMenuItem> menuItems;
	/**
	 * Caches whether an activity_keypress handler exists; filled on the first key press, so the
	 * lookup runs only once.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	public Common __c = null;
	public myfunc _myfunc = null;
	public JSSimpleArcDialog _dlg = null;
	public b4xdialog _dialog = null;
	public ButtonWrapper _btnclose = null;
	public ImageViewWrapper _imgad = null;
	public dateutils _dateutils = null;
	public home _home = null;
	public buyvip _buyvip = null;
	public changesize _changesize = null;
	public deletenum _deletenum = null;
	public tickets _tickets = null;
	public support _support = null;
	public searchresult _searchresult = null;
	public history _history = null;
	public xuiviewsutils _xuiviewsutils = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The process-level BA and its handler table are built once; later instances reuse them
		// and only finish an older instance that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.ki.zang.mizane", "com.ki.zang.mizane.main");
			processBA.loadHtSubs(this.getClass());
	        // Device density scales the layout; for example, a density of 2.0 makes one dip two
	        // pixels.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Stays marked paused until the first layout is done, so no events reach views that do not
        // exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // The old activity BA is dropped here; a new one is made only in afterFirstLayout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout wait is posted here only when startFromActivity returns true; it then retries
        // every 5 ms until the layout is measured.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once the layout has a size. It creates the activity BA bound to that layout, sets up
	 * globals, and raises activity_create and then activity_resume. An instance that is no longer
	 * mostCurrent does nothing.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.ki.zang.mizane", "com.ki.zang.mizane.main");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new activity instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.ki.zang.mizane.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals go first, so static objects such as _persian and _setup exist before
        // _globals and Activity_Create use them.
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// After the first creation every later instance receives FirstTime as false.
		isFirst = false;
		// Checked again because mostCurrent may have changed while activity_create ran.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				// invalidateOptionsMenu is called by reflection so the menu is rebuilt from items
				// added during create.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items are stored here and turned into real menu entries only in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", Boolean.TYPE)
                    .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;		
		// Returning false means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", Integer.TYPE).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased, so a click raises "<name>_click" in the handler
			// table's case.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
        // A press on the action bar home icon is routed to activity_actionbarhomeclick and
        // consumed; any other item falls through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
        }
        @Override
        public boolean onPrepareOptionsMenu(Menu menu) {
            super.onPrepareOptionsMenu(menu);
            processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
            return true;
            
        }
    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    @Override
    protected void onStop() {
        super.onStop();
    processBA.runHook("onstop", this, null);
    }
	 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The menu title is passed as the event's sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // A null or true result means the handler consumed the key. A false result on back
            // finishes the activity; on any other key it returns false, so the system handles the
            // key.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
    }
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
       if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
           return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with key down, a null or true result consumes the key-up event.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            }
		return super.onKeyUp(keyCode, event);
	}
    @Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return the newest intent rather than the one that started the
		// activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Only the current instance that has finished its create step goes through the pause
        // logic.
        if (_activity == null || this != mostCurrent)
            return;
        // Any open message box is dismissed before activity_pause runs.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance paused without finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the link stops a later onCreate from finishing an instance that is already
		// gone.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised later through the handler, so it runs after onResume has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // Skips the resume event when another instance became current, or none is, between
            // posting and running.
            main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            // mostCurrent is checked a second time right before activity_resume is raised.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A zero width means no layout pass has happened yet, so the check repeats 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The layout params are pinned to the measured size before any views are created.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Results go to the BA first; the hook receives only the two codes, not the returned data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the globals sub, which is _globals in this class, on each new instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One activity_permissionresult event is raised for each permission, and the two
            // arrays are read as having the same length.
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
            
    }

/**
 * Returns true when any of the activity classes listed below has a current instance; the flags are
 * ORed, so one visible activity is enough.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (home.mostCurrent != null);
vis = vis | (buyvip.mostCurrent != null);
vis = vis | (deletenum.mostCurrent != null);
vis = vis | (tickets.mostCurrent != null);
vis = vis | (support.mostCurrent != null);
vis = vis | (searchresult.mostCurrent != null);
vis = vis | (history.mostCurrent != null);
return vis;}

/**
 * Runs each module's _process_globals in the order listed, starting with dateutils. A checked
 * exception is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        dateutils._process_globals();
main._process_globals();
home._process_globals();
buyvip._process_globals();
changesize._process_globals();
deletenum._process_globals();
tickets._process_globals();
support._process_globals();
searchresult._process_globals();
history._process_globals();
xuiviewsutils._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}

public static void  _activity_create(boolean _firsttime) throws Exception{
// The sub is created without a parent, so its steps reach views through main.mostCurrent.
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
main parent;
boolean _firsttime;
ImageViewWrapper _logo = null;
JSArcConfiguration _config = null;
PostRequestRaper _postdata = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state; a return pauses the sub until Sleep resumes it, and state -1
    // ends it.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// Loads the lMain layout and paints the background light grey (245, 245, 245).
main.mostCurrent._activity.LoadLayout("lMain",main.mostCurrent.activityBA);
main.mostCurrent._activity.setColor(Colors.RGB(245,245,245));
_logo = new ImageViewWrapper();
_logo.Initialize(main.mostCurrent.activityBA,"logo");
_logo.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"phone-icon.png").getObject());
_logo.setGravity(Gravity.FILL);
// The logo's left edge is at 23% of the width and its top at 10% of the height, and both its sides
// are 30% of the height, so it stays square. On a 1080 by 1920 screen that gives left 248, top 192
// and a 576 by 576 logo.
main.mostCurrent._activity.AddView(_logo.getObject(),Common.PerXToCurrent(23.0f,main.mostCurrent.activityBA),Common.PerYToCurrent(10.0f,main.mostCurrent.activityBA),Common.PerYToCurrent(30.0f,main.mostCurrent.activityBA),Common.PerYToCurrent(30.0f,main.mostCurrent.activityBA));
// Sets up the network layer with SSL, TLS and a 10000 ms timeout before any request is made.
main._setup.SetupFastNet().WithSSL().WithTLS().WithTimeOut(10000).Build();
main.mostCurrent._myfunc._initialize(main.processBA);
main._persian.initialize(main.processBA,"req");
// Cache and cookies are cleared, so the activation request starts with no stored session.
main._persian.ClearCache();
main._persian.clearAllCookie();
_config = new JSArcConfiguration();
_config.Initialize(main.processBA);
_config.setLoaderStyle(_config.STYLE_COMPLETE_ARC);
// Seven ARGB colours that the arc loader cycles through.
_config.setColors(new int[]{-1499549,-12627531,-6543440,-16121,-769226,-11751600,-16537100});
_config.setTypeFace(TypefaceWrapper.LoadFromAssets("font.ttf"));
_config.setText(" لطفا صبر کنید ...");
main.mostCurrent._dlg.Initialize(main.mostCurrent.activityBA,"dlg");
// The loading dialog stays up until req_onSucsess dismisses it.
main.mostCurrent._dlg.Show2(_config,true);
Common.LogImpl("3131110",main.mostCurrent._myfunc._deviceid(),0);
// A 100 ms pause lets the splash draw; the sub then resumes in case 1.
Common.Sleep(main.mostCurrent.activityBA,this,100);
this.state = 1;
return;

case 1:
this.state = -1;
// activation request, answered in req_onSucsess with tag "active"
_postdata = main._persian.BuildPostQuery("https://api.example/call_api/active_kizang.php?t="+BA.NumberToString(DateTime.getNow()),"active");
// The device id and current time are sent as form fields; the time in the query string makes each
// URL different.
_postdata.addParametrs("d_id",main.mostCurrent._myfunc._deviceid());
_postdata.addParametrs("time",BA.NumberToString(DateTime.getNow()));
_postdata.executRequest();
// State is already -1, so this loop pass ends the sub.
continue;

default:
continue;
}
}
}
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Negative button of the update dialog: closes this screen and opens home without updating.
 */
public static String  _bottomdialog_onnegative() throws Exception{
mostCurrent._activity.Finish();
Common.StartActivity(processBA,home.getObject());
return "";
}
public static String  _bottomdialog_onpositive() throws Exception{
// Positive button of the update dialog: opens _uplink in a browser and leaves this screen open.
Common.StartActivity(processBA,Phone.PhoneIntents.OpenBrowser(_uplink));
return "";
}
public static String  _btnclose_click() throws Exception{
// Close button of the ad popup: closes the dialog, then sets the flag that ends the polling loop.
Common.LogImpl("3196609","دکمه بستن کلیک شد",0);
// -3 is the dialog's cancel result.
mostCurrent._dialog._close(-3);
_adclosed = true;
return "";
}
/**
 * Negative button of the rate dialog. It closes this screen and opens home; this is also the event
 * that req_onSucsess waits for.
 */
public static String  _ratedialog_onnegative() throws Exception{
mostCurrent._activity.Finish();
Common.StartActivity(processBA,home.getObject());
return "";
}
public static String  _ratedialog_onpositive() throws Exception{
// Voting answers the rate prompt too: req_onSucsess goes on (and starts home) before the store
// page opens over it.
processBA.raiseEvent(null,"ratedialog_onnegative");
// The VIEW intent carries this app's package id, so the store app opens its details page.
IntentWrapper intent = new IntentWrapper();
intent.Initialize("android.intent.action.VIEW","myket://details?id=com.ki.zang.mizane");
Common.StartActivity(processBA,intent.getObject());
return "";
}
public static String  _errdialog_onpositive() throws Exception{
// The error dialog's only button quits the app.
Common.ExitApplication();
return "";
}
public static String  _globals() throws Exception{
// Runs for each new instance, giving it a fresh helper, loading dialog, popup dialog and ad views,
// and clearing the link and ad strings.
mostCurrent._myfunc = new myfunc();
_uplink = "";
mostCurrent._dlg = new JSSimpleArcDialog();
mostCurrent._dialog = new b4xdialog();
_ads_base64 = "";
mostCurrent._btnclose = new ButtonWrapper();
mostCurrent._imgad = new ImageViewWrapper();
_ads_link = "";
return "";
}
public static String  _imgad_click() throws Exception{
Common.LogImpl("3262145","روی عکس تبلیغ کلیک شد",0);
// A click on the ad image opens _ads_link in a browser and also ends the wait for the popup.
Common.StartActivity(processBA,Phone.PhoneIntents.OpenBrowser(_ads_link));
_adclosed = true;
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process through initializeProcessGlobals; _adclosed and _secureapi start as false.
_persian = new Fastnet();
_setup = new FastNetSetup();
_xui = new B4XViewWrapper.XUI();
_adclosed = false;
_secureapi = false;
return "";
}
public static String  _req_onerror(final com.persianfastnetwork.Error _e,final Object _errtag) throws Exception{
// Logs the error cause and shows a bottom dialog whose single button goes to
// _errdialog_onpositive.
Common.LogImpl("3393217",_e.getCauseMessage(),0);
Mellalix_BottomDialog errDialog = new Mellalix_BottomDialog();
CanvasWrapper.BitmapWrapper icon = Common.LoadBitmap(File.getDirAssets(),"chatselect.png");
errDialog.Initialize(mostCurrent.activityBA,"errdialog").Title(BA.ObjectToCharSequence("خطا")).Content(BA.ObjectToCharSequence("خطا در ارتباط با سرور، لطفا دوباره تلاش کنید. پشتیبانی در واتس آپ 09000000000 ( لطفا فیلترشکن خود را خاموش کنید )")).Icon2(icon).SetTypeface((TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("font.ttf"))).SetGravity(0).PositiveBackgroundColor(Colors.RGB(103,24,165)).PositiveText(BA.ObjectToCharSequence("خروج"));
errDialog.Show();
return "";
}
public static void  _req_onsucsess(final String _result,final Object _tag) throws Exception{
// Each reply starts a new sub, again without a parent.
ResumableSub_req_onSucsess rsub = new ResumableSub_req_onSucsess(null,_result,_tag);
rsub.resume(processBA, null);
}
public static class ResumableSub_req_onSucsess extends BA.ResumableSub {
public ResumableSub_req_onSucsess(main parent,String _result,Object _tag) {
this.parent = parent;
this._result = _result;
this._tag = _tag;
}
main parent;
String _result;
Object _tag;
MjArray _replyarray = null;
MjObject _reply = null;
boolean _vip = false;
boolean _update = false;
String _expiretime = "";
String _outofdays = "";
String _count_search = "";
String _vipplane = "";
String _buyviptime = "";
String _del_fee = "";
String _ratetext = "";
boolean _rate = false;
boolean _ads_state = false;
MjArray _searchitems = null;
MjObject _searchitem = null;
MjArray _paymentmatch = null;
MjObject _paymentitems = null;
MjObject _item1 = null;
MjObject _item2 = null;
MjObject _item3 = null;
Mellalix_BottomDialog _bottomdialog = null;
CanvasWrapper.BitmapWrapper _icon = null;
String _updatetxt = "";
String _updatetxtbtn = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The inner loop runs the states; an exception moves the sub to catchState when that is
    // nonzero, and is rethrown when it is 0.
    while (true) {
        try {
        while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The loading dialog is dismissed for every reply, whatever its tag.
main.mostCurrent._dlg.Dismiss();
Common.LogImpl("3327682",_result,0);
// The popup dialog is attached to the activity's root view, so ShowAdPopup can show it over the
// screen.
main.mostCurrent._dialog._initialize(main.mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),main.mostCurrent._activity.getObject()));
continue;

case 1:
this.state = 39;
// Only the "active" tag is processed. "updatecntacts" and any other tag skip to the final 500 ms
// sleep.
if ((_tag).equals("updatecntacts")) { 
this.state = 3;
continue;
}
if ((_tag).equals("active")) { 
this.state = 5;
}
continue;

case 3:
this.state = 39;
continue;

case 5:
this.state = 6;
continue;

case 6:
this.state = 38;
// While catchState is 37, any exception in parsing or handling is logged in case 37 and the sub
// then ends normally.
this.catchState = 37;
this.state = 8;
continue;

case 8:
this.state = 9;
this.catchState = 37;
_replyarray = new MjArray();
// The reply is a JSON array whose first object holds every field read below.
_replyarray.initialize(_result);
_reply = _replyarray.getJsonObject(0);
// A 2 ms sleep yields to the UI thread before the fields are read.
Common.Sleep(main.mostCurrent.activityBA,this,2);
this.state = 40;
return;

case 40:
this.state = 9;
_vip = _reply.getBoolean("vip");
// The VIP flag goes straight into home's static field, ready before home starts.
home._vip_state = _vip;
_update = _reply.getBoolean("update");
_expiretime = _reply.getString("ExpTime");
_outofdays = _reply.getString("outofdays");
// Numeric fields are converted to text for home's labels.
_count_search = BA.NumberToString(_reply.getInt("search_count"));
_vipplane = BA.NumberToString(_reply.getInt("plane"));
_buyviptime = _reply.getString("buytime");
_del_fee = _reply.getString("del_fee");
_ratetext = _reply.getString("ratetext");
_rate = _reply.getBoolean("rate");
main._secureapi = _reply.getBoolean("SecureApi");
Common.LogImpl("3327716","sec main:"+BA.ObjectToString(main._secureapi),0);
_ads_state = _reply.getBoolean("ads");
main._ads_base64 = _reply.getString("ads_image");
main._ads_link = _reply.getString("ads_link");
Common.LogImpl("3327722",main._ads_base64,0);
continue;

case 9:
this.state = 16;
// The ad popup is shown only when the reply's ads flag is true; otherwise the sub goes straight to
// case 16.
if (_ads_state) { 
this.state = 11;
}
continue;

case 11:
this.state = 12;
// Reset before the popup is shown, so a value left true from before cannot skip the wait below.
main._adclosed = false;
// ShowAdPopup returns here once it reaches its own wait, so polling starts while the popup is
// still on screen.
main._showadpopup();
continue;

case 12:
// polls until the ad popup has been closed or clicked
this.state = 15;
if (!main._adclosed) {
this.state = 14;
}
continue;

case 14:
this.state = 12;
// Each poll sleeps 100 ms; a user who closes the ad after 3 seconds causes about 30 polls.
Common.Sleep(main.mostCurrent.activityBA,this,100);
this.state = 41;
return;

case 41:
this.state = 12;
continue;

case 15:
this.state = 16;
Common.LogImpl("3327735","کاربر واکنش نشان داد و مابقی کد بدون مشکل اجرا می\u200cشود...",0);
continue;

case 16:
this.state = 17;
Common.LogImpl("3327745",BA.ObjectToString(_rate),0);
// The server, database size and delete fee go to home's static fields.
home._server = _reply.getString("server");
Common.LogImpl("3327747",_reply.getString("server"),0);
home._db_size = _reply.getString("db");
home._deletenumber_fee = _del_fee;
_searchitems = _reply.getJsonArray("search_items");
// Only the first object of search_items and of payment_match is read.
_searchitem = _searchitems.getJsonObject(0);
_paymentmatch = _reply.getJsonArray("payment_match");
_paymentitems = _paymentmatch.getJsonObject(0);
// The three payment items supply the title and match text of buyvip's three options.
_item1 = _paymentitems.getJsonObject("item1");
_item2 = _paymentitems.getJsonObject("item2");
_item3 = _paymentitems.getJsonObject("item3");
buyvip._lbl1 = _item1.getString("title");
buyvip._lbl2 = _item2.getString("title");
buyvip._lbl3 = _item3.getString("title");
buyvip._match1 = _item1.getString("match");
buyvip._match2 = _item2.getString("match");
buyvip._match3 = _item3.getString("match");
continue;

case 17:
this.state = 24;
// The rate prompt appears only when the reply's rate flag is false and the marker file is not yet
// in internal storage.
if (!_rate) { 
this.state = 19;
}
continue;

case 19:
this.state = 20;
continue;

case 20:
this.state = 23;
if (!File.Exists(File.getDirInternal(),"voited.txt")) { 
this.state = 22;
}
continue;

case 22:
this.state = 23;
// the copied file marks that the rate dialog was already shown
File.Copy(File.getDirAssets(),"contactdb.txt",File.getDirInternal(),"voited.txt");
_bottomdialog = new Mellalix_BottomDialog();
_icon = Common.LoadBitmap(File.getDirAssets(),"chatselect.png");
_bottomdialog.Initialize(main.mostCurrent.activityBA,"ratedialog").Title(BA.ObjectToCharSequence("پیام")).Content(BA.ObjectToCharSequence(_ratetext)).Icon2(_icon).SetTypeface((TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("font.ttf"))).SetGravity(Gravity.RIGHT).PositiveBackgroundColor(Colors.RGB(255,0,0)).PositiveText(BA.ObjectToCharSequence("رای میدهم")).NegativeText(BA.ObjectToCharSequence("نه، ممنون"));
_bottomdialog.Show();
// The sub waits for ratedialog_onnegative, which fires from either button of the prompt.
Common.WaitFor("ratedialog_onnegative", main.processBA, this, null);
this.state = 42;
return;

case 42:
// the prompt was answered: the account and update handling below goes on
this.state = 23;
continue;

case 23:
this.state = 24;
continue;

case 24:
this.state = 35;
// When an update is offered, only the update dialog is shown; home then opens only from its
// negative button, and the VIP handling is skipped.
if (_update) { 
this.state = 26;
continue;
}
this.state = 28;
continue;

case 26:
this.state = 35;
_updatetxt = _reply.getString("update_text");
_updatetxtbtn = _reply.getString("upate_btn");
main._uplink = _reply.getString("update_link");
_bottomdialog = new Mellalix_BottomDialog();
_icon = Common.LoadBitmap(File.getDirAssets(),"chatselect.png");
_bottomdialog.Initialize(main.mostCurrent.activityBA,"BottomDialog").Title(BA.ObjectToCharSequence("پیام")).Content(BA.ObjectToCharSequence(_updatetxt)).Icon2(_icon).SetTypeface((TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("font.ttf"))).SetGravity(0).PositiveBackgroundColor(Colors.RGB(103,24,165)).PositiveText(BA.ObjectToCharSequence(_updatetxtbtn)).NegativeText(BA.ObjectToCharSequence("لغو"));
_bottomdialog.Show();
continue;

case 28:
this.state = 29;
continue;

case 29:
this.state = 34;
// Both branches fill home's account fields, with different status text.
if (_vip) { 
this.state = 31;
continue;
}
this.state = 33;
continue;

case 31:
this.state = 34;
home._accstatuss = "اشتراک ویژه";
home._expiretime = _expiretime;
home._outofvipday = _outofdays;
home._countofsearch = _count_search;
home._viptimebuy = _buyviptime;
// The plan number is placed between two words of the label; for example, plane 3 puts "3" in the
// middle.
home._vipplane = "اشتراک "+_vipplane+" ماهه";
home._lbld1str = "تبریک! شما اشتراک ویژه دارید.";
home._lbld2str = "شما میتوانید از تمامی امکانات برنامه استفاده کنید";
// A VIP user gets home without this screen being finished; the free branch below finishes it
// first.
Common.StartActivity(main.processBA,home.getObject());
continue;

case 33:
this.state = 34;
home._viplabeltext = "خرید اشتراک ویژه";
home._accstatuss = "اشتراک رایگان";
home._expiretime = _expiretime;
home._outofvipday = _outofdays;
home._countofsearch = _count_search;
home._viptimebuy = _buyviptime;
home._vipplane = "اشتراک "+_vipplane+" ماهه";
main.mostCurrent._activity.Finish();
Common.StartActivity(main.processBA,home.getObject());
continue;

case 34:
this.state = 35;
continue;

case 35:
this.state = 38;
continue;

case 37:
this.state = 38;
this.catchState = 0;
// The caught exception is only logged, and the sub then moves on to its final sleep.
Common.LogImpl("3327867",BA.ObjectToString(Common.LastException(main.mostCurrent.activityBA)),0);
continue;

case 38:
this.state = 39;
this.catchState = 0;
continue;

case 39:
this.state = -1;
// A 500 ms sleep is taken before the sub ends, on both the handled and the skipped paths.
Common.Sleep(main.mostCurrent.activityBA,this,500);
this.state = 44;
return;

case 44:
this.state = -1;
continue;

default:
continue;
}
}
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            main.processBA.setLastException(e);
        }
    }
}
}
public static void  _showadpopup() throws Exception{
// Runs the popup sub until it reaches WaitFor, then returns to the caller.
ResumableSub_ShowAdPopup rsub = new ResumableSub_ShowAdPopup(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_ShowAdPopup extends BA.ResumableSub {
public ResumableSub_ShowAdPopup(main parent) {
this.parent = parent;
}
main parent;
B4XViewWrapper _basepanel = null;
B4XViewWrapper _ximgad = null;
base64image _b64 = null;
B4XViewWrapper _xbtnclose = null;
Common.ResumableSubWrapper _rs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
continue;

case 1:
this.state = 6;
// While catchState is 5, any failure while building or showing the popup is handled in case 5.
this.catchState = 5;
this.state = 3;
continue;

case 3:
this.state = 6;
this.catchState = 5;
_basepanel = B4XViewWrapper.XUI.CreatePanel(main.processBA,"");
// The popup panel is 300 by 400 dip with a white background.
_basepanel.SetLayoutAnimated(0,0,0,Common.DipToCurrent(300),Common.DipToCurrent(400));
_basepanel.setColor(Colors.White);
main.mostCurrent._imgad.Initialize(main.mostCurrent.activityBA,"ImgAd");
_ximgad = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),main.mostCurrent._imgad.getObject());
_b64 = new base64image();
_b64._initialize(main.processBA);
// The ad bitmap is decoded from the Base64 text in _ads_base64.
_ximgad.SetBitmap(_b64._decodetoimage(main._ads_base64).getObject());
main.mostCurrent._imgad.setGravity(Gravity.FILL);
// The image fills a 290 by 360 dip area inset 5 dip; the close button sits below it at 360 dip, 45
// dip high.
_basepanel.AddView((View) _ximgad.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5),Common.DipToCurrent(290),Common.DipToCurrent(360));
main.mostCurrent._btnclose.Initialize(main.mostCurrent.activityBA,"BtnClose");
_xbtnclose = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),main.mostCurrent._btnclose.getObject());
_xbtnclose.setText(BA.ObjectToCharSequence("بستن تبلیغ"));
_xbtnclose.setTextColor(Colors.Black);
_xbtnclose.setTextSize(14.0f);
_basepanel.AddView((View) _xbtnclose.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(360),Common.DipToCurrent(290),Common.DipToCurrent(45));
main.mostCurrent._dialog._title = "";
main.mostCurrent._dialog._buttonsfont = B4XViewWrapper.XUI.CreateDefaultFont(12.0f);
// The custom dialog is shown with no title and empty button texts; the returned resumable is what
// WaitFor waits on.
_rs = main.mostCurrent._dialog._showcustom(_basepanel,"","","");
Common.WaitFor("complete", main.processBA, this, _rs);
this.state = 7;
return;

case 7:
this.state = 6;
// The dialog's integer result is logged; for example, the close button gives -3.
_result = (Integer) result[0];
Common.LogImpl("3852011","Popup result: "+BA.NumberToString(_result),0);
// However the popup was closed, the wait loop in req_onSucsess ends.
main._adclosed = true;
continue;

case 5:
this.state = 6;
this.catchState = 0;
// A failure while building or showing the popup is logged, and the wait loop ends without the ad.
Common.LogImpl("3852014","Exception in ShowAdPopup: "+Common.LastException(main.mostCurrent.activityBA).getMessage(),0);
main._adclosed = true;
continue;

case 6:
this.state = -1;
this.catchState = 0;
continue;

default:
continue;
}
}
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            main.processBA.setLastException(e);
        }
    }
}
}
/**
 * Does nothing.
 */
public static void  _complete(int _complete) throws Exception{
}
}
