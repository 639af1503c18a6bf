/*
 * Static helpers hold one app session for the whole JVM: the server, the top activity, the last
 * printed screen and a count of started activities. startServer has to come first because it sets
 * the app's API host. launch then resets the static state of the modules and the runtime, sets the
 * device id and builds the launcher activity. until steps the main looper in 20 ms slices, builds
 * each intent aimed at the app's own package into a new top activity and logs the others. follow
 * repeats until no new start appears for a quiet period, and every step prints the screen when it
 * changes.
 */
package com.ki.zang.mizane;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.BA;
import server.ActivationServer;

/**
 * The host's part, as a phone plays it: starts the activation server stand-in, launches the app's launcher
 * activity, runs the main looper, follows each activity the app starts and prints each screen that shows.
 * Run it with `mvn -q test -Dtest=Start`; the tests use the same calls.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	public static ActivationServer server;
	/**
	 * The activity last built by show. A finished activity stays here until another one is built,
	 * so callers check isFinishing or compare instances.
	 */
	public static Activity top;
	/**
	 * The last text print wrote, so print writes only when the screen has changed.
	 */
	static String lastScreen = "";
	/**
	 * Counts every intent that until takes off the started list, the app's own and others; follow
	 * watches it to find a quiet period.
	 */
	static int started;

	@Test
	public void run() throws Exception {
		startServer();
		// A fixed device id, which launch stores as ANDROID_ID before the first activity is built.
		launch("3f2a9c0d1e7b5a64");
		// Runs until 3000 ms pass with nothing new started.
		follow(3000);
		server.stop();
	}

	/** Starts the server on a free port and points the app's API host (the fastnet.host setting) at it. */
	public static void startServer() throws Exception {
		// Port 0 lets the server pick a free port, and port() then reports the one it bound.
		server = ActivationServer.start(0, Paths.get("stubs/server/activation.properties"));
		System.setProperty("fastnet.host", "http://127.0.0.1:" + server.port());
	}

	/** A new process with this device id, started from the launcher. */
	public static main launch(String androidId) throws Exception {
		// The modules' static fields survive between launches in one JVM, so they are reset to how
		// a new process starts: objects to null and booleans to false, except isFirst, which is
		// set to true.
		for (Class<?> c : new Class<?>[] {main.class, home.class, deletenum.class, support.class, tickets.class}) {
			for (Field f : c.getDeclaredFields()) {
				if (f.getName().matches("processBA|mostCurrent|previousOne|afterFirstLayout|isFirst|processGlobalsRun")) {
					f.setAccessible(true);
					f.set(null, f.getType() != boolean.class ? null : f.getName().equals("isFirst"));
				}
			}
		}
		// A null handler makes the next BA constructor create a new one on the main looper. The
		// activity list is emptied so ExitApplication cannot finish activities left over from an
		// earlier launch.
		BA.handler = null;
		BA.activities.clear();
		Application app = RuntimeEnvironment.getApplication();
		// Written before any activity is built, so the app reads this id when it starts.
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
		// The manifest's launcher intent names main, so the cast holds.
		return (main) show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	static Activity show(Intent intent) throws Exception {
		// Only intents with an explicit component reach this line, because until checks for one.
		Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs create, start and resume and makes the activity visible, so its window is
		// attached before any tap.
		top = Robolectric.buildActivity(c, intent).setup().get();
		// 50 ms of looper time runs what the new activity posted and prints its first screen.
		idle(50);
		return top;
	}

	public static void idle(long ms) {
		// Robolectric's paused main looper runs tasks only when idled. This advances its clock by
		// ms and runs each task that falls due in that time, postDelayed ones included.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		print();
	}

	/** Runs the app until the condition holds, following each activity it starts and printing what shows. */
	public static boolean until(BooleanSupplier done, long timeoutMs) throws Exception {
		// Each pass advances the looper by 20 ms, so timeoutMs counts looper time, not wall time:
		// 10000 allows at most 500 passes.
		for (long t = 0; t < timeoutMs; t += 20) {
			if (done.getAsBoolean())
				return true;
			// Idling the looper does not wait for other threads, so this short real sleep gives
			// their work time to finish.
			Thread.sleep(10);
			idle(20);
			// One started intent is taken per pass; a burst of starts is handled over the
			// following passes.
			Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (i == null)
				continue;
			started++;
			// Intents for the app's own package are built into activities and become top. Others,
			// such as browser or dial links, are only printed, since nothing here runs them.
			if (i.getComponent() != null && i.getComponent().getPackageName().equals(BA.packageName))
				show(i);
			else
				System.out.println("-> started " + i);
		}
		// A last check, so a condition met during the final step still counts.
		return done.getAsBoolean();
	}

	/** Follows the app until nothing has started for quietMs. */
	public static void follow(long quietMs) throws Exception {
		// seen starts at -1 so the first wait always runs, and the loop stops only after a whole
		// quietMs passes with started unchanged. For example, a start at 400 ms ends the first
		// wait early and sets seen to 1; a second 3000 ms wait with no start then ends the loop.
		for (int seen = -1; seen != started;) {
			seen = started;
			int before = seen;
			until(() -> started != before, quietMs);
		}
	}

	/** The texts of the top activity and of each open dialog, printed when they change. */
	static void print() {
		// Nothing has been shown before the first call to show.
		if (top == null)
			return;
		StringBuilder s = new StringBuilder("== " + top.getLocalClassName() + (top.isFinishing() ? " (finishing)" : "") + "\n");
		s.append(texts(top.getWindow().getDecorView())).append('\n');
		// The shadow lists every dialog shown so far, so isShowing skips the ones already closed.
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d.isShowing())
				s.append("   [dialog] ").append(texts(d.getWindow().getDecorView())).append('\n');
		}
		// Prints only on change, since idle calls this after every step.
		if (!s.toString().equals(lastScreen))
			System.out.print(lastScreen = s.toString());
	}

	public static List<String> texts(View v) {
		List<String> l = new ArrayList<>();
		// A TextView, which includes buttons and edit fields, is listed only if it is itself
		// visible and has text. Children are walked in order, so the list follows the view tree.
		if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText().length() > 0)
			l.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				l.addAll(texts(((ViewGroup) v).getChildAt(i)));
		}
		return l;
	}
}
