/*
 * Wraps a ripple-effect container so that an existing view can sit inside it and be exposed as one
 * view object. Initialize builds the container and then inserts the given view, either adding it
 * directly or swapping the container into the view's current parent. Ripple and Zoom later change
 * fields on that container.
 */
package anywheresoftware.b4a.object;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.andexert.library.RippleView;

@BA.ShortName("RippleView")
@BA.Version(1.3f)
public class RippleViewWrapper extends ViewWrapper<RippleView> {

    /**
     * Runs only once per wrapper. A second call throws before any new container is created.
     */
    public void Initialize(BA ba,  ConcreteViewWrapper CV,  int RippleColor,  int Duration,  boolean isCentered) {
        if (this.IsInitialized()) {
            throw new RuntimeException("Already initialized");
        }
        this.setObject(new RippleView(ba.context, RippleColor, Duration, isCentered));
        setB4AView(CV);

    }
    private void setB4AView(ConcreteViewWrapper RealView) {

        getObject().setChildView(RealView);
        final View eView = RealView.getObject();
        if (eView.getParent() == null) {
            // RealView does not have parent. Add the view to RippleView
            ViewGroup.LayoutParams ll = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
            getObject().addView(eView, 0, ll);

        } else {
            // RealView has a parent layout, so put the RippleView in its place
            ViewGroup vg = (ViewGroup)eView.getParent();
            vg.removeView(eView);
            // Assumes the parent laid the view out with BALayout parameters. Any other parameter
            // type makes this cast throw.
            final BALayout.LayoutParams bll = (BALayout.LayoutParams)eView.getLayoutParams();
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(bll.width, bll.height);
            getObject().addView(eView, 0, lp);
            // The container takes the view's original position and size, and the view is then
            // stretched to fill the container.
            vg.addView(getObject(), bll);
            RealView.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
            RealView.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        }

    }
    public void Ripple(boolean Circle,  int color,  int Duration,  boolean MaxRadius,  int RipplePadding) {
        // Circle true maps to ripple type 0 and false to 1. MaxRadius is stored in the centering
        // flag.
        getObject().rippleType = Circle ? 0 : 1;
        getObject().rippleColor = color;
        getObject().DURATION = Duration;
        getObject().isCentered = MaxRadius;
        getObject().ripplePadding = RipplePadding;
    }
    public void Zoom(int ZoomDuration, float ScaleRatio) {
        getObject().zoomDuration = ZoomDuration;
        getObject().zoomScale = ScaleRatio;
        // Zoom is enabled only for a positive duration, so passing 0 turns it off while the scale
        // is kept.
        getObject().hasToZoom = ZoomDuration > 0;

    }
    public ConcreteViewWrapper getView() {
        return (ConcreteViewWrapper)getObject().getChildView();
    }
}
