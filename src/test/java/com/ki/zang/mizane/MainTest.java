/*
 * Launches main for one account id and checks its first screen at once: the layout's first child
 * is a logo with a bitmap background and a laid-out width, and the wait dialog is showing.
 */
package com.ki.zang.mizane;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	@Test
	public void createShowsLogoAndWaitDialog() throws Exception {
		main m = Start.launch("a1b2c3d4e5f60718");
		View logo = m.layout.getChildAt(0);
		assertNotNull(((BitmapDrawable) logo.getBackground()).getBitmap());
		assertTrue(logo.getWidth() > 0);
		assertTrue(m._dlg.IsShowing());
	}
}
