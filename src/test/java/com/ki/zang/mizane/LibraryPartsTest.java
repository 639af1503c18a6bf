/*
 * Checks each library part built by Example.screen. Because screen runs before every test, each
 * test starts with a fresh screen and an empty heard. The parts covered are the intro pager's
 * pages, colors and views, the ripple around its button, the arc loader and arc dialog, the bottom
 * dialog and Getid. Most subs are posted instead of called at once, so tests first assert that
 * heard is still empty, then advance the looper with idle, then assert the expected entry. The
 * helpers read a view's background color or picture and click dialog buttons by their text.
 */
package com.ki.zang.mizane;

import static com.ki.zang.mizane.Example.heard;
import static com.ki.zang.mizane.Example.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.object.RippleViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import b4a.hitexroid.b4a.startviewpager;
import com.andexert.library.RippleView;
import com.fendetro.widgets.JSArcConfiguration;
import com.fendetro.widgets.JSSimpleArcDialog;
import com.fendetro.widgets.JSSimpleArcLoader;
import com.utils.Getid;
import ir.mellalix.bottom.Mellalix_BottomDialog;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
	@Before
	public void screen() throws Exception {
		Example.screen();
	}

	@Test
	public void introBuildsPagesIndicatorsAndPicture() throws Exception {
		startviewpager v = Example.intro;
		ViewGroup pager = v._ah.getObject();
		// There is one child per page. Page 1 shows the second title and text and has the second
		// page color.
		assertEquals(3, pager.getChildCount());
		assertEquals(List.of("Chat", "Ask support"), Start.texts(pager.getChildAt(1)));
		assertEquals(Color.LTGRAY, ((ColorDrawable) pager.getChildAt(1).getBackground()).getColor());
		// The second child of the first page has text size 16.
		assertEquals(16, ((TextView) ((ViewGroup) pager.getChildAt(0)).getChildAt(1)).getTextSize(), 0);
		// On page 0, _p takes the first circle color and the picture is 96 pixels wide, against 48
		// on page 2.
		assertEquals(Color.BLUE, color(v._p.getObject()));
		assertEquals(96, picture(v).getWidth());
		// The current page's indicator takes the first indicatorscolor argument and the others
		// take the second. With three pages there is no fourth indicator.
		assertEquals(Color.RED, color(v._iv[0].getObject()));
		assertEquals(Color.GRAY, color(v._iv[2].getObject()));
		assertFalse(v._iv[3].IsInitialized());
		List<Object> all = v._getallviewsrecursive().getObject();
		// The recursive walk finds 17 views in all, among them the pager, the ripple, the button,
		// the picture and an indicator.
		assertEquals(17, all.size());
		assertTrue(all.containsAll(List.of(pager, v._rip.getObject(), v._button.getObject(), v._image.getObject(), v._iv[2].getObject())));
		startviewpager one = Example.intro(1, true);
		assertEquals(1, one._ah.getObject().getChildCount());
		// A one-page intro gets no indicators at all.
		assertFalse(one._iv[0].IsInitialized());
	}

	@Test
	public void clickWaitsForRippleLongClickAtOnce() throws Exception {
		Example.intro._button.getObject().performClick();
		// With ripple on, the click sub is posted: nothing is heard after 700 ms, and one click is
		// heard by 800 ms.
		idle(700);
		assertTrue(heard.isEmpty());
		idle(100);
		assertEquals(List.of("click"), heard);
		// Lets the ripple finish before the long click, which reaches heard at once with no idle.
		idle(2000);
		Example.intro._button.getObject().performLongClick();
		assertEquals(List.of("click", "longclick"), heard);
		// Without ripple, the click reaches heard during performClick itself.
		Example.intro(3, false)._button.getObject().performClick();
		assertEquals(List.of("click", "longclick", "click"), heard);
	}

	@Test
	public void gotoPageRaisesPageChangedLater() throws Exception {
		startviewpager v = Example.intro;
		// The page state changes at once, but the pagechanged sub is raised only after a short
		// idle.
		v._gotopage(2, false);
		assertEquals(2, v._currentpage());
		assertEquals(View.VISIBLE, v._ah.getObject().getChildAt(2).getVisibility());
		assertTrue(heard.isEmpty());
		idle(10);
		assertEquals(List.of("page 2"), heard);
		// The indicator colors swap to mark page 2. _p takes MAGENTA, the third circle color, and
		// the picture is 48 pixels wide.
		assertEquals(Color.RED, color(v._iv[2].getObject()));
		assertEquals(Color.GRAY, color(v._iv[0].getObject()));
		assertEquals(Color.MAGENTA, color(v._p.getObject()));
		assertEquals(48, picture(v).getWidth());
	}

	@Test
	public void rippleWrapsViewInPlace() throws Exception {
		RippleViewWrapper r = Example.intro._rip;
		RippleView rv = r.getObject();
		BALayout.LayoutParams lp = (BALayout.LayoutParams) rv.getLayoutParams();
		// The RippleView takes the button's place in the intro panel. It sits 20% of the width in,
		// 64% of the height down and 60% of the width wide, and holds the button as its child.
		assertSame(Example.intro._panel().getObject(), rv.getParent());
		assertEquals(List.of(Common.PerXToCurrent(20, Example.ba), Common.PerYToCurrent(64, Example.ba), Common.PerXToCurrent(60, Example.ba)),
				List.of(lp.left, lp.top, lp.width));
		assertTrue(lp.width > 0);
		assertSame(Example.intro._button.getObject(), r.getView().getObject());
		assertSame(rv, r.getView().getObject().getParent());
		// Ripple with false gives rippleType 1; the other arguments are stored as given, and Zoom
		// sets hasToZoom.
		r.Ripple(false, Color.CYAN, 300, true, 4);
		r.Zoom(100, 1.2f);
		assertEquals(List.of(1, Color.CYAN, 300, true, 4, 100, 1.2f, true),
				List.of(rv.rippleType, rv.rippleColor, rv.DURATION, rv.isCentered, rv.ripplePadding, rv.zoomDuration, rv.zoomScale, rv.hasToZoom));
		// A zoom duration of 0 turns zooming off.
		r.Zoom(0, 1);
		assertFalse(rv.hasToZoom);
		LabelWrapper l = new LabelWrapper();
		l.Initialize(Example.ba, "");
		RippleViewWrapper free = new RippleViewWrapper();
		// A label that was never added to a layout can still be wrapped, and it becomes the
		// RippleView's first child.
		free.Initialize(Example.ba, (ConcreteViewWrapper) ConcreteViewWrapper.ConvertToWrapper(new ConcreteViewWrapper(), l.getObject()), 0, 250, false);
		assertSame(l.getObject(), free.getObject().getChildAt(0));
	}

	@Test
	public void arcLoaderRunsTakesConfigurationAndReplacesBase() {
		JSSimpleArcLoader loader = Example.loader;
		// Stop and Start change IsRunning directly.
		loader.Stop();
		assertFalse(loader.IsRunning());
		loader.Start();
		assertTrue(loader.IsRunning());
		JSArcConfiguration c = new JSArcConfiguration();
		c.Initialize(Example.ba);
		c.setColors(new int[] {Color.RED, Color.GREEN});
		c.setLoaderStyle(c.STYLE_COMPLETE_ARC);
		loader.refreshArcLoaderDrawable(c);
		Canvas canvas = new Canvas(Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888));
		loader.getObject().draw(canvas);
		// After the configuration with two colors and the complete-arc style, one draw records two
		// arcs, the second sweeping 180 degrees.
		assertEquals(2, shadowOf(canvas).getArcPaintHistoryCount());
		assertEquals(180, shadowOf(canvas).getDrawnArc(1).sweepAngle, 0);
		PanelWrapper base = new PanelWrapper();
		base.Initialize(Example.ba, "");
		// The base is inserted at index 0 with its own LayoutParams of 5, 6, 70 and 80.
		Example.layout.addView(base.getObject(), 0, new BALayout.LayoutParams(5, 6, 70, 80));
		JSSimpleArcLoader designed = new JSSimpleArcLoader();
		designed._initialize(Example.ba, null, "arc");
		// DesignerCreateView puts the loader at the base's index with the same LayoutParams object
		// and removes the base from the layout.
		designed.DesignerCreateView(base, null, null);
		assertSame(designed.getObject(), Example.layout.getChildAt(0));
		assertSame(base.getObject().getLayoutParams(), designed.getObject().getLayoutParams());
		assertTrue(base.getObject().getParent() == null);
	}

	@Test
	public void arcDialogShowsTextAndRaisesDismiss() {
		JSArcConfiguration c = new JSArcConfiguration();
		c.Initialize(Example.ba);
		c.setText("Checking the device");
		JSSimpleArcDialog d = new JSSimpleArcDialog();
		d.Initialize(Example.ba, "Dlg");
		// Show2 takes the configuration when the dialog is shown, while Initialize2 below takes it
		// at initialization; both show its text as the dialog's only text.
		d.Show2(c, false);
		assertTrue(d.IsShowing());
		assertEquals(List.of("Checking the device"), Start.texts(d.getObject().getWindow().getDecorView()));
		// Dismiss hides the dialog at once, but the Dlg dismiss sub is posted, so it appears in
		// heard only after idle.
		d.Dismiss();
		assertFalse(d.IsShowing());
		assertTrue(heard.isEmpty());
		idle(10);
		assertEquals(List.of("dismiss"), heard);
		d.Initialize2(Example.ba, "Dlg", c);
		d.Show(true);
		assertEquals(List.of("Checking the device"), Start.texts(d.getObject().getWindow().getDecorView()));
		d.Dismiss();
		idle(10);
		assertEquals(List.of("dismiss", "dismiss"), heard);
	}

	@Test
	public void bottomDialogRaisesOnlyExistingSubs() {
		Dialog shown = ShadowDialog.getLatestDialog();
		// The texts come in layout order: title, content, negative, then positive.
		assertEquals(List.of("Welcome", "Three pages show what the app does.", "Later", "Start"), Start.texts(shown.getWindow().getDecorView()));
		click(shown, "Start");
		idle(10);
		assertEquals(List.of("positive"), heard);
		assertFalse(shown.isShowing());
		// The Quiet event name has no subs in Example, so clicks raise nothing. AutoDismiss false
		// keeps the dialog open after either button.
		new Mellalix_BottomDialog().Initialize(Example.ba, "Quiet").AutoDismiss(false).PositiveText("Yes").NegativeText("No").Show();
		Dialog quiet = ShadowDialog.getLatestDialog();
		click(quiet, "Yes");
		click(quiet, "No");
		idle(10);
		assertEquals(List.of("positive"), heard);
		assertTrue(quiet.isShowing());
	}

	@Test
	public void getidReadsResourceOrZero() {
		assertEquals(R.drawable.icon, new Getid().getResourceId("drawable", "icon"));
		// An unknown name gives 0 instead of an exception.
		assertEquals(0, new Getid().getResourceId("drawable", "nothing"));
	}

	/**
	 * A GradientDrawable background is read through the default color of its ColorStateList. Any
	 * background other than ColorDrawable or GradientDrawable throws ClassCastException.
	 */
	private static int color(View v) {
		return v.getBackground() instanceof ColorDrawable ? ((ColorDrawable) v.getBackground()).getColor()
				: ((GradientDrawable) v.getBackground()).getColor().getDefaultColor();
	}

	private static Bitmap picture(startviewpager v) {
		return ((BitmapDrawable) v._image.getObject().getBackground()).getBitmap();
	}

	/**
	 * Unlike ActivationTest.tap, no idle follows and no intent is returned, so posted subs need an
	 * idle afterwards.
	 */
	private static void click(Dialog d, String text) {
		ArrayList<View> found = new ArrayList<>();
		d.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
	}
}
