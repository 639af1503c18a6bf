// Stand-in for the bottom-dialog library: icon, title, content, custom view and up to two buttons at the screen's bottom.
package com.github.javiersantos.bottomdialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomDialog extends Dialog {
	public interface ButtonCallback {
		void onClick(BottomDialog dialog);
	}

	private static final int MATCH = LinearLayout.LayoutParams.MATCH_PARENT, WRAP = LinearLayout.LayoutParams.WRAP_CONTENT;
	private final Builder b;

	private BottomDialog(Builder builder) {
		super(builder.context);
		b = builder;
		int pad = Math.round(16 * b.context.getResources().getDisplayMetrics().density);
		LinearLayout root = new LinearLayout(b.context), head = new LinearLayout(b.context), buttons = new LinearLayout(b.context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(pad, pad, pad, 0);
		root.addView(head, MATCH, WRAP);
		if (b.icon != null) {
			ImageView icon = new ImageView(b.context);
			icon.setImageDrawable(b.icon);
			head.addView(icon, pad * 3, pad * 2);
		}
		if (b.title != null)
			head.addView(text(b.title, b.titleTextSize, Color.BLACK), new LinearLayout.LayoutParams(0, WRAP, 1));
		if (b.content != null)
			root.addView(text(b.content, b.contentTextSize, Color.DKGRAY), MATCH, WRAP);
		if (b.customView != null) {
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(MATCH, WRAP);
			lp.setMargins(b.margins[0], b.margins[1], b.margins[2], b.margins[3]);
			root.addView(b.customView, lp);
		}
		buttons.setGravity(Gravity.END);
		root.addView(buttons, MATCH, WRAP);
		if (b.negativeText != null)
			buttons.addView(button(b.negativeText, b.negativeTextColor, Color.TRANSPARENT, b.onNegative));
		if (b.positiveText != null)
			buttons.addView(button(b.positiveText, b.positiveTextColor, b.positiveBackgroundColor, b.onPositive));
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(root);
		setCancelable(b.cancelable);
		Window w = getWindow();
		w.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		w.setGravity(Gravity.BOTTOM);
		w.setLayout(MATCH, WRAP);
	}

	private TextView text(CharSequence s, float size, int color) {
		TextView t = new TextView(b.context);
		t.setText(s);
		t.setTextSize(size);
		t.setTextColor(color);
		t.setTypeface(b.typeface);
		t.setGravity(b.gravity);
		return t;
	}

	private Button button(CharSequence s, int textColor, int background, ButtonCallback callback) {
		Button bt = new Button(b.context);
		bt.setText(s);
		bt.setTextColor(textColor);
		bt.setBackgroundColor(background);
		bt.setTypeface(b.typeface);
		bt.setOnClickListener(v -> {
			if (callback != null)
				callback.onClick(this);
			if (b.autoDismiss)
				dismiss();
		});
		return bt;
	}

	public static class Builder {
		final Context context;
		CharSequence title, content, positiveText, negativeText;
		Drawable icon;
		int negativeTextColor = Color.DKGRAY, positiveTextColor = Color.WHITE, positiveBackgroundColor = 0xFF2196F3;
		boolean autoDismiss = true, cancelable = true;
		Typeface typeface;
		int gravity = Gravity.START;
		float titleTextSize = 20, contentTextSize = 16;
		View customView;
		int[] margins = new int[4];
		ButtonCallback onPositive, onNegative;

		public Builder(Context context) { this.context = context; }
		public Builder setTitle(CharSequence title) { this.title = title; return this; }
		public Builder setContent(CharSequence content) { this.content = content; return this; }
		public Builder setIcon(Drawable icon) { this.icon = icon; return this; }
		public Builder setNegativeTextColor(int color) { negativeTextColor = color; return this; }
		public Builder setPositiveTextColor(int color) { positiveTextColor = color; return this; }
		public Builder setPositiveBackgroundColor(int color) { positiveBackgroundColor = color; return this; }
		public Builder autoDismiss(boolean autoDismiss) { this.autoDismiss = autoDismiss; return this; }
		public Builder setTypeface(Typeface typeface) { this.typeface = typeface; return this; }
		public Builder setGravity(int gravity) { this.gravity = gravity; return this; }
		public Builder setTitleTextSize(float size) { titleTextSize = size; return this; }
		public Builder setContentTextSize(float size) { contentTextSize = size; return this; }
		public Builder setCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }
		public Builder setCustomView(View view) { customView = view; return this; }

		// The margins around the custom view, in px.
		public Builder setCustomView(View view, int left, int top, int right, int bottom) {
			customView = view;
			margins = new int[] {left, top, right, bottom};
			return this;
		}

		public Builder setPositiveText(CharSequence text) { positiveText = text; return this; }
		public Builder setNegativeText(CharSequence text) { negativeText = text; return this; }
		public Builder onPositive(ButtonCallback callback) { onPositive = callback; return this; }
		public Builder onNegative(ButtonCallback callback) { onNegative = callback; return this; }

		public BottomDialog show() {
			BottomDialog dialog = new BottomDialog(this);
			dialog.show();
			return dialog;
		}
	}
}
