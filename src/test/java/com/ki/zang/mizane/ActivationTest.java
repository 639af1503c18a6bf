/*
 * Drives the launch flow of main from start to finish against the test server from Start, one
 * account id per test, and checks which screen or prompt it ends on. The cases are home for free
 * and VIP accounts, an ad popup, rate and update prompts, an error prompt when the server is down,
 * and no screen at all when a reply lacks a key. Server settings and VIP marks are set before
 * Start.launch. Each test then waits on HOME or PROMPT, taps a dialog button by its text, and
 * reads the started intents or the visible texts.
 */
package com.ki.zang.mizane;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import anywheresoftware.b4a.keywords.Common;
import com.github.javiersantos.bottomdialogs.BottomDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivationTest {
	static final String ID = "3f2a9c0d1e7b5a64";
	/**
	 * Timeout in milliseconds for await: a flow that has not reached its screen within 20000 ms,
	 * 20 s, fails the test.
	 */
	static final int T = 20000;
	/**
	 * HOME holds once Start.top is a home activity. PROMPT holds once the latest dialog is a
	 * BottomDialog that is showing, so an earlier dismissed dialog does not count.
	 */
	static final BooleanSupplier HOME = () -> Start.top instanceof home,
			PROMPT = () -> ShadowDialog.getLatestDialog() instanceof BottomDialog && ShadowDialog.getLatestDialog().isShowing();

	@Before
	public void up() throws Exception {
		// A fresh server for each test, stopped again in down, so settings and VIP marks changed
		// by one test do not reach the next.
		Start.startServer();
	}

	@After
	public void down() {
		Start.server.stop();
	}

	static void await(BooleanSupplier c) throws Exception {
		// Start.until returns false on timeout, and asserting it turns a stuck flow into a failure
		// instead of a silent pass.
		assertTrue(Start.until(c, T));
	}

	static Intent tap(String text) {
		ArrayList<View> found = new ArrayList<>();
		// FIND_VIEWS_WITH_TEXT matches views whose text contains the given string, and only the
		// first match is clicked; with no match, found.get(0) throws.
		ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
		// The 50 ms idle lets the work of the click run before the started activity is read.
		Start.idle(50);
		// peek leaves the intent in the queue, so callers that need later intents can still take
		// them in order.
		return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
	}

	@Test
	public void freeAccountFinishesMainForHome() throws Exception {
		main m = Start.launch(ID);
		await(HOME);
		assertTrue(Start.texts(Start.top.getWindow().getDecorView()).contains("وضعیت حساب: اشتراک رایگان"));
		assertTrue(m.isFinishing());
	}

	@Test
	public void vipAccountShowsVipLinesAndKeepsMain() throws Exception {
		// 30 * 86400000L is 2,592,000,000 ms, thirty days from now. The long suffix keeps the
		// product from overflowing int, whose maximum is about 2.147 billion.
		Start.server.markVip(ID, System.currentTimeMillis() + 30 * 86400000L, 3);
		main m = Start.launch(ID);
		await(HOME);
		assertTrue(Start.texts(Start.top.getWindow().getDecorView()).containsAll(List.of("وضعیت حساب: اشتراک ویژه",
				"تبریک! شما اشتراک ویژه دارید.", "شما میتوانید از تمامی امکانات برنامه استفاده کنید")));
		assertFalse(m.isFinishing());
	}

	@Test
	public void adPopupWaitsForCloseImageTapOrBackgroundTap() throws Exception {
		Start.server.settings().setProperty("ads", "true");
		for (int way = 0; way < 3; way++) {
			main m = Start.launch(ID);
			// The popup counts as shown once the ad image view holds a drawable.
			await(() -> m._imgad.IsInitialized() && ((ImageView) m._imgad.getObject()).getDrawable() != null);
			// A full second with main still on top shows that the popup holds the flow until one
			// of the three taps.
			Start.idle(1000);
			assertSame(m, Start.top);
			// Way 0 taps the close button. Way 1 taps the image itself, which also opens ads_link.
			// Way 2 taps the image's grandparent, the area around it. Each way must still lead
			// home.
			if (way == 0) {
				((View) m._btnclose.getObject()).performClick();
			} else if (way == 1) {
				((View) m._imgad.getObject()).performClick();
				// get, unlike peek, removes the intent from the queue.
				Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
				assertEquals(Intent.ACTION_VIEW, i.getAction());
				assertEquals(Start.server.settings().getProperty("ads_link"), i.getDataString());
			} else {
				((View) ((View) m._imgad.getObject()).getParent().getParent()).performClick();
			}
			await(HOME);
		}
	}

	@Test
	public void ratePromptOnceThenEitherAnswerGoesOnToAccount() throws Exception {
		Start.server.settings().setProperty("rate", "false");
		// The rate prompt creates this file when it is shown. While the file exists a later launch
		// skips the prompt, and deleting it brings the prompt back.
		File marker = new File(RuntimeEnvironment.getApplication().getFilesDir(), "voited.txt");
		main m = Start.launch(ID);
		await(PROMPT);
		assertTrue(marker.exists());
		tap("نه، ممنون");
		await(HOME);
		assertTrue(Start.texts(Start.top.getWindow().getDecorView()).contains("وضعیت حساب: اشتراک رایگان"));
		assertTrue(m.isFinishing());
		Start.launch(ID);
		await(HOME);
		assertFalse(PROMPT.getAsBoolean());
		marker.delete();
		// Marking the account VIP here lets the yes answer be checked against the VIP text on
		// home.
		Start.server.markVip(ID, System.currentTimeMillis() + 30 * 86400000L, 3);
		Start.launch(ID);
		await(PROMPT);
		tap("رای میدهم");
		// the last started comes first: the store page opens over home
		assertEquals("myket://details?id=com.ki.zang.mizane", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
		// The intent after the store link is the home activity, which Start.show brings up so its
		// texts can be read.
		Start.show(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertTrue(Start.texts(Start.top.getWindow().getDecorView()).contains("تبریک! شما اشتراک ویژه دارید."));
	}

	@Test
	public void updatePromptOpensLinkOrCancelsToHome() throws Exception {
		Start.server.settings().setProperty("update", "true");
		Start.launch(ID);
		await(PROMPT);
		// The update button's label is read from the server's own upate_btn setting, and tap
		// returns the ACTION_VIEW intent that the button starts.
		Intent i = tap(Start.server.settings().getProperty("upate_btn"));
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals(Start.server.settings().getProperty("update_link"), i.getDataString());
		main m = Start.launch(ID);
		await(PROMPT);
		// While the update prompt is showing, home has not started; only the cancel answer lets
		// the flow go on.
		assertFalse(HOME.getAsBoolean());
		tap("لغو");
		await(HOME);
		assertTrue(m.isFinishing());
	}

	@Test
	public void serverDownShowsErrorWhoseButtonExits() throws Exception {
		Start.server.stop();
		main m = Start.launch(ID);
		await(PROMPT);
		tap("خروج");
		assertTrue(m.isFinishing());
		// ShadowProcess records the kill instead of ending the test JVM.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void replyMissingKeyStartsNoScreen() throws Exception {
		// Without the db key in the reply, the wait dialog still closes but no screen follows. The
		// 2 s check confirms main is neither replaced nor finishing, and the last exception's
		// message names the key.
		Start.server.settings().remove("db");
		main m = Start.launch(ID);
		await(() -> !m._dlg.IsShowing());
		assertFalse(Start.until(() -> Start.top != m || m.isFinishing(), 2000));
		assertTrue(Common.LastException(null).getMessage().contains("db"));
	}
}
