/*
 * Robolectric UI tests that drive the app's screens the way a user would. Before each test,
 * startHome starts the local activation server, launches the app for a fixed device id and waits
 * for the home activity. Each test then taps rows by their visible text and checks the intents the
 * app starts, the texts it shows and which activities finish. tap and find walk the window's view
 * tree and send a real down/up touch pair to the centre of a view. open taps a home row and waits
 * for a new activity of the wanted class. stopServer shuts the server after each test so the next
 * one can start its own.
 */
package com.ki.zang.mizane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/**
	 * ID is the device id that launch stores as ANDROID_ID, and the tests look for it in the
	 * delete link and in the WhatsApp text. The other constants are labels that find compares with
	 * a TextView's whole text, so any change to the app's wording has to be copied here.
	 */
	static final String ID = "5c6d7e8f90a1b2c3", PAY = "پرداخت آنلاین", SUPPORT = "ارتباط با پشتیبانی", TG = "ارتباط در تلگرام";
	final Application app = RuntimeEnvironment.getApplication();
	Activity home;

	@Before
	public void startHome() throws Exception {
		// The fee is set after startServer and before launch, so it is already in place whenever
		// the app asks the server for it.
		Start.startServer();
		Start.server.settings().setProperty("del_fee", "12345");
		Start.launch(ID);
		// until steps the looper and builds each activity the app starts, so top becomes the home
		// screen once the launcher activity hands over; 20000 is looper time, taken in 20 ms
		// steps.
		assertTrue(Start.until(() -> Start.top instanceof home, 20000));
		home = Start.top;
	}

	@After
	public void stopServer() {
		// Each test starts a new server on a free port, so the previous one has to be stopped
		// here.
		Start.server.stop();
	}

	// Delete number: the server's fee shows; pay opens the URL in Chrome, else in a browser; empty does nothing; back closes.
	@Test
	public void deleteNumber() throws Exception {
		Activity d = open("حذف شماره تلفن", deletenum.class);
		assertTrue(Start.texts(d.getWindow().getDecorView()).contains("12345 تومان"));
		// No number has been entered yet, so this tap must start nothing.
		tap(d, PAY);
		assertNull(shadowOf(app).getNextStartedActivity());
		// Sets the field directly through the module's static mostCurrent instance instead of
		// typing into it.
		deletenum.mostCurrent._editnumber.getObject().setText("09121234567");
		String url = "https://service.example/call_api/del_tell.php?code=" + ID + "&num=09121234567";
		// With checkActivities off, Robolectric records any intent without resolving it, so the
		// first link still names its browser package.
		tap(d, PAY);
		Intent i = shadowOf(app).getNextStartedActivity();
		assertEquals(List.of(Intent.ACTION_VIEW, url, "com.android.chrome"), List.of(i.getAction(), i.getDataString(), i.getPackage()));
		ComponentName browser = new ComponentName("org.browser", "org.browser.Main");
		IntentFilter f = new IntentFilter(Intent.ACTION_VIEW);
		f.addCategory(Intent.CATEGORY_DEFAULT);
		f.addDataScheme("https");
		// Installs a browser that handles https VIEW intents and turns resolution on, so an intent
		// naming a package that is not installed now fails; the app must then resend the same link
		// without a package, as the next asserts check.
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, f);
		shadowOf(app).checkActivities(true);
		tap(d, PAY);
		i = shadowOf(app).getNextStartedActivity();
		assertEquals(url, i.getDataString());
		assertNull(i.getPackage());
		// A null label selects the first clickable ImageView, which is the screen's back button.
		tap(d, null);
		assertTrue(d.isFinishing());
	}

	// Support: WhatsApp with the device id, Telegram, call, back; no Telegram: message box; send ticket opens tickets.
	@Test
	public void support() throws Exception {
		Activity s = open(SUPPORT, support.class);
		tap(s, "ارتباط در واتس آپ");
		// Each getNextStartedActivity call takes that intent off the list, so the next call sees
		// only the following tap's intent.
		assertTrue(shadowOf(app).getNextStartedActivity().getDataString().contains("text=Device: " + ID));
		tap(s, TG);
		assertTrue(shadowOf(app).getNextStartedActivity().getDataString().startsWith("tg://resolve?"));
		tap(s, "تماس با پشتیبانی");
		assertEquals("tel", shadowOf(app).getNextStartedActivity().getData().getScheme());
		tap(s, null);
		assertTrue(s.isFinishing());
		// The first support screen is finishing, so it is opened again; open waits for a different
		// instance.
		s = open(SUPPORT, support.class);
		shadowOf(app).checkActivities(true);
		tap(s, TG);
		assertTrue(Start.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("لطفا ابتدا تلگرام را روی دستگاه خود نصب کنید."));
		tap(s, "ارسال تیکت");
		// The ticket screen is reached through until, which builds it from the started intent;
		// support finishes as it hands over.
		assertTrue(Start.until(() -> Start.top instanceof tickets, 10000));
		assertTrue(s.isFinishing());
		Activity t = Start.top;
		assertTrue(Start.texts(t.getWindow().getDecorView()).contains("ارسال تیکت"));
		tap(t, null);
		assertTrue(t.isFinishing());
	}

	Activity open(String row, Class<?> c) throws Exception {
		tap(home, row);
		// top still holds the previous screen here, because tap only idles and only until turns a
		// started intent into an activity. Comparing with was therefore skips an old, finishing
		// instance of the same class.
		Activity was = Start.top;
		assertTrue(Start.until(() -> c.isInstance(Start.top) && Start.top != was, 10000));
		return Start.top;
	}

	static void tap(Activity a, String text) {
		// Only this activity's own window is searched, so a view inside a dialog is not found
		// here.
		View v = find(a.getWindow().getDecorView(), text);
		int[] p = new int[2];
		// The touch goes to the view's centre in window coordinates: a view at (100, 200) sized 80
		// by 40 gets its down and up at (140, 220).
		v.getLocationInWindow(p);
		// Both events go through the root view so the normal hit test delivers them, as it would
		// for a finger; a press and release at one point makes a click.
		for (int e : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
			v.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, e, p[0] + v.getWidth() / 2f, p[1] + v.getHeight() / 2f, 0));
		// 50 ms of looper time lets the click handler and whatever it posts run, and prints the
		// screen if it changed.
		Start.idle(50);
	}

	static View find(View v, String text) {
		// The search is depth-first, with a parent checked before its children and children taken
		// in order, so the first match wins. A label must equal the whole text; a null label
		// matches an ImageView that has a click listener.
		if (text == null ? v instanceof ImageView && v.hasOnClickListeners() : v instanceof TextView && text.equals(((TextView) v).getText().toString()))
			return v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View f = find(((ViewGroup) v).getChildAt(i), text);
			if (f != null)
				return f;
		}
		// Returns null when nothing in this subtree matches, which lets the caller's loop go on to
		// the next sibling.
		return null;
	}
}
