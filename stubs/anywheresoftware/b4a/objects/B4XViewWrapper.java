// Stand-in for the B4A runtime's B4XViewWrapper and XUI: cross-platform members over any view.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
	private View view() {
		return (View) getObject();
	}

	/**
	 * duration is ignored here and the view moves at once, while B4X animates the change over that
	 * many milliseconds.
	 */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		view().setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
	}

	public void setColor(int color) {
		view().setBackgroundColor(color);
	}

	public void SetBitmap(Bitmap bitmap) {
		if (getObject() instanceof ImageView)
			((ImageView) getObject()).setImageBitmap(bitmap);
		else
			view().setBackground(new BitmapDrawable(view().getResources(), bitmap));
	}

	public void AddView(View v, int left, int top, int width, int height) {
		((ViewGroup) getObject()).addView(v, new BALayout.LayoutParams(left, top, width, height));
	}

	public void setText(CharSequence text) {
		((TextView) getObject()).setText(text);
	}

	public void setTextColor(int color) {
		((TextView) getObject()).setTextColor(color);
	}

	public void setTextSize(float size) {
		((TextView) getObject()).setTextSize(size);
	}

	public static class B4XFont {
		public Typeface typeface;
		public float size;
	}

	public static class XUI {
		public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
			PanelWrapper p = new PanelWrapper();
			p.Initialize(ba, eventName);
			return (B4XViewWrapper) ConvertToWrapper(new B4XViewWrapper(), p.getObject());
		}

		public static B4XFont CreateDefaultFont(float size) {
			B4XFont f = new B4XFont();
			f.typeface = Typeface.DEFAULT;
			f.size = size;
			return f;
		}
	}
}
