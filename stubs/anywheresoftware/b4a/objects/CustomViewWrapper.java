// Stand-in for the B4A runtime's CustomViewWrapper: a custom view takes the place of its designer base panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

public class CustomViewWrapper {
	public static void replaceBaseWithView2(PanelWrapper base, View view) {
		View b = base.getObject();
		ViewGroup parent = (ViewGroup) b.getParent();
		int index = parent.indexOfChild(b);
		parent.removeView(b);
		parent.addView(view, index, b.getLayoutParams());
	}
}
