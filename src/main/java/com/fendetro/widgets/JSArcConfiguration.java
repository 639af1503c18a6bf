package com.fendetro.widgets;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.leo.simplearcloader.ArcConfiguration;
import com.leo.simplearcloader.SimpleArcLoader;

/**
 * Wraps the library's ArcConfiguration. Call Initialize before any setter, because each setter
 * uses the wrapped object directly.
 */
@BA.ShortName("JSArcConfiguration")
public class JSArcConfiguration extends AbsObjectWrapper<ArcConfiguration> {
    /**
     * These are the style codes for setLoaderStyle. They are instance fields, so read them through
     * an initialized instance.
     */
    public final int STYLE_SIMPLE_ARC = 0;
    public final int STYLE_COMPLETE_ARC = 1;

    /**
     * Builds a fresh configuration from the caller's context and discards any earlier settings.
     */
    public void Initialize(final BA ba) {
        setObject(new ArcConfiguration(ba.context));
    }

    /**
     * Set Loader Style
     *
     * @param style Use 0 for Simple Arc Style and 1 for Complete Arc Style
     */
    public void setLoaderStyle(int style) {
        // Only 0 selects the simple arc. Every other value, including negatives and 2, gives the
        // complete arc.
        if (style == STYLE_SIMPLE_ARC) {
            getObjectOrNull().setLoaderStyle(SimpleArcLoader.STYLE.SIMPLE_ARC);
        } else {
            getObjectOrNull().setLoaderStyle(SimpleArcLoader.STYLE.COMPLETE_ARC);
        }
    }

    /**
     * Set Arc Margin
     *
     * @param margin int
     */
    public void setArcMargin(int margin) {
        getObjectOrNull().setArcMargin(margin);
    }

    /**
     * Set Animation Speed
     *
     * @param speed int
     */
    public void setAnimationSpeed(int speed) {
        getObjectOrNull().setAnimationSpeed(speed);
    }

    /**
     * Set Animation Speed with index
     *
     * @param index int
     */
    public void setAnimationSpeedWithIndex(int index) {
        getObjectOrNull().setAnimationSpeedWithIndex(index);
    }

    /**
     * Set Arc Width
     *
     * @param width int
     */
    public void setArcWidthInPixel(int width) {
        getObjectOrNull().setArcWidthInPixel(width);
    }

    /**
     * Set Colors
     *
     * @param colors int()
     */
    public void setColors(int[] colors) {
        getObjectOrNull().setColors(colors);
    }

    /**
     * Set FontFamily
     *
     * @param typeface Typeface
     */
    public void setTypeFace(Typeface typeface) {
        getObjectOrNull().setTypeFace(typeface);
    }

    /**
     * Set Text
     *
     * @param text String
     */
    public void setText(String text) {
        getObjectOrNull().setText(text);
    }

    /**
     * Set Text Size
     *
     * @param size int
     */
    public void setTextSize(int size) {
        getObjectOrNull().setTextSize(size);
    }

    /**
     * Set Text Color
     *
     * @param color int
     */
    public void setTextColor(int color) {
        getObjectOrNull().setTextColor(color);
    }

}
