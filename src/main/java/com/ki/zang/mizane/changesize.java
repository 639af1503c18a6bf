/*
 * Shrinks a label's text size until its text fits. Starting at 100 sp, the size drops by 1 each
 * step. It stops at the first size where the text, wrapped to the label's width minus padding, is
 * no taller than the height minus padding, and no single whitespace-separated word is wider than
 * that width.
 */
package com.ki.zang.mizane;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;

public class changesize {
public static String _fittolabelsize(BA _ba,LabelWrapper _lbl) throws Exception{
TextView _tv = _lbl.getObject();
String _text = _lbl.getText();
// The width is clamped at zero before StaticLayout uses it, while the height is not clamped.
int _w = Math.max(0, _lbl.getWidth() - _tv.getPaddingLeft() - _tv.getPaddingRight());
int _h = _lbl.getHeight() - _tv.getPaddingTop() - _tv.getPaddingBottom();
TextPaint _paint = new TextPaint(_tv.getPaint());
float _size = 100;
// Size 3 is the last one tested. If nothing fits, the loop exits with 2 and that size is set. A
// negative inner height always ends that way.
for (; _size > 2; _size--) {
_paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, _size, _tv.getResources().getDisplayMetrics()));
boolean _fits = new StaticLayout(_text, _paint, _w, Layout.Alignment.ALIGN_NORMAL, _tv.getLineSpacingMultiplier(), _tv.getLineSpacingExtra(), _tv.getIncludeFontPadding()).getHeight() <= _h;
for (String _word : _text.split("\\s+"))
_fits = _fits && _paint.measureText(_word) <= _w;
if (_fits)
break;
}
_lbl.setTextSize(_size);
return "";
}
public static String _process_globals() throws Exception{
return "";
}
}
