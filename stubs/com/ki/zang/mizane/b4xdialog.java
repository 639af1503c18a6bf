// Stand-in for the XUI Views dialog class: custom content shown centred over the parent on a dim background.
package com.ki.zang.mizane;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xdialog {
	public static final int POSITIVE = -1, NEGATIVE = -2, CANCEL = -3;
	public String _title = "";
	public B4XViewWrapper.B4XFont _buttonsfont = B4XViewWrapper.XUI.CreateDefaultFont(16);
	private BA ba;
	private BALayout parent;
	private View shown;
	private Common.ResumableSubWrapper shownRs;

	public String _initialize(BA ba, B4XViewWrapper parent) {
		this.ba = ba;
		this.parent = (BALayout) parent.getObject();
		return "";
	}

	/** Shows the content with a button for each non-empty text; closing raises complete(result) with the returned sender. */
	public Common.ResumableSubWrapper _showcustom(B4XViewWrapper content, Object yes, Object no, Object cancel) {
		final Common.ResumableSubWrapper rs = new Common.ResumableSubWrapper();
		final BALayout background = new BALayout(ba.context);
		background.setBackgroundColor(0x88000000);
		background.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				close(background, rs, CANCEL);
			}
		});
		// The overlay appears at once here, while the XUI Views dialog shows it with a short
		// animation (its VisibleAnimationDuration).
		parent.addView(background, new BALayout.LayoutParams(0, 0, parent.getWidth(), parent.getHeight()));
		shown = background;
		shownRs = rs;
		View c = (View) content.getObject();
		BALayout.LayoutParams lp = (BALayout.LayoutParams) c.getLayoutParams();
		int buttonHeight = Common.DipToCurrent(40);
		int top = (parent.getHeight() - lp.height - buttonHeight) / 2;
		lp.left = (parent.getWidth() - lp.width) / 2;
		lp.top = top;
		c.setClickable(true);
		background.addView(c, lp);
		if (_title.length() > 0) {
			TextView t = new TextView(ba.context);
			t.setText(_title);
			background.addView(t, new BALayout.LayoutParams(lp.left, top - buttonHeight, lp.width, buttonHeight));
		}
		Object[] texts = {yes, no, cancel};
		int[] results = {POSITIVE, NEGATIVE, CANCEL};
		int right = lp.left + lp.width;
		for (int i = 0; i < 3; i++) {
			final int result = results[i];
			String text = String.valueOf(texts[i]);
			if (text.length() == 0)
				continue;
			Button b = new Button(ba.context);
			b.setText(text);
			b.setTypeface(_buttonsfont.typeface);
			b.setTextSize(_buttonsfont.size);
			b.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					close(background, rs, result);
				}
			});
			int width = Common.DipToCurrent(80);
			right -= width;
			background.addView(b, new BALayout.LayoutParams(right, top + lp.height, width, buttonHeight));
		}
		return rs;
	}

	/** Closes the open dialog with this result; false when none is open. */
	public boolean _close(int result) {
		if (shown == null)
			return false;
		close(shown, shownRs, result);
		return true;
	}

	private void close(View background, Common.ResumableSubWrapper rs, int result) {
		shown = null;
		parent.removeView(background);
		ba.raiseEvent2(rs, true, "complete", false, result);
	}
}
