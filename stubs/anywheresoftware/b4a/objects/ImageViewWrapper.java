// Stand-in for the B4A runtime's ImageViewWrapper: an ImageView showing a bitmap as its background.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new ImageView(ba.context));
		super.innerInitialize(ba, eventName, true);
	}

	public void SetBackgroundImageNew(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}

	public void SetBackgroundImage(Bitmap bitmap) {
		SetBackgroundImageNew(bitmap);
	}

	/** Sets how the background bitmap fills the view. */
	public void setGravity(int gravity) {
		Drawable d = getObject().getBackground();
		if (d instanceof BitmapDrawable)
			((BitmapDrawable) d).setGravity(gravity);
	}
}
