// Stand-in for the pager library's page container: the pages, in the order added.
package de.amberhome.viewpager;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AHPageContainer extends AbsObjectWrapper<List<View>> {
	public void Initialize(BA ba) {
		setObject(new ArrayList<View>());
	}

	// The pager shows no titles, so the title is not kept.
	public void AddPage(View page, String title) {
		getObject().add(page);
	}
}
