// Stand-in for the arc-loader library's view: arcs in the configured colours, turning while running.
package com.leo.simplearcloader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class SimpleArcLoader extends View {
	public enum STYLE { SIMPLE_ARC, COMPLETE_ARC }

	private ArcConfiguration config;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	private float angle;
	private boolean running;

	public SimpleArcLoader(Context context) {
		super(context);
		paint.setStyle(Paint.Style.STROKE);
		config = new ArcConfiguration(context);
	}

	public void refreshArcLoaderDrawable(ArcConfiguration configuration) {
		config = configuration;
		invalidate();
	}

	public void start() {
		running = true;
		invalidate();
	}

	public void stop() {
		running = false;
	}

	public boolean isRunning() {
		return running;
	}

	// Each colour gets an equal share of the circle; the simple style leaves a gap in each.
	@Override
	protected void onDraw(Canvas canvas) {
		float cx = getWidth() / 2f, cy = getHeight() / 2f;
		float r = Math.min(cx, cy) - config.arcMargin - config.arcWidth / 2f;
		oval.set(cx - r, cy - r, cx + r, cy + r);
		paint.setStrokeWidth(config.arcWidth);
		float share = 360f / config.colors.length;
		float sweep = config.style == STYLE.COMPLETE_ARC ? share : share * 2 / 3;
		for (int i = 0; i < config.colors.length; i++) {
			paint.setColor(config.colors[i]);
			canvas.drawArc(oval, angle + i * share, sweep, false, paint);
		}
		if (running) {
			angle = (angle + config.speed) % 360;
			postInvalidateOnAnimation();
		}
	}
}
