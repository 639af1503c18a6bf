/*
 * Runs one Android screen on the B4A runtime. On it the user types a phone number and taps a
 * payment panel, which opens a web URL in a browser carrying the device id and that number. The
 * Activity lifecycle callbacks forward into a process-wide BA object, which raises named events
 * such as "globals", "activity_create" and "activity_resume" that match the static
 * underscore-prefixed methods lower down. Creation waits for the first real layout through
 * WaitForLayout before it builds the activity BA, resets globals and raises create and resume, so
 * the view-building code sees nonzero sizes. The static mostCurrent field holds the live instance
 * for the static handlers and Runnables, and a real pause clears it.
 */
package com.ki.zang.mizane;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class deletenum extends Activity implements B4AActivity{
	/**
	 * Set to the instance that last ran onCreate or onResume and read by every static handler and
	 * Runnable here; onPause sets it to null unless dontPause is true, so code running after a
	 * pause must expect null.
	 */
	public static deletenum mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a nonzero width, and reset to false in each
	 * onCreate so the wait starts over for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed as the
	 * first-time flag and also limits the SHELL event to one time.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built by the first onCreate in the process and reused by later instances;
	 * every lifecycle callback dereferences it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to this activity and its layout, built in afterFirstLayout; it stays
     * null until then, which onResume uses to tell creation from a later resume.
     */
    BA activityBA;
	ActivityWrapper _activity;
    /**
     * Menu items collected through addMenuItem and turned into real menu entries in
     * onCreateOptionsMenu; null when none were added.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so that a later onCreate can finish
     * it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked active and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached result of the keypress handler lookup; null means not looked up yet, so the lookup
     * runs once per instance.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same caching as onKeySubExist, for the key-up handler.
     */
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
/**
 * The view wrappers below are replaced by _globals on each create, and _activity_create places
 * most of them on screen.
 */
public PanelWrapper _masterpanel = null;
public PanelWrapper _panelcenter = null;
public ImageViewWrapper _imgtop = null;
public ImageViewWrapper _imgcenter = null;
public ImageViewWrapper _imgfooter = null;
public ImageViewWrapper _imgsearchbox = null;
public ImageViewWrapper _paystar = null;
public ImageViewWrapper _zarinpal = null;
public myfunc _myfunc = null;
public EditTextWrapper _editnumber = null;
public dateutils _dateutils = null;
public main _main = null;
public home _home = null;
public buyvip _buyvip = null;
public changesize _changesize = null;
public tickets _tickets = null;
public support _support = null;
public searchresult _searchresult = null;
public history _history = null;
public xuiviewsutils _xuiviewsutils = null;

/**
 * Calls initializeProcessGlobals on the class named main under the application package, found by
 * reflection; any failure there is rethrown as an unchecked exception.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

public static Class<?> getObject() {
		return deletenum.class;
	}
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Becomes the current instance at once, so WaitForLayout and afterFirstLayout act on this
        // object and not on an older one.
        mostCurrent = this;
		// The first creation in the process builds the shared BA and records the display density
		// for scaling. Later creations reuse it and instead finish a previous instance still held
		// in previousOne, unless that is this same object.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.ki.zang.mizane", "com.ki.zang.mizane.deletenum");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (deletenum).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is the constant false, so the title bar is always removed; requestFeature
		// must run before setContentView below, or Android throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Drops the shared link to the old activity BA until afterFirstLayout stores this
        // instance's BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
        afterFirstLayout = false;
        // Layout polling starts with a 5 ms post only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // A newer instance may have been created before this one finished its layout; only the
        // current instance builds its state.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.ki.zang.mizane", "com.ki.zang.mizane.deletenum");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the shared view id counter so that views made for this activity are numbered from
        // zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the create event carries both BAs, the activity wrapper and the density
        // out through the BA, and the wrapper is then bound again.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.ki.zang.mizane.deletenum", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals first, then this screen's globals (fresh wrappers from
        // _globals), then activity_create, which uses those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (deletenum) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another screen or finish this one, so the resume step is
		// skipped if this instance is no longer current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (deletenum) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on API 11 and later, so the menu
        // is rebuilt with the items added during create.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
    @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button by reflection only when a handler for the home
            // click exists; any failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu, and the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items registered, returning false shows no menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items marked for the bar are shown there only when there is room, and only
                    // on API 11 and later.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each entry raises "<event name>_click", using the event name lowercased with BA.cul
			// and the item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action bar home button; it raises activity_actionbarhomeclick and
    // consumes the selection.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored and true is returned, so the menu is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only if a handler exists, with the new focus state as its argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	@Override 
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before the screen's own handler sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is reported as handled at once and the handler runs on a
			// later turn of the message loop. Since the default back action has been skipped by
			// then, runDirectly finishes the activity itself when the handler returns false.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the handler synchronously; a false result falls through to the
				// default key handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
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
			// A null result is treated like true, as handled. Example: the handler returns false
			// for KEYCODE_BACK, so finish() runs and true is returned; false for any other key
			// returns false.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as for keypress: null or true consumes the key, and false passes it to the
			// default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout has no activity wrapper, so no event is
        // raised.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (deletenum) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (deletenum) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Remembered only when not finishing, so that a later onCreate can finish this stale
        // instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the weak link so that a new onCreate has no old instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted to the handler queue, so it runs after this lifecycle
        	// call has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Keeps only a weak link to its activity, so a queued message does not hold a closed screen in
     * memory. It raises resume only if that activity is still mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            deletenum mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (deletenum) Resume **");
            if (mc != mostCurrent)
                return;
		    // Raised with the activity wrapper as the sender and no arguments.
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    /**
     * Sends each menu tap to the BA as an event from the UI thread, with the item title as the
     * sender, and always reports the tap as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Polls every 5 ms until the root layout reports a nonzero width, then fixes its layout params
     * to the measured pixel size and calls afterFirstLayout.
     */
    static class WaitForLayout implements Runnable {
		public void run() {
			// A second copy still in the queue returns here, so afterFirstLayout runs at most once
			// for each onCreate.
			if (afterFirstLayout)
				return;
			// If the screen paused while the wait was in progress, polling stops.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params, so the root keeps exactly the
			// size the percentage-based views are built from.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The full result, including data, goes to the BA; the hook receives only the request and
        // result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        // Raises "globals" without a sender, which matches _globals below and rebuilds the view
        // wrappers.
        processBA.raiseEvent2(null, true, "globals", false, null);
    }

public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
    // Raises one event per permission. grantResults is indexed in step with permissions, so it
    // must be at least as long.
    for (int i = 0;i < permissions.length;i++) {
        // Each permission gets its own event holding its name and whether it was granted, raised
        // through raiseEventFromDifferentThread.
        Object[] o;
        if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

/**
 * Builds the whole screen in code after loading the "ldelete" layout file: background images and
 * panels on a full-screen MasterPanel, a title with a back image, a rounded box that shows the
 * fee, the number field, and a payment panel that can be tapped. Positions are percentages of the
 * activity size through PerXToCurrent and PerYToCurrent, or squares derived from the activity
 * height. Views are added in order, so later ones draw above earlier ones unless they are sent to
 * the back.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
LabelWrapper _lbltitle = null;
ImageViewWrapper _backimg = null;
PanelWrapper _box_search = null;
ColorDrawable _backgroundcolor = null;
ImageViewWrapper _keyimg = null;
LabelWrapper _lbla = null;
ColorDrawable _redbackground = null;
LabelWrapper _lblvip = null;
LabelWrapper _lblinptnumber = null;
ColorDrawable _editbackground = null;
ColorDrawable _bgbackground = null;
PanelWrapper _bgbtn = null;
ImageViewWrapper _payico = null;
LabelWrapper _lbl1pay = null;
LabelWrapper _lbl2pay = null;
LabelWrapper _lbl3pay = null;
// The layout file loads first. _myfunc is initialized with processBA here, before the payment
// click later asks it for the device id.
mostCurrent._activity.LoadLayout("ldelete",mostCurrent.activityBA);
mostCurrent._myfunc._initialize(processBA);
mostCurrent._masterpanel.Initialize(mostCurrent.activityBA,"MasterPanel");
// MasterPanel spans 0 to 100 percent of both width and height, and most of the views below go
// inside it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._masterpanel.getObject()),mostCurrent.__c.PerXToCurrent((float) (0),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (0),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._imgtop.Initialize(mostCurrent.activityBA,"imgtop");
mostCurrent._imgtop.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent.__c.LoadBitmap(mostCurrent.__c.File.getDirAssets(),"top.png").getObject()));
mostCurrent._imgtop.setGravity(mostCurrent.__c.Gravity.FILL);
// The top image starts 10 percent of the height above the top edge and is 36 percent tall, so only
// 26 percent shows: on a 2000 px tall screen it runs from -200 to 520 px. SendToBack keeps it
// behind later views.
mostCurrent._masterpanel.AddView((android.view.View)(mostCurrent._imgtop.getObject()),(int) (0),(int) (-mostCurrent.__c.PerYToCurrent((float) (10),mostCurrent.activityBA)),mostCurrent.__c.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (36),mostCurrent.activityBA));
mostCurrent._imgtop.SendToBack();
mostCurrent._imgcenter.Initialize(mostCurrent.activityBA,"imgcenter");
mostCurrent._imgcenter.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent.__c.LoadBitmap(mostCurrent.__c.File.getDirAssets(),"bgcenter.png").getObject()));
mostCurrent._imgcenter.setGravity(mostCurrent.__c.Gravity.FILL);
// The center image covers 20 to 90 percent of the height, overlapping the footer that starts at 70
// percent.
mostCurrent._masterpanel.AddView((android.view.View)(mostCurrent._imgcenter.getObject()),(int) (0),(int) (mostCurrent.__c.PerYToCurrent((float) (20),mostCurrent.activityBA)),mostCurrent.__c.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (70),mostCurrent.activityBA));
mostCurrent._imgcenter.SendToBack();
mostCurrent._imgfooter.Initialize(mostCurrent.activityBA,"imgfooter");
mostCurrent._imgfooter.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent.__c.LoadBitmap(mostCurrent.__c.File.getDirAssets(),"footer.png").getObject()));
mostCurrent._imgfooter.setGravity(mostCurrent.__c.Gravity.FILL);
// The footer starts at 70 percent and is 40 percent tall, so its lower part, down to 110 percent,
// lies past the bottom edge.
mostCurrent._masterpanel.AddView((android.view.View)(mostCurrent._imgfooter.getObject()),(int) (0),(int) (mostCurrent.__c.PerYToCurrent((float) (70),mostCurrent.activityBA)),mostCurrent.__c.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (40),mostCurrent.activityBA));
mostCurrent._imgfooter.SendToBack();
mostCurrent._panelcenter.Initialize(mostCurrent.activityBA,"panelcenter");
// panelcenter is inset 2 percent from the left and sits from 15 to 95 percent of the height; the
// input prompt label is placed inside it.
mostCurrent._masterpanel.AddView((android.view.View)(mostCurrent._panelcenter.getObject()),mostCurrent.__c.PerXToCurrent((float) (2),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (15),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (96),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (80),mostCurrent.activityBA));
_lbltitle = new LabelWrapper();
_lbltitle.Initialize(mostCurrent.activityBA,"lbltitle");
_lbltitle.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("font.ttf"));
_lbltitle.setText(BA.ObjectToCharSequence("\u062d\u0630\u0641 \u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646"));
// The title is right-aligned in white; _fittolabelsize from changesize runs after AddView, once
// the label has its size.
_lbltitle.setGravity(mostCurrent.__c.Gravity.RIGHT);
_lbltitle.setTextColor(mostCurrent.__c.Colors.White);
mostCurrent._masterpanel.AddView((android.view.View)(_lbltitle.getObject()),mostCurrent.__c.PerXToCurrent((float) (0),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (5.5),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (88),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._changesize._fittolabelsize(mostCurrent.activityBA,_lbltitle);
_backimg = new ImageViewWrapper();
_backimg.Initialize(mostCurrent.activityBA,"backimg");
_backimg.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent.__c.LoadBitmap(mostCurrent.__c.File.getDirAssets(),"back.png").getObject()));
_backimg.setGravity(mostCurrent.__c.Gravity.FILL);
// The back image is a square with side equal to the activity height minus 94 percent of it, about
// 6 percent: on 2000 px, 2000 - 1880 = 120 px. Tapping it raises backimg_click.
mostCurrent._masterpanel.AddView((android.view.View)(_backimg.getObject()),mostCurrent.__c.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (5.5),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-mostCurrent.__c.PerYToCurrent((float) (94),mostCurrent.activityBA)),(int) (mostCurrent._activity.getHeight()-mostCurrent.__c.PerYToCurrent((float) (94),mostCurrent.activityBA)));
_box_search = new PanelWrapper();
_backgroundcolor = new ColorDrawable();
// Light gray with 25 dip rounded corners, used as the background of the box that holds the fee.
_backgroundcolor.Initialize(mostCurrent.__c.Colors.RGB((int) (229),(int) (229),(int) (229)),mostCurrent.__c.DipToCurrent((int) (25)));
_box_search.Initialize(mostCurrent.activityBA,"box_search");
_box_search.setColor(mostCurrent.__c.Colors.RGB((int) (229),(int) (229),(int) (229)));
_box_search.setBackground((android.graphics.drawable.Drawable)(_backgroundcolor.getObject()));
mostCurrent._masterpanel.AddView((android.view.View)(_box_search.getObject()),mostCurrent.__c.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (17),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (90),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (23),mostCurrent.activityBA));
_keyimg = new ImageViewWrapper();
_keyimg.Initialize(mostCurrent.activityBA,"keyimg");
_keyimg.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent.__c.LoadBitmap(mostCurrent.__c.File.getDirAssets(),"graydelete.png").getObject()));
_keyimg.setGravity(mostCurrent.__c.Gravity.FILL);
// A square icon of about 9 percent of the height (height minus 91 percent), near the horizontal
// center at 42 percent.
mostCurrent._masterpanel.AddView((android.view.View)(_keyimg.getObject()),mostCurrent.__c.PerXToCurrent((float) (42),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (14),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-mostCurrent.__c.PerYToCurrent((float) (91),mostCurrent.activityBA)),(int) (mostCurrent._activity.getHeight()-mostCurrent.__c.PerYToCurrent((float) (91),mostCurrent.activityBA)));
_lbla = new LabelWrapper();
_lbla.Initialize(mostCurrent.activityBA,"lbla");
_lbla.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("font.ttf"));
_lbla.setText(BA.ObjectToCharSequence("\u0647\u0632\u06cc\u0646\u0647 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062d\u0630\u0641 \u0634\u0645\u0627\u0631\u0647 \u0628\u0635\u0648\u0631\u062a \u062f\u0627\u0626\u0645\u06cc"));
_lbla.setGravity(mostCurrent.__c.Gravity.CENTER);
_lbla.setTextColor(mostCurrent.__c.Colors.RGB((int) (114),(int) (119),(int) (123)));
// This label is added to the activity itself, not to MasterPanel, so it draws above every view in
// that panel; its height is about 5 percent of the activity height.
mostCurrent._activity.AddView((android.view.View)(_lbla.getObject()),mostCurrent.__c.PerXToCurrent((float) (15),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (25),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (70),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-mostCurrent.__c.PerYToCurrent((float) (95),mostCurrent.activityBA)));
mostCurrent._changesize._fittolabelsize(mostCurrent.activityBA,_lbla);
_redbackground = new ColorDrawable();
// Red fill whose corner radius is 3 percent of the height.
_redbackground.Initialize(mostCurrent.__c.Colors.RGB((int) (234),(int) (84),(int) (85)),mostCurrent.__c.PerYToCurrent((float) (3),mostCurrent.activityBA));
_lblvip = new LabelWrapper();
_lblvip.Initialize(mostCurrent.activityBA,"lblvip");
_lblvip.setBackground((android.graphics.drawable.Drawable)(_redbackground.getObject()));
_lblvip.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("font.ttf"));
// The fee comes from _deletenumber_fee in home, followed by the unit word; it is read once at
// create, so later changes to it are not shown.
_lblvip.setText(BA.ObjectToCharSequence(mostCurrent._home._deletenumber_fee +" \u062a\u0648\u0645\u0627\u0646"));
_lblvip.setTextColor(mostCurrent.__c.Colors.White);
_lblvip.setGravity(mostCurrent.__c.Gravity.CENTER);
// The width is derived from _box_search, which was just added at 90 percent of the width: on a
// 1000 px wide screen that is 900 - 100 = 800 px.
_box_search.AddView((android.view.View)(_lblvip.getObject()),mostCurrent.__c.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (15),mostCurrent.activityBA),(int) (_box_search.getWidth()-mostCurrent.__c.PerXToCurrent((float) (10),mostCurrent.activityBA)),mostCurrent.__c.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._changesize._fittolabelsize(mostCurrent.activityBA,_lblvip);
// Shrinks the fitted text size by 6.
_lblvip.setTextSize((float) (_lblvip.getTextSize()-6));
_lblinptnumber = new LabelWrapper();
_lblinptnumber.Initialize(mostCurrent.activityBA,"lblinptnumber");
_lblinptnumber.setText(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"));
_lblinptnumber.setGravity(mostCurrent.__c.Gravity.CENTER);
_lblinptnumber.setTextColor(mostCurrent.__c.Colors.Black);
_lblinptnumber.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("font.ttf"));
// Placed inside panelcenter, 4 percent of the screen width narrower than that panel.
mostCurrent._panelcenter.AddView((android.view.View)(_lblinptnumber.getObject()),mostCurrent.__c.PerXToCurrent((float) (1),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (28),mostCurrent.activityBA),(int) (mostCurrent._panelcenter.getWidth()-mostCurrent.__c.PerXToCurrent((float) (4),mostCurrent.activityBA)),mostCurrent.__c.PerYToCurrent((float) (4.2),mostCurrent.activityBA));
mostCurrent._changesize._fittolabelsize(mostCurrent.activityBA,_lblinptnumber);
_editbackground = new ColorDrawable();
// Initialize2 sets the fill, a corner radius of 1 percent of the height, a 2 dip border and a
// darker gray border color.
_editbackground.Initialize2(mostCurrent.__c.Colors.RGB((int) (244),(int) (244),(int) (244)),mostCurrent.__c.PerYToCurrent((float) (1),mostCurrent.activityBA),mostCurrent.__c.DipToCurrent((int) (2)),mostCurrent.__c.Colors.RGB((int) (187),(int) (191),(int) (196)));
mostCurrent._editnumber.Initialize(mostCurrent.activityBA,"EditNumber");
mostCurrent._editnumber.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._editnumber.setBackground((android.graphics.drawable.Drawable)(_editbackground.getObject()));
mostCurrent._editnumber.setHint("09123456789");
// A single-line field with a forced Done key and a number-only input type, so the keyboard offers
// digits.
mostCurrent._editnumber.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._editnumber.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
mostCurrent._editnumber.setGravity(mostCurrent.__c.Gravity.CENTER);
mostCurrent._editnumber.setHintColor(mostCurrent.__c.Colors.RGB((int) (175),(int) (175),(int) (175)));
mostCurrent._editnumber.setTextColor(mostCurrent.__c.Colors.RGB((int) (23),(int) (15),(int) (88)));
mostCurrent._editnumber.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("font.ttf"));
// The size follows _lblvip after its fit and its shrink by 6, so this line must stay after that
// code or the field's text size changes.
mostCurrent._editnumber.setTextSize((float) (_lblvip.getTextSize()-0.5));
mostCurrent._masterpanel.AddView((android.view.View)(mostCurrent._editnumber.getObject()),mostCurrent.__c.PerXToCurrent((float) (10),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (50),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (80),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (8),mostCurrent.activityBA));
_bgbackground = new ColorDrawable();
_bgbackground.Initialize(mostCurrent.__c.Colors.RGB((int) (230),(int) (230),(int) (230)),mostCurrent.__c.DipToCurrent((int) (25)));
_bgbtn = new PanelWrapper();
_bgbtn.Initialize(mostCurrent.activityBA,"bgbtn");
_bgbtn.setBackground((android.graphics.drawable.Drawable)(_bgbackground.getObject()));
// The payment panel; tapping it raises bgbtn_click. Its height is the activity height minus 90
// percent, about 10 percent.
mostCurrent._masterpanel.AddView((android.view.View)(_bgbtn.getObject()),mostCurrent.__c.PerXToCurrent((float) (5),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (78),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (90),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-mostCurrent.__c.PerYToCurrent((float) (90),mostCurrent.activityBA)));
_payico = new ImageViewWrapper();
_payico.Initialize(mostCurrent.activityBA,"payico");
_payico.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent.__c.LoadBitmap(mostCurrent.__c.File.getDirAssets(),"payico.png").getObject()));
_payico.setGravity(mostCurrent.__c.Gravity.FILL);
// The payment icon is a square of about 8 percent of the height, placed 72 percent of the screen
// width from the panel's left.
_bgbtn.AddView((android.view.View)(_payico.getObject()),mostCurrent.__c.PerXToCurrent((float) (72),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (1),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-mostCurrent.__c.PerYToCurrent((float) (92),mostCurrent.activityBA)),(int) (mostCurrent._activity.getHeight()-mostCurrent.__c.PerYToCurrent((float) (92),mostCurrent.activityBA)));
_lbl1pay = new LabelWrapper();
_lbl1pay.Initialize(mostCurrent.activityBA,"lbl1pay");
_lbl1pay.setText(BA.ObjectToCharSequence("\u067e\u0631\u062f\u0627\u062e\u062a \u0622\u0646\u0644\u0627\u06cc\u0646"));
_lbl1pay.setGravity(mostCurrent.__c.Gravity.RIGHT);
_lbl1pay.setTextColor(mostCurrent.__c.Colors.Black);
_lbl1pay.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("font.ttf"));
// Positions inside _bgbtn are still percentages of the whole screen, not of the panel.
_bgbtn.AddView((android.view.View)(_lbl1pay.getObject()),mostCurrent.__c.PerXToCurrent((float) (31),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (2),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (38),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (4),mostCurrent.activityBA));
mostCurrent._changesize._fittolabelsize(mostCurrent.activityBA,_lbl1pay);
_lbl2pay = new LabelWrapper();
_lbl2pay.Initialize(mostCurrent.activityBA,"lbl2pay");
_lbl2pay.setText(BA.ObjectToCharSequence("\u0628\u0639\u062f \u0627\u0632 \u067e\u0631\u062f\u0627\u062e\u062a \u0634\u0645\u0627\u0631\u0647 \u0634\u0645\u0627 \u0628\u0635\u0648\u0631\u062a \u062f\u0627\u0626\u0645 \u062d\u0630\u0641 \u0645\u06cc\u0634\u0648\u062f"));
_lbl2pay.setGravity(mostCurrent.__c.Gravity.RIGHT);
_lbl2pay.setTextColor(mostCurrent.__c.Colors.RGB((int) (174),(int) (174),(int) (174)));
_lbl2pay.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("font.ttf"));
_bgbtn.AddView((android.view.View)(_lbl2pay.getObject()),mostCurrent.__c.PerXToCurrent((float) (31),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (6),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (38),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (2.6),mostCurrent.activityBA));
mostCurrent._changesize._fittolabelsize(mostCurrent.activityBA,_lbl2pay);
_lbl3pay = new LabelWrapper();
_lbl3pay.Initialize(mostCurrent.activityBA,"lbl3pay");
// CRLF puts the fee and the unit word on two lines inside the narrow box at the panel's left.
_lbl3pay.setText(BA.ObjectToCharSequence(mostCurrent._home._deletenumber_fee +mostCurrent.__c.CRLF+"\u062a\u0648\u0645\u0627\u0646"));
_lbl3pay.setGravity(mostCurrent.__c.Gravity.CENTER);
_lbl3pay.setTextColor(mostCurrent.__c.Colors.Black);
_lbl3pay.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("font.ttf"));
_bgbtn.AddView((android.view.View)(_lbl3pay.getObject()),mostCurrent.__c.PerXToCurrent((float) (2),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (1),mostCurrent.activityBA),mostCurrent.__c.PerXToCurrent((float) (20),mostCurrent.activityBA),mostCurrent.__c.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._changesize._fittolabelsize(mostCurrent.activityBA,_lbl3pay);
return "";
}
/**
 * Does nothing; onPause still does the logging, box dismissal and hooks.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Does nothing; resuming is fully handled by onResume and ResumeMessage.
 */
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _backimg_click() throws Exception{
// Finishing leads to onPause, where the user-closed flag is true and previousOne is not set.
mostCurrent._activity.Finish();
return "";
}
public static String  _bgbtn_click() throws Exception{
// An empty field does nothing. Otherwise the device id and the entered text are appended as they
// are to the query string, and the URL opens in a browser.
if (mostCurrent._editnumber.getText().length()==0) { 
 }else {
_openurl("https://service.example/call_api/del_tell.php?code="+mostCurrent._myfunc._deviceid()+"&num="+mostCurrent._editnumber.getText());
 };
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers are made each time the globals event fires, so a recreated screen does not reuse
// the views of an older one; this must run before _activity_create.
mostCurrent._masterpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelcenter = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgtop = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgcenter = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgfooter = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgsearchbox = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._paystar = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._zarinpal = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._myfunc = new myfunc();
mostCurrent._editnumber = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
public static String  _openurl(String _myurl) throws Exception{
IntentWrapper _i = null;
// Prefer Chrome; fall back to any browser if it is not available.
try {
_i = new IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,_myurl);
_i.SetComponent("com.android.chrome");
mostCurrent.__c.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e5) {
			// If starting with the fixed browser package throws, the error is stored as the last
			// exception and a plain view intent lets the system choose any handler.
			processBA.setLastException(e5);
_i = new IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,_myurl);
// A failure of this second start is not caught and reaches the caller.
mostCurrent.__c.StartActivity(processBA,(Object)(_i.getObject()));
 };
return "";
}
/**
 * Does nothing.
 */
public static String  _paystar_click() throws Exception{
return "";
}
/**
 * Does nothing; process globals for this screen hold nothing here.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Does nothing.
 */
public static String  _zarinpal_click() throws Exception{
return "";
}
}
