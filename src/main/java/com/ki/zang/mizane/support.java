/*
 * Shows a support and contact screen on the B4A runtime. Android lifecycle callbacks are forwarded
 * to a process-wide BA object, which raises named events such as activity_create, activity_resume
 * and activity_pause; these reach the static underscore methods at the bottom, whose subs were
 * loaded on the first onCreate. onCreate sets up that shared processBA, then WaitForLayout polls
 * until the root layout has a width, and afterFirstLayout builds the per-activity BA, runs the
 * globals and raises create and resume. The static mostCurrent field is the shared state the
 * handlers read: it is set on create and resume and cleared on a real pause. _activity_create
 * builds the whole view tree in code from screen percentages, and the click handlers start outside
 * intents or the tickets screen.
 */
package com.ki.zang.mizane;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import java.lang.ref.WeakReference;

public class support extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. The static handlers dereference it without checking, so they must only run
	 * while an instance is current and laid out.
	 */
	public static support mostCurrent;
	/**
	 * Becomes true once WaitForLayout has handed off to afterFirstLayout. onCreate resets it to
	 * false so each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process. That event receives it as its
	 * FirstTime argument, and afterFirstLayout then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process by the first onCreate. Later instances reuse it, so its paused flag
	 * and its subs carry across instances.
	 */
	public static BA processBA;
	/**
	 * Stays null until afterFirstLayout runs. onResume uses the null to tell that creation is
	 * still waiting for layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem and read in onCreateOptionsMenu. If it is still null, no
     * options menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance, so only one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but does not mark the process paused and does
     * not clear mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists. Null means it has not been looked up yet,
     * which is why it is a boxed Boolean rather than a boolean.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
	 public Common __c = null;
	/**
	 * The views below are created by _globals and initialized and placed by _activity_create.
	 */
	public PanelWrapper _masterpanel = null;
public PanelWrapper _panelcenter = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtop = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcenter = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgfooter = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsearchbox = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public home _home = null;
public buyvip _buyvip = null;
public changesize _changesize = null;
public deletenum _deletenum = null;
public tickets _tickets = null;
public searchresult _searchresult = null;
public history _history = null;
public xuiviewsutils _xuiviewsutils = null;

	/**
	 * Runs on every creation. It sets up or reuses processBA, finishes a stale instance, installs
	 * an empty BALayout as the content view, and schedules the layout poll. No events reach user
	 * code until the layout has a size.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so WaitForLayout and afterFirstLayout can check whether this object is still
        // the latest instance.
        mostCurrent = this;
		// Only the first creation in the process builds processBA. That call also loads the subs
		// of this class and records the screen density that later size conversions use.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.ki.zang.mizane", "com.ki.zang.mizane.support");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps an instance from finishing itself when it is recreated in
			// place.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (support).");
				p.finish();
			}
		}
        // The process is marked paused until afterFirstLayout has raised resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature to be called before setContentView, which is two lines
		// below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // The shared activity BA is cleared so nothing reaches the previous instance's BA before
        // the new one exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the poll started below performs the hand-off for this instance exactly
		// once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also passed to the starter helper. The 5 ms poll is posted here only when that
        // call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the root layout has a non-zero width. It then
	 * fixes the layout params at the measured size and calls afterFirstLayout once.
	 * _activity_create depends on this, because its percentage sizes need real screen dimensions.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// The hand-off has already happened, so a leftover posted run stops here.
			if (afterFirstLayout)
				return;
			// No instance is current, for example after a real pause, so the poll is dropped
			// rather than reposted.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the poll posts itself
			// again and exits.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured pixel height and width are copied into the layout params, so the root
			// keeps exactly this size from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the per-activity BA and activity wrapper, runs process globals and then globals,
	 * raises activity_create, and then raises activity_resume. It only proceeds if this object is
	 * still mostCurrent.
	 */
	private void afterFirstLayout() {
        // A newer instance replaced this one while the layout poll was waiting.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.ki.zang.mizane", "com.ki.zang.mizane.support");
        
        // The weak reference lets the process BA reach this activity's BA without keeping the
        // activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids are numbered from zero again for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: the SHELL event is raised on the first creation only, CREATE passes
        // the runtime objects along, and the wrapper is reinitialized afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.ki.zang.mizane.support", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters. The globals event runs _globals, which creates _masterpanel and the other
        // wrappers. activity_create then calls Initialize on those wrappers and would fail if they
        // were still null.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (support) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Code run during activity_create may have led to another instance becoming current. In
		// that case this one does not raise resume.
		if (this != mostCurrent)
			return;
        // Resume is raised here because onResume skipped posting a ResumeMessage while activityBA
        // was still null.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (support) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called through reflection so the options
        // menu is rebuilt and picks up items added during create. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
	}

	/**
	 * Collects items in order, keeping duplicates. onCreateOptionsMenu turns them into real menu
	 * entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Lets a hook take over first; otherwise it adds one menu entry per collected item. Returns
	 * false, so no menu is shown, when no items were added.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection only if an
            // activity_actionbarhomeclick sub exists. Errors are printed and menu building
            // continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        // A hook that returns true has built the menu itself, so the default items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
       
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null) 
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items marked addToBar are placed on the action bar when there is room.
                    if (bmi.addToBar) {
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The click event name is the item's event name in lower case plus _click; for
            // example, an event name of Save raises save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * The action bar home button raises activity_actionbarhomeclick and consumes the click. Ordinary
  * menu entries are handled by their own click listeners, so other ids fall through to the default
  * handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Runs the prepare hook and returns true so the menu is still displayed.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Forwards the start callback to any registered hook.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 /**
  * Forwards the stop callback to any registered hook.
  */
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
 /**
  * The focus event is raised only when an activity_windowfocuschanged sub exists, with hasFocus as
  * its argument.
  */
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises the stored event name from the UI thread and passes the item title as the sender.
	 * Always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class rather than an instance, the same way _lblsendtick_click passes the
     * tickets module's getObject result to StartActivity.
     */
    public static Class<?> getObject() {
		return support.class;
	}
    /**
     * Hooks run first. Then, if activity_keypress exists, the key goes to HandleKeyDelayed;
     * otherwise, or when the handler does not consume it, the default key handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The sub lookup is done once and cached for later key presses.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // Back key on API 18 and later is consumed at once and the handler runs on a later
            // message; if it returns false the activity then finishes.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
			// On other keys, and on Back before API 18, the handler runs synchronously and its
			// result decides whether the key is consumed.
			boolean res = new HandleKeyDelayed().runDirectly(keyCode);
			if (res)
				return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress with the key code. A null or true result counts as consumed. A
     * false result for Back finishes the activity; a false result for any other key returns false
     * so the default handling runs.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // Null counts as consumed, so a handler that returns no value blocks the default
            // action for that key.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
    /**
     * Same flow as onKeyDown but without the delayed Back case. A null or true result from
     * activity_keyup consumes the key.
     */
    @Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * setIntent makes later getIntent calls return the new intent, not the one that first started
	 * the activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Reports the pause to user code only for the current, fully created instance. A real pause
     * then clears mostCurrent and marks the process paused.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // The activity wrapper does not exist yet when the pause comes before the first layout
        // finishes, so there is nothing to report.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any message box that is open is dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (support) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
		    BA.LogInfo("** Activity (support) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as its UserClosed argument.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A real pause clears mostCurrent. From then on, layout polls, resume messages and key
        // paths see no current instance until the next onResume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is paused but not finishing is remembered, so a later onCreate of a new
        // instance can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    /**
     * The destroyed instance is no longer a candidate for finishing, so previousOne is cleared.
     */
    @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume is posted rather than run directly, so activity_resume is raised after
        	// onResume returns. The message checks again that this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and does nothing if, when it runs, no instance is current or a
     * different instance is current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (support) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
    }
	/**
	 * The result goes to processBA first for routing. The hook receives the request and result
	 * codes but not the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which is handled by _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, pairing permissions[i] with
     * whether grantResults[i] equals PERMISSION_GRANTED. Two requested permissions therefore
     * produce two events.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls the static initializeProcessGlobals of the main class in this package through reflection.
 * Any failure, including a missing class or method, is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
                c.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Builds the screen in code. PerXToCurrent and PerYToCurrent turn a percentage into pixels of the
 * current width or height. Square sizes are derived as the activity height minus a percentage of
 * it: with a height of 2000 px, PerYToCurrent(94) is 1880, so the square is 120 px, which is 6% of
 * the height.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
LabelWrapper _lbltitle = null;
ImageViewWrapper _backimg = null;
PanelWrapper _box_search = null;
ColorDrawable _bgboxsearch = null;
ImageViewWrapper _keyimg = null;
LabelWrapper _lbla = null;
ColorDrawable _bgbtncolor = null;
PanelWrapper _bgbtn = null;
ImageViewWrapper _i1 = null;
LabelWrapper _lblsendtick = null;
LabelWrapper _lblcontactways = null;
ColorDrawable _bgbtn1color = null;
PanelWrapper _bgbtn1 = null;
ImageViewWrapper _ico1 = null;
LabelWrapper _lbl1 = null;
PanelWrapper _bgbtn2 = null;
ImageViewWrapper _ico2 = null;
LabelWrapper _lbl2 = null;
PanelWrapper _bgbtn3 = null;
ImageViewWrapper _ico3 = null;
LabelWrapper _lbl3 = null;
ImageViewWrapper _homestsbtn = null;
// The layout file is loaded first, and every view below is added on top of it.
mostCurrent._activity.LoadLayout("lsupport",mostCurrent.activityBA);
mostCurrent._masterpanel.Initialize(mostCurrent.activityBA,"MasterPanel");
// The master panel covers the whole activity, from 0% to 100% in both directions.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._masterpanel.getObject()),support.mostCurrent.__c.PerXToCurrent((float) (0),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (0),mostCurrent.activityBA),support.mostCurrent.__c.PerXToCurrent((float) (100),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._imgtop.Initialize(mostCurrent.activityBA,"imgtop");
mostCurrent._imgtop.SetBackgroundImageNew((android.graphics.Bitmap)(support.mostCurrent.__c.LoadBitmap(support.mostCurrent.__c.File.getDirAssets(),"top.png").getObject()));
mostCurrent._imgtop.setGravity(support.mostCurrent.__c.Gravity.FILL);
// The top image starts 10% above the top edge and is 36% tall, so only 26% is visible. With a
// height of 2000 px it is placed at y = -200 with a height of 720, ending at 520.
mostCurrent._masterpanel.AddView((android.view.View)(mostCurrent._imgtop.getObject()),support.mostCurrent.__c.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (-(support.mostCurrent.__c.PerYToCurrent((float) (10),mostCurrent.activityBA))),support.mostCurrent.__c.PerXToCurrent((float) (100),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (36),mostCurrent.activityBA));
// SendToBack keeps the background images behind every view added to the master panel later.
mostCurrent._imgtop.SendToBack();
mostCurrent._imgcenter.Initialize(mostCurrent.activityBA,"imgcenter");
mostCurrent._imgcenter.SetBackgroundImageNew((android.graphics.Bitmap)(support.mostCurrent.__c.LoadBitmap(support.mostCurrent.__c.File.getDirAssets(),"bgcenter.png").getObject()));
mostCurrent._imgcenter.setGravity(support.mostCurrent.__c.Gravity.FILL);
mostCurrent._masterpanel.AddView((android.view.View)(mostCurrent._imgcenter.getObject()),support.mostCurrent.__c.PerXToCurrent((float) (0),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (20),mostCurrent.activityBA),support.mostCurrent.__c.PerXToCurrent((float) (100),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (70),mostCurrent.activityBA));
mostCurrent._imgcenter.SendToBack();
mostCurrent._imgfooter.Initialize(mostCurrent.activityBA,"imgfooter");
mostCurrent._imgfooter.SetBackgroundImageNew((android.graphics.Bitmap)(support.mostCurrent.__c.LoadBitmap(support.mostCurrent.__c.File.getDirAssets(),"footer.png").getObject()));
mostCurrent._imgfooter.setGravity(support.mostCurrent.__c.Gravity.FILL);
// The footer starts at 70% and is 40% tall, so its lower tenth extends past the bottom edge.
mostCurrent._masterpanel.AddView((android.view.View)(mostCurrent._imgfooter.getObject()),support.mostCurrent.__c.PerXToCurrent((float) (0),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (70),mostCurrent.activityBA),support.mostCurrent.__c.PerXToCurrent((float) (100),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (40),mostCurrent.activityBA));
mostCurrent._imgfooter.SendToBack();
mostCurrent._panelcenter.Initialize(mostCurrent.activityBA,"panelcenter");
// The center panel is inset by 2% of the width on each side, since 2 + 96 = 98%.
mostCurrent._masterpanel.AddView((android.view.View)(mostCurrent._panelcenter.getObject()),support.mostCurrent.__c.PerXToCurrent((float) (2),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (15),mostCurrent.activityBA),support.mostCurrent.__c.PerXToCurrent((float) (96),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (80),mostCurrent.activityBA));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle.Initialize(mostCurrent.activityBA,"lbltitle");
_lbltitle.setTypeface(support.mostCurrent.__c.Typeface.LoadFromAssets("font.ttf"));
_lbltitle.setText(BA.ObjectToCharSequence("ارتباط با پشتیبانی"));
_lbltitle.setGravity(support.mostCurrent.__c.Gravity.RIGHT);
_lbltitle.setTextColor(support.mostCurrent.__c.Colors.White);
mostCurrent._masterpanel.AddView((android.view.View)(_lbltitle.getObject()),support.mostCurrent.__c.PerXToCurrent((float) (0),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (5.5),mostCurrent.activityBA),support.mostCurrent.__c.PerXToCurrent((float) (88),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (5),mostCurrent.activityBA));
// Each label is passed to changesize's fit routine only after it has been added with its bounds.
mostCurrent._changesize._fittolabelsize(mostCurrent.activityBA,_lbltitle);
_backimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_backimg.Initialize(mostCurrent.activityBA,"backimg");
_backimg.SetBackgroundImageNew((android.graphics.Bitmap)(support.mostCurrent.__c.LoadBitmap(support.mostCurrent.__c.File.getDirAssets(),"back.png").getObject()));
_backimg.setGravity(support.mostCurrent.__c.Gravity.FILL);
// Back button: a square 6% of the screen height on each side, placed at 5% from the left.
mostCurrent._masterpanel.AddView((android.view.View)(_backimg.getObject()),support.mostCurrent.__c.PerXToCurrent((float) (5),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (5.5),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-support.mostCurrent.__c.PerYToCurrent((float) (94),mostCurrent.activityBA)),(int) (mostCurrent._activity.getHeight()-support.mostCurrent.__c.PerYToCurrent((float) (94),mostCurrent.activityBA)));
_box_search = new anywheresoftware.b4a.objects.PanelWrapper();
_bgboxsearch = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Rounded light-grey box with a 25dip corner radius. setColor runs first, then setBackground
// replaces it with this rounded drawable.
_bgboxsearch.Initialize(support.mostCurrent.__c.Colors.RGB((int) (229),(int) (229),(int) (229)),support.mostCurrent.__c.DipToCurrent((int) (25)));
_box_search.Initialize(mostCurrent.activityBA,"box_search");
_box_search.setColor(support.mostCurrent.__c.Colors.RGB((int) (229),(int) (229),(int) (229)));
_box_search.setBackground((android.graphics.drawable.Drawable)(_bgboxsearch.getObject()));
mostCurrent._masterpanel.AddView((android.view.View)(_box_search.getObject()),support.mostCurrent.__c.PerXToCurrent((float) (5),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (17),mostCurrent.activityBA),support.mostCurrent.__c.PerXToCurrent((float) (90),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (23),mostCurrent.activityBA));
_keyimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_keyimg.Initialize(mostCurrent.activityBA,"keyimg");
_keyimg.SetBackgroundImageNew((android.graphics.Bitmap)(support.mostCurrent.__c.LoadBitmap(support.mostCurrent.__c.File.getDirAssets(),"chat.png").getObject()));
_keyimg.setGravity(support.mostCurrent.__c.Gravity.FILL);
// Icon square of 9% of the height, placed at 42% across.
mostCurrent._masterpanel.AddView((android.view.View)(_keyimg.getObject()),support.mostCurrent.__c.PerXToCurrent((float) (42),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (14),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-support.mostCurrent.__c.PerYToCurrent((float) (91),mostCurrent.activityBA)),(int) (mostCurrent._activity.getHeight()-support.mostCurrent.__c.PerYToCurrent((float) (91),mostCurrent.activityBA)));
_lbla = new anywheresoftware.b4a.objects.LabelWrapper();
_lbla.Initialize(mostCurrent.activityBA,"lbla");
_lbla.setTypeface(support.mostCurrent.__c.Typeface.LoadFromAssets("font.ttf"));
_lbla.setText(BA.ObjectToCharSequence("پشتیبانی آنلاین"));
_lbla.setGravity(support.mostCurrent.__c.Gravity.CENTER);
_lbla.setTextColor(support.mostCurrent.__c.Colors.RGB((int) (114),(int) (119),(int) (123)));
// This label is added to the activity itself, not to the master panel, so its coordinates are
// relative to the whole screen. Its height works out to 5% of the screen height.
mostCurrent._activity.AddView((android.view.View)(_lbla.getObject()),support.mostCurrent.__c.PerXToCurrent((float) (15),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (25),mostCurrent.activityBA),support.mostCurrent.__c.PerXToCurrent((float) (70),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-support.mostCurrent.__c.PerYToCurrent((float) (95),mostCurrent.activityBA)));
mostCurrent._changesize._fittolabelsize(mostCurrent.activityBA,_lbla);
_bgbtncolor = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bgbtncolor.Initialize(support.mostCurrent.__c.Colors.RGB((int) (234),(int) (84),(int) (85)),support.mostCurrent.__c.DipToCurrent((int) (8)));
_bgbtn = new anywheresoftware.b4a.objects.PanelWrapper();
_bgbtn.Initialize(mostCurrent.activityBA,"bgbtn");
_bgbtn.setBackground((android.graphics.drawable.Drawable)(_bgbtncolor.getObject()));
// Red button with an 8dip corner radius, 70% wide and 5% of the height tall; it contains the icon
// and label below.
mostCurrent._masterpanel.AddView((android.view.View)(_bgbtn.getObject()),support.mostCurrent.__c.PerXToCurrent((float) (15),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (32),mostCurrent.activityBA),support.mostCurrent.__c.PerXToCurrent((float) (70),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-support.mostCurrent.__c.PerYToCurrent((float) (95),mostCurrent.activityBA)));
_i1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_i1.Initialize(mostCurrent.activityBA,"i1");
_i1.SetBackgroundImageNew((android.graphics.Bitmap)(support.mostCurrent.__c.LoadBitmap(support.mostCurrent.__c.File.getDirAssets(),"minichat.png").getObject()));
_i1.setGravity(support.mostCurrent.__c.Gravity.FILL);
// Coordinates are relative to the button, but the percentages are of the screen. The icon sits 60%
// of the screen width in from the button's left edge and is a 3% square.
_bgbtn.AddView((android.view.View)(_i1.getObject()),support.mostCurrent.__c.PerXToCurrent((float) (60),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (1),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-support.mostCurrent.__c.PerYToCurrent((float) (97),mostCurrent.activityBA)),(int) (mostCurrent._activity.getHeight()-support.mostCurrent.__c.PerYToCurrent((float) (97),mostCurrent.activityBA)));
_lblsendtick = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsendtick.Initialize(mostCurrent.activityBA,"lblsendtick");
_lblsendtick.setTypeface(support.mostCurrent.__c.Typeface.LoadFromAssets("font.ttf"));
_lblsendtick.setText(BA.ObjectToCharSequence("ارسال تیکت"));
_lblsendtick.setGravity(support.mostCurrent.__c.Gravity.CENTER);
_lblsendtick.setTextColor(support.mostCurrent.__c.Colors.White);
_bgbtn.AddView((android.view.View)(_lblsendtick.getObject()),support.mostCurrent.__c.PerXToCurrent((float) (0),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (0.5),mostCurrent.activityBA),_bgbtn.getWidth(),(int) (_bgbtn.getHeight()-support.mostCurrent.__c.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._changesize._fittolabelsize(mostCurrent.activityBA,_lblsendtick);
_lblcontactways = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcontactways.Initialize(mostCurrent.activityBA,"lblcontactways");
_lblcontactways.setText(BA.ObjectToCharSequence("راهای ارتباطی"));
_lblcontactways.setGravity(support.mostCurrent.__c.Gravity.RIGHT);
_lblcontactways.setTextColor(support.mostCurrent.__c.Colors.Black);
_lblcontactways.setTypeface(support.mostCurrent.__c.Typeface.LoadFromAssets("font.ttf"));
mostCurrent._panelcenter.AddView((android.view.View)(_lblcontactways.getObject()),support.mostCurrent.__c.PerXToCurrent((float) (1),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (28),mostCurrent.activityBA),(int) (mostCurrent._panelcenter.getWidth()-support.mostCurrent.__c.PerXToCurrent((float) (4),mostCurrent.activityBA)),support.mostCurrent.__c.PerYToCurrent((float) (4.6),mostCurrent.activityBA));
mostCurrent._changesize._fittolabelsize(mostCurrent.activityBA,_lblcontactways);
// The same variable is reused for a second label. The first label stays in the center panel, but
// this variable no longer refers to it.
_lblcontactways = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcontactways.Initialize(mostCurrent.activityBA,"lblcontactways2");
_lblcontactways.setText(BA.ObjectToCharSequence("دیگر راهای ارتباطی با پشتیبانی"));
_lblcontactways.setGravity(support.mostCurrent.__c.Gravity.RIGHT);
_lblcontactways.setTextColor(support.mostCurrent.__c.Colors.Black);
_lblcontactways.setTypeface(support.mostCurrent.__c.Typeface.LoadFromAssets("font.ttf"));
mostCurrent._panelcenter.AddView((android.view.View)(_lblcontactways.getObject()),support.mostCurrent.__c.PerXToCurrent((float) (1),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (32.5),mostCurrent.activityBA),(int) (mostCurrent._panelcenter.getWidth()-support.mostCurrent.__c.PerXToCurrent((float) (4),mostCurrent.activityBA)),support.mostCurrent.__c.PerYToCurrent((float) (3),mostCurrent.activityBA));
mostCurrent._changesize._fittolabelsize(mostCurrent.activityBA,_lblcontactways);
_bgbtn1color = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// One rounded drawable object is set as the background of all three contact rows.
_bgbtn1color.Initialize(support.mostCurrent.__c.Colors.RGB((int) (230),(int) (230),(int) (230)),support.mostCurrent.__c.DipToCurrent((int) (25)));
_bgbtn1 = new anywheresoftware.b4a.objects.PanelWrapper();
_bgbtn1.Initialize(mostCurrent.activityBA,"bgbtn1");
_bgbtn1.setBackground((android.graphics.drawable.Drawable)(_bgbtn1color.getObject()));
// The three contact rows sit at 53%, 65% and 77% of the height. Each is 90% wide and 10% of the
// height tall.
mostCurrent._masterpanel.AddView((android.view.View)(_bgbtn1.getObject()),support.mostCurrent.__c.PerXToCurrent((float) (5),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (53),mostCurrent.activityBA),support.mostCurrent.__c.PerXToCurrent((float) (90),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-support.mostCurrent.__c.PerYToCurrent((float) (90),mostCurrent.activityBA)));
_ico1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ico1.Initialize(mostCurrent.activityBA,"ico1");
_ico1.SetBackgroundImageNew((android.graphics.Bitmap)(support.mostCurrent.__c.LoadBitmap(support.mostCurrent.__c.File.getDirAssets(),"whatsapp.png").getObject()));
_ico1.setGravity(support.mostCurrent.__c.Gravity.FILL);
_bgbtn1.AddView((android.view.View)(_ico1.getObject()),support.mostCurrent.__c.PerXToCurrent((float) (72),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (1),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-support.mostCurrent.__c.PerYToCurrent((float) (92),mostCurrent.activityBA)),(int) (mostCurrent._activity.getHeight()-support.mostCurrent.__c.PerYToCurrent((float) (92),mostCurrent.activityBA)));
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl1.Initialize(mostCurrent.activityBA,"lbl1");
_lbl1.setText(BA.ObjectToCharSequence("ارتباط در واتس آپ"));
_lbl1.setGravity(support.mostCurrent.__c.Gravity.CENTER);
_lbl1.setTextColor(support.mostCurrent.__c.Colors.RGB((int) (48),(int) (56),(int) (65)));
_lbl1.setTypeface(support.mostCurrent.__c.Typeface.LoadFromAssets("font.ttf"));
_bgbtn1.AddView((android.view.View)(_lbl1.getObject()),support.mostCurrent.__c.PerXToCurrent((float) (1),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (2),mostCurrent.activityBA),_bgbtn.getWidth(),_bgbtn.getHeight());
mostCurrent._changesize._fittolabelsize(mostCurrent.activityBA,_lbl1);
_bgbtn2 = new anywheresoftware.b4a.objects.PanelWrapper();
_bgbtn2.Initialize(mostCurrent.activityBA,"bgbtn2");
_bgbtn2.setBackground((android.graphics.drawable.Drawable)(_bgbtn1color.getObject()));
mostCurrent._masterpanel.AddView((android.view.View)(_bgbtn2.getObject()),support.mostCurrent.__c.PerXToCurrent((float) (5),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (65),mostCurrent.activityBA),support.mostCurrent.__c.PerXToCurrent((float) (90),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-support.mostCurrent.__c.PerYToCurrent((float) (90),mostCurrent.activityBA)));
_ico2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ico2.Initialize(mostCurrent.activityBA,"ico2");
_ico2.SetBackgroundImageNew((android.graphics.Bitmap)(support.mostCurrent.__c.LoadBitmap(support.mostCurrent.__c.File.getDirAssets(),"telegram.png").getObject()));
_ico2.setGravity(support.mostCurrent.__c.Gravity.FILL);
_bgbtn2.AddView((android.view.View)(_ico2.getObject()),support.mostCurrent.__c.PerXToCurrent((float) (72),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (1),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-support.mostCurrent.__c.PerYToCurrent((float) (92),mostCurrent.activityBA)),(int) (mostCurrent._activity.getHeight()-support.mostCurrent.__c.PerYToCurrent((float) (92),mostCurrent.activityBA)));
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2.Initialize(mostCurrent.activityBA,"lbl2");
_lbl2.setText(BA.ObjectToCharSequence("ارتباط در تلگرام"));
_lbl2.setGravity(support.mostCurrent.__c.Gravity.CENTER);
_lbl2.setTextColor(support.mostCurrent.__c.Colors.RGB((int) (48),(int) (56),(int) (65)));
_lbl2.setTypeface(support.mostCurrent.__c.Typeface.LoadFromAssets("font.ttf"));
_bgbtn2.AddView((android.view.View)(_lbl2.getObject()),support.mostCurrent.__c.PerXToCurrent((float) (1),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (2),mostCurrent.activityBA),_bgbtn.getWidth(),_bgbtn.getHeight());
mostCurrent._changesize._fittolabelsize(mostCurrent.activityBA,_lbl2);
_bgbtn3 = new anywheresoftware.b4a.objects.PanelWrapper();
_bgbtn3.Initialize(mostCurrent.activityBA,"bgbtn3");
_bgbtn3.setBackground((android.graphics.drawable.Drawable)(_bgbtn1color.getObject()));
mostCurrent._masterpanel.AddView((android.view.View)(_bgbtn3.getObject()),support.mostCurrent.__c.PerXToCurrent((float) (5),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (77),mostCurrent.activityBA),support.mostCurrent.__c.PerXToCurrent((float) (90),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-support.mostCurrent.__c.PerYToCurrent((float) (90),mostCurrent.activityBA)));
_ico3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ico3.Initialize(mostCurrent.activityBA,"ico3");
_ico3.SetBackgroundImageNew((android.graphics.Bitmap)(support.mostCurrent.__c.LoadBitmap(support.mostCurrent.__c.File.getDirAssets(),"call.png").getObject()));
_ico3.setGravity(support.mostCurrent.__c.Gravity.FILL);
// This icon is a 7.4% square, slightly smaller than the 8% icons in the other two rows.
_bgbtn3.AddView((android.view.View)(_ico3.getObject()),support.mostCurrent.__c.PerXToCurrent((float) (72),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (1),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-support.mostCurrent.__c.PerYToCurrent((float) (92.6),mostCurrent.activityBA)),(int) (mostCurrent._activity.getHeight()-support.mostCurrent.__c.PerYToCurrent((float) (92.6),mostCurrent.activityBA)));
_lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl3.Initialize(mostCurrent.activityBA,"lbl3");
_lbl3.setText(BA.ObjectToCharSequence("تماس با پشتیبانی"));
_lbl3.setGravity(support.mostCurrent.__c.Gravity.CENTER);
_lbl3.setTextColor(support.mostCurrent.__c.Colors.RGB((int) (48),(int) (56),(int) (65)));
_lbl3.setTypeface(support.mostCurrent.__c.Typeface.LoadFromAssets("font.ttf"));
_bgbtn3.AddView((android.view.View)(_lbl3.getObject()),support.mostCurrent.__c.PerXToCurrent((float) (1),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (2),mostCurrent.activityBA),_bgbtn.getWidth(),_bgbtn.getHeight());
mostCurrent._changesize._fittolabelsize(mostCurrent.activityBA,_lbl3);
// Image placed at 80% across and 92% down, as a 6% square.
_homestsbtn = new anywheresoftware.b4a.objects.ImageViewWrapper();
_homestsbtn.Initialize(mostCurrent.activityBA,"homestsbtn");
_homestsbtn.setGravity(support.mostCurrent.__c.Gravity.FILL);
_homestsbtn.SetBackgroundImageNew((android.graphics.Bitmap)(support.mostCurrent.__c.LoadBitmap(support.mostCurrent.__c.File.getDirAssets(),"chatselect.png").getObject()));
mostCurrent._masterpanel.AddView((android.view.View)(_homestsbtn.getObject()),support.mostCurrent.__c.PerXToCurrent((float) (80),mostCurrent.activityBA),support.mostCurrent.__c.PerYToCurrent((float) (92),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-support.mostCurrent.__c.PerYToCurrent((float) (94),mostCurrent.activityBA)),(int) (mostCurrent._activity.getHeight()-support.mostCurrent.__c.PerYToCurrent((float) (94),mostCurrent.activityBA)));
return "";
}
/**
 * Nothing is done on pause beyond what onPause itself does.
 */
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Nothing is done on resume beyond marking the process as not paused.
 */
public static String _activity_resume() throws Exception{
return "";
}
/**
 * Finishing here leads to onPause with isFinishing true, so previousOne is not set.
 */
public static String _backimg_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * First contact row. It builds a chat URL whose message text includes the device id from myfunc
 * and opens it with an ACTION_VIEW intent. Any exception is stored as the last exception and
 * logged, and the screen stays open.
 */
public static String _bgbtn1_click() throws Exception{
myfunc _mf = null;
anywheresoftware.b4a.objects.IntentWrapper _inn = null;
String _url = "";
try {
_mf = new myfunc();
_mf._initialize(processBA);
_inn = new anywheresoftware.b4a.objects.IntentWrapper();
_url = "https://api.whatsapp.com/send?phone=989000000000&text=Device: "+_mf._deviceid()+"\n\n";
_inn.Initialize(_inn.ACTION_VIEW,_url);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_inn.getObject()));
 } 
       catch (Exception e33) {
			processBA.setLastException(e33);
anywheresoftware.b4a.keywords.Common.LogImpl("35767177",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Second contact row. It opens a deep-link URI with ACTION_VIEW. If anything in the try block
 * throws, a message box is shown instead.
 */
public static String _bgbtn2_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _iw = null;
try {
_iw = new anywheresoftware.b4a.objects.IntentWrapper();
_iw.Initialize(_iw.ACTION_VIEW,"tg://resolve?domain=examplesupport");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_iw.getObject()));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("لطفا ابتدا تلگرام را روی دستگاه خود نصب کنید."),BA.ObjectToCharSequence("خطا"),mostCurrent.activityBA);
 };
return "";
}
/**
 * Third contact row. It opens a tel URI with ACTION_VIEW. A failure is only recorded as the last
 * exception; nothing is shown to the user.
 */
public static String _bgbtn3_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
try {
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"tel:+98900000000");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8); };
return "";
}
/**
 * Creates fresh wrapper objects for the view fields. It is reached through initializeGlobals,
 * before activity_create, which calls Initialize on these wrappers.
 */
public static String _globals() throws Exception{
mostCurrent._masterpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelcenter = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgtop = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgcenter = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgfooter = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgsearchbox = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Starts the tickets screen and then finishes this one, so pressing Back from tickets does not
 * return here.
 */
public static String _lblsendtick_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._tickets.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * This module keeps no process-level state, so the sub does nothing.
 */
public static String _process_globals() throws Exception{
return "";
}
}
