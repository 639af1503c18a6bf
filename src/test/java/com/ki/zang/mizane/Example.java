/*
 * Builds one shared screen of library widgets on a plain Robolectric activity and also serves as
 * the B4A host module whose static subs the widgets raise. screen resets heard, makes a BA over a
 * BALayout and lets the layout settle. It then adds an intro pager, a running arc loader and a
 * bottom dialog, which tests reach through the static fields. Events land in heard in the order
 * they are raised, and any that are posted to the main looper appear only after idle advances it.
 */
package com.ki.zang.mizane;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import b4a.hitexroid.b4a.startviewpager;
import com.fendetro.widgets.JSSimpleArcLoader;
import com.utils.Getid;
import ir.mellalix.bottom.Mellalix_BottomDialog;

/**
 * The library parts on one screen: a three-page intro with its ripple button, an arc loader, a bottom dialog and a
 * Getid lookup. Run it with `mvn -q -B test -Dtest=Example`. This class is also the host module: its public static
 * `_<sub>` methods are the subs the parts raise, and each one is recorded in `heard`.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
	/**
	 * Static and so shared across tests, which is why screen clears it before each build.
	 */
	public static final ArrayList<String> heard = new ArrayList<>();
	public static BA ba;
	public static BALayout layout;
	public static startviewpager intro;
	public static JSSimpleArcLoader loader;

	/**
	 * Sub names follow _<event name>_<event>, matching the Intro, Bottom and Dlg names given to
	 * the parts.
	 */
	public static void _intro_click() { heard.add("click"); }
	public static void _intro_longclick() { heard.add("longclick"); }
	public static void _intro_pagechanged(int page) { heard.add("page " + page); }
	public static void _bottom_onpositive() { heard.add("positive"); }
	public static void _dlg_ondismiss() { heard.add("dismiss"); }

	@Test
	public void run() throws Exception {
		screen();
		System.out.println("screen: " + layout.getWidth() + " x " + layout.getHeight());
		ViewGroup pager = intro._ah.getObject();
		for (int i = 0; i < pager.getChildCount(); i++)
			System.out.println("intro page " + i + ": " + Start.texts(pager.getChildAt(i)));
		System.out.println("current page: " + intro._currentpage());
		int n = 0;
		// Counts the indicator slots that were initialized; slots beyond the page count stay
		// uninitialized.
		for (PanelWrapper iv : intro._iv)
			n += iv.IsInitialized() ? 1 : 0;
		System.out.println("indicators: " + n);
		System.out.println("button: " + intro._button.getText() + " (in " + intro._button.getObject().getParent().getClass().getSimpleName() + ")");
		System.out.println("arc loader running: " + loader.IsRunning());
		System.out.println("bottom dialog: " + Start.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
		System.out.println("Getid drawable/icon: " + new Getid().getResourceId("drawable", "icon") + ", R.drawable.icon: " + R.drawable.icon);
	}

	/** The shared screen: a plain activity with a measured BALayout, its BA (subs of this class) and the parts. */
	public static void screen() throws Exception {
		heard.clear();
		// BA.handler is static and can still hold a value from an earlier test in the same JVM, so
		// it is cleared before the new BA is built.
		BA.handler = null;
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		layout = new BALayout(a);
		a.setContentView(layout);
		ba = new BA(a, layout, null, "com.ki.zang.mizane", "com.ki.zang.mizane.example");
		// Registers the _ methods of this class as subs. A part whose event name has no matching
		// sub raises nothing, as the Quiet dialog in LibraryPartsTest shows.
		ba.loadHtSubs(Example.class);
		// Lets the layout be measured, so getWidth and getHeight are set before intro uses them to
		// size its host panel.
		idle(100);
		intro = intro(3, true);
		loader = new JSSimpleArcLoader();
		loader.Initialize(ba);
		// The loader sits in the top-left corner at 96 by 96 and is started, so IsRunning is true
		// when the tests begin.
		layout.addView(loader.getObject(), new BALayout.LayoutParams(0, 0, 96, 96));
		loader.Start();
		new Mellalix_BottomDialog().Initialize(ba, "Bottom").Title("Welcome").Content("Three pages show what the app does.")
				.NegativeText("Later").PositiveText("Start").Show();
		idle(100);
	}

	/** An intro of this many pages on a new host panel filling the screen. */
	public static startviewpager intro(int pages, boolean ripple) throws Exception {
		PanelWrapper host = new PanelWrapper();
		host.Initialize(ba, "");
		layout.addView(host.getObject(), new BALayout.LayoutParams(0, 0, layout.getWidth(), layout.getHeight()));
		startviewpager v = new startviewpager();
		// The same three-item lists are passed whatever the value of pages; a one-page intro still
		// builds only one page.
		v._initialize(ba, host, Example.class, "Intro", pages);
		v._addtext_and_pictures(list("Search", "Chat", "Pay"), list("Find a number", "Ask support", "Delete a number"),
				list("phone-icon.png", "chat.png", "payico.png"));
		v._pagecolors(list(Color.WHITE, Color.LTGRAY, Color.YELLOW));
		v._circlecolors(list(Color.BLUE, Color.GREEN, Color.MAGENTA));
		v._indicatorscolor(Color.RED, Color.GRAY);
		v._buttonsetting("Next", 0, 0, 0, "");
		// Must be set before _build. With ripple false, a button click raises its sub at once
		// instead of after the ripple.
		v._ripple = ripple;
		v._build();
		return v;
	}

	/**
	 * Builds a B4A List, not a java.util.List; it must be initialized before Add.
	 */
	public static List list(Object... items) {
		List l = new List();
		l.Initialize();
		for (Object o : items)
			l.Add(o);
		return l;
	}

	public static void idle(long ms) {
		// In Robolectric's paused looper, posted tasks run only when the looper is advanced. This
		// runs every task due within ms, which is how delayed subs reach heard.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}
}
