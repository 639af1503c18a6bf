/*
 * Exposes an animated arc loader as a BA view that can be added in code or placed in the designer.
 * Initialize and _initialize both reach innerInitialize, which creates the loader, gives it a
 * default configuration and registers it with the base view wrapper. Start, Stop, IsRunning and
 * refreshArcLoaderDrawable forward to that loader. Each of them records any exception as the
 * runtime's last exception and logs it.
 */
package com.fendetro.widgets;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.leo.simplearcloader.ArcConfiguration;
import com.leo.simplearcloader.SimpleArcLoader;

@BA.ShortName("JSSimpleArcLoader")
@BA.Author("ArcWidgetDev")
@BA.Version(0.3f)
public class JSSimpleArcLoader extends ViewWrapper<SimpleArcLoader> implements Common.DesignerCustomView {

    private BA mBA = null;

    private String mEventName = "";

    public void Initialize(final BA ba) {
        _initialize(ba, null, "");
    }

    @Override
    public void _initialize(BA ba, Object activityClass, String eventName) {
        // A fresh loader is wanted here, so keepOldObject is passed as false.
        innerInitialize(ba, eventName, false);
    }


    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        this.mBA = ba;
        this.mEventName = eventName;
        try {
            if (!keepOldObject) {
                setObject(new SimpleArcLoader(ba.context));
                // Gives the new loader a drawable built from default settings so it can draw
                // before any configuration is supplied.
                getObjectOrNull().refreshArcLoaderDrawable(new ArcConfiguration(ba.context));
            }
            // Passing true makes the base wrapper keep the loader just set instead of replacing
            // it.
            super.innerInitialize(ba, eventName, true);
        } catch (Exception e) {
            ba.setLastException(e);
            BA.LogError(e.getMessage());
        }
    }

    @Override
    public void DesignerCreateView(PanelWrapper designerPanel, LabelWrapper designerLabel, Map props) {
        // Swaps the designer's placeholder panel for the loader already created during
        // initialization; props are not read.
        CustomViewWrapper.replaceBaseWithView2(designerPanel, getObjectOrNull());
    }

    /**
     * Start animation
     */
    public void Start() {
        try {
            getObjectOrNull().start();
        } catch (Exception e) {
            ba.setLastException(e);
            BA.LogError(e.getMessage());
        }
    }

    /**
     * Stop animation
     */
    public void Stop() {
        try {
            getObjectOrNull().stop();
        } catch (Exception e) {
            ba.setLastException(e);
            BA.LogError(e.getMessage());
        }
    }

    /**
     * Return True if animation is running
     *
     * @return boolean
     */
    public boolean IsRunning() {
        try {
            return getObjectOrNull().isRunning();
        } catch (Exception e) {
            ba.setLastException(e);
            BA.LogError(e.getMessage());
            // A failed query reports the loader as not running.
            return false;
        }
    }

    /**
     * Refresh Arc Loader
     *
     * @param configuration JSArcConfiguration Object
     */
    public void refreshArcLoaderDrawable(final JSArcConfiguration configuration) {
        try {
            // Replaces the drawing settings with those held by the passed configuration wrapper,
            // which must already be initialized.
            getObjectOrNull().refreshArcLoaderDrawable(configuration.getObjectOrNull());
        } catch (Exception e) {
            ba.setLastException(e);
            BA.LogError(e.getMessage());
        }
    }

}
