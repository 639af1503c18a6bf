// Stand-in for the ripple library's view: one child, a ripple grown from the touch point, an optional zoom.
package com.andexert.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

public class RippleView extends FrameLayout {
	public int rippleType; // 0: a circle, otherwise a square
	public int rippleColor;
	public int DURATION;
	public boolean isCentered;
	public int ripplePadding;
	public int zoomDuration = 200;
	public float zoomScale = 1.03f;
	public boolean hasToZoom;
	private Object childView;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float x, y;
	private long start = -1;

	public RippleView(Context context, int color, int duration, boolean centered) {
		super(context);
		rippleColor = color;
		DURATION = duration;
		isCentered = centered;
	}

	public void setChildView(Object view) {
		childView = view;
	}

	public Object getChildView() {
		return childView;
	}

	// The ripple starts on touch down; the child still gets the touch.
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			x = isCentered ? getWidth() / 2f : ev.getX();
			y = isCentered ? getHeight() / 2f : ev.getY();
			start = SystemClock.uptimeMillis();
			if (hasToZoom) {
				ScaleAnimation zoom = new ScaleAnimation(1, zoomScale, 1, zoomScale,
						Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
				zoom.setDuration(zoomDuration);
				zoom.setRepeatMode(Animation.REVERSE);
				zoom.setRepeatCount(1);
				getChildAt(0).startAnimation(zoom);
			}
			invalidate();
		}
		return super.dispatchTouchEvent(ev);
	}

	// Over DURATION ms the ripple grows to the farthest corner and fades out.
	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		float f = (SystemClock.uptimeMillis() - start) / (float) DURATION;
		if (start < 0 || !(f < 1))
			return;
		int p = ripplePadding, w = getWidth(), h = getHeight();
		float r = f * (float) Math.hypot(Math.max(x - p, w - p - x), Math.max(y - p, h - p - y));
		paint.setColor(rippleColor);
		paint.setAlpha((int) (90 * (1 - f)));
		canvas.save();
		canvas.clipRect(p, p, w - p, h - p);
		if (rippleType == 0)
			canvas.drawCircle(x, y, r, paint);
		else
			canvas.drawRect(x - r, y - r, x + r, y + r, paint);
		canvas.restore();
		postInvalidateOnAnimation();
	}
}
