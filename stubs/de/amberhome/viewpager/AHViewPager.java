// Stand-in for the pager library's pager: one page at a time, changed by a horizontal swipe or GotoPage.
package de.amberhome.viewpager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AHViewPager extends AbsObjectWrapper<AHViewPager.Pager> {
	private BA ba;
	private String eventName;

	public void Initialize2(BA ba, AHPageContainer container, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		Pager pager = new Pager(ba.context);
		for (View page : container.getObject()) {
			page.setVisibility(pager.getChildCount() == 0 ? View.VISIBLE : View.GONE);
			pager.addView(page, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		}
		setObject(pager);
	}

	public int getCurrentPage() {
		return getObject().current;
	}

	public void GotoPage(int page, boolean smooth) {
		getObject().select(page, smooth);
	}

	public class Pager extends FrameLayout {
		private int current;
		private float downX, downY;
		private final int slop;

		Pager(Context context) {
			super(context);
			slop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
		}

		void select(int page, boolean smooth) {
			if (page < 0 || page >= getChildCount() || page == current)
				return;
			View next = getChildAt(page);
			getChildAt(current).setVisibility(GONE);
			next.setVisibility(VISIBLE);
			if (smooth) {
				next.setTranslationX(page > current ? getWidth() : -getWidth());
				next.animate().translationX(0);
			}
			current = page;
			ba.raiseEvent(AHViewPager.this, eventName + "_pagechanged", page);
		}

		// A horizontal swipe is taken from the page (which gets a cancel).
		@Override
		public boolean onInterceptTouchEvent(MotionEvent ev) {
			return track(ev);
		}

		@Override
		public boolean onTouchEvent(MotionEvent ev) {
			track(ev);
			return true;
		}

		private boolean track(MotionEvent ev) {
			float dx = ev.getX() - downX;
			boolean swipe = Math.abs(dx) > slop && Math.abs(dx) > Math.abs(ev.getY() - downY);
			switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = ev.getX();
				downY = ev.getY();
				return false;
			case MotionEvent.ACTION_MOVE:
				return swipe;
			case MotionEvent.ACTION_UP:
				if (swipe)
					select(dx < 0 ? current + 1 : current - 1, true);
				return swipe;
			}
			return false;
		}
	}
}
