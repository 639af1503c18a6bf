// Stand-in for the B4A runtime's Msgbox state: the open message box, closed when its activity pauses.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	public static Dialog open;

	public static void dismiss(boolean onlyIfOpen) {
		if (open != null && open.isShowing()) {
			isDismissing = true;
			open.dismiss();
		}
		open = null;
	}
}
