// Stand-in for the B4A runtime's ActivityWrapper: the activity's root panel.
package anywheresoftware.b4a.objects;

import java.io.IOException;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(BA ba, String name) {
		this.ba = ba;
		setObject(ba.vg);
	}

	public void reinitializeForShell(BA ba, String name) {
		innerInitialize(ba, name, true);
	}

	/** Opens the layout file from the assets; the app's layouts hold no views (all are built in code). */
	public void LoadLayout(String layoutFile, BA ba) throws IOException {
		// B4A adds the layout's views; here a missing file only throws.
		ba.context.getAssets().open(layoutFile.toLowerCase(BA.cul) + ".bal").close();
	}

	public void Finish() {
		ba.activity.finish();
	}
}
