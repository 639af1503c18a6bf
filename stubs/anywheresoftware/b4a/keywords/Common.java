// Stand-in for the B4A runtime's Common keywords that the app and its libraries call.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Random;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

public class Common {
	public static final boolean True = true, False = false;
	public static final String CRLF = "\n";
	public static float Density = 1;
	public static final Colors Colors = null;
	public static final Gravity Gravity = null;
	public static final File File = null;
	public static final TypefaceWrapper Typeface = null;
	private static final Random random = new Random();

	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}

	/** Starts an activity module (its class) or an Intent from the current activity. */
	public static void StartActivity(BA ba, Object activity) {
		WeakReference<BA> current = ba.sharedProcessBA.activityBA;
		Context c = current != null && current.get() != null ? current.get().activity : BA.applicationContext;
		Intent i = activity instanceof Class ? new Intent(c, (Class<?>) activity) : (Intent) activity;
		if (!(c instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}

	public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				try {
					rs.resume(ba, null);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}, ms);
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
		ba.processBA.waitFor(event, rs, sender);
	}

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	/**
	 * In this stub the box shows with a fixed OK button and the call returns at once, while B4A's
	 * Msgbox is modal and returns only after the box closes.
	 */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Msgbox.open = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null).show();
	}

	/** Finishes the app's activities and ends its process, as an Android app does. */
	public static void ExitApplication() {
		for (WeakReference<Activity> a : BA.activities) {
			if (a.get() != null)
				a.get().finish();
		}
		BA.activities.clear();
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static Exception LastException(BA ba) {
		return BA.lastException;
	}

	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	private static Method sub(Object module, String sub) {
		Class<?> c = module instanceof Class ? (Class<?>) module : module.getClass();
		for (Method m : c.getMethods()) {
			if (m.getName().equalsIgnoreCase("_" + sub))
				return m;
		}
		return null;
	}

	public static boolean SubExists(BA ba, Object module, String sub) {
		return sub(module, sub) != null;
	}

	/** Calls a sub of an activity module (given as its class) or of a class instance. */
	public static Object CallSubNew(BA ba, Object module, String sub) {
		return callSub(module, sub);
	}

	private static Object callSub(Object module, String sub, Object... args) {
		if (module instanceof B4AClass)
			return ((B4AClass) module).getBA().raiseEvent2(null, true, sub, true, args);
		try {
			return sub(module, sub).invoke(null, args);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * This stub only posts the call to the main looper, and it invokes an activity module's sub as
	 * a static method even if that activity is not running; B4A's CallSubDelayed2 first starts or
	 * resumes a target activity that is not in front.
	 */
	public static void CallSubDelayed2(BA ba, final Object module, final String sub, final Object arg) {
		BA.handler.post(new Runnable() {
			public void run() {
				callSub(module, sub, arg);
			}
		});
	}

	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}

	public interface DesignerCustomView {
		void _initialize(BA ba, Object activityClass, String eventName);

		void DesignerCreateView(PanelWrapper base, LabelWrapper lbl, Map props);
	}
}
