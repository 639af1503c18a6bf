// Stand-in for the arc-loader library's settings: arcs, colours, speed and the dialog's text.
package com.leo.simplearcloader;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

public class ArcConfiguration {
	SimpleArcLoader.STYLE style = SimpleArcLoader.STYLE.SIMPLE_ARC;
	int arcMargin;      // px between the view's edge and the arcs
	int speed = 5;      // degrees turned per frame
	int arcWidth;       // px
	int[] colors = {0xFF2196F3, 0xFFF44336, 0xFFFFC107, 0xFF4CAF50};
	Typeface typeface;
	String text = "Loading...";
	int textSize = 16;  // sp
	int textColor = Color.BLACK;

	public ArcConfiguration(Context context) {
		arcWidth = Math.round(4 * context.getResources().getDisplayMetrics().density);
	}

	public void setLoaderStyle(SimpleArcLoader.STYLE style) { this.style = style; }
	public void setArcMargin(int margin) { arcMargin = margin; }
	public void setAnimationSpeed(int speed) { this.speed = speed; }
	// 0: slow, 1: medium, 2: fast
	public void setAnimationSpeedWithIndex(int index) { speed = new int[] {2, 5, 10}[index]; }
	public void setArcWidthInPixel(int width) { arcWidth = width; }
	public void setColors(int[] colors) { this.colors = colors; }
	public void setTypeFace(Typeface typeface) { this.typeface = typeface; }
	public void setText(String text) { this.text = text; }
	public void setTextSize(int size) { textSize = size; }
	public void setTextColor(int color) { textColor = color; }
}
