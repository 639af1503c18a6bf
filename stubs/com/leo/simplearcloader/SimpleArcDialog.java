// Stand-in for the arc-loader library's dialog: a running loader above the configuration's text.
package com.leo.simplearcloader;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SimpleArcDialog extends Dialog {
	private final SimpleArcLoader loader;
	private final TextView text;

	public SimpleArcDialog(Context context, ArcConfiguration configuration) {
		super(context);
		int size = Math.round(64 * context.getResources().getDisplayMetrics().density);
		LinearLayout box = new LinearLayout(context);
		box.setOrientation(LinearLayout.VERTICAL);
		box.setGravity(Gravity.CENTER);
		box.setPadding(size / 3, size / 3, size / 3, size / 3);
		box.setBackgroundColor(Color.WHITE);
		loader = new SimpleArcLoader(context);
		box.addView(loader, size, size);
		text = new TextView(context);
		box.addView(text);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(box);
		setConfiguration(configuration);
	}

	public void setConfiguration(ArcConfiguration c) {
		loader.refreshArcLoaderDrawable(c);
		text.setText(c.text);
		text.setTypeface(c.typeface);
		text.setTextSize(c.textSize);
		text.setTextColor(c.textColor);
	}

	@Override
	protected void onStart() {
		super.onStart();
		loader.start();
	}

	@Override
	protected void onStop() {
		super.onStop();
		loader.stop();
	}
}
