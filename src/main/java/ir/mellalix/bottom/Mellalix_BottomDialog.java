/*
 * Builds and shows a bottom-sheet dialog for the BA runtime through a chainable builder.
 * Initialize must be called first: it stores the runtime, lowercases the event prefix and creates
 * the BottomDialog.Builder. Every other method writes to that builder and returns this, so calls
 * can be chained. PositiveText and NegativeText also hook the matching script subs as button
 * callbacks. Show displays the dialog with whatever settings were applied up to that point.
 */
package ir.mellalix.bottom;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.github.javiersantos.bottomdialogs.BottomDialog;

@BA.ShortName("Mellalix_BottomDialog")
@BA.Version(1.00f)
public class Mellalix_BottomDialog {
	private BottomDialog.Builder bottomDialog;
	public BA ba;
	private String EventName;
	
	public Mellalix_BottomDialog()
	{
		
	}
	public Mellalix_BottomDialog Initialize(BA ba,String EventName)
	{
		this.ba=ba;
		// Lowercased with BA.cul so that the sub names built from it, such as "bd_onpositive", are
		// all lowercase.
		this.EventName = EventName.toLowerCase(BA.cul);
		bottomDialog=new BottomDialog.Builder(ba.context);
		return this;
	}
	public Mellalix_BottomDialog Title(CharSequence title)
	{
		bottomDialog.setTitle(title);
		return this;
	}
	public Mellalix_BottomDialog Content(CharSequence content)
	{
		bottomDialog.setContent(content);
		return this;
	}
	public Mellalix_BottomDialog Icon(Drawable icon)
	{
		bottomDialog.setIcon(icon);
		return this;
	}
	
	public Mellalix_BottomDialog Icon2(CanvasWrapper.BitmapWrapper bitmap)
	{
		// Converts the wrapped bitmap into a drawable using the activity's resources, so an
		// activity must be attached.
		bottomDialog.setIcon(new BitmapDrawable(ba.activity.getResources(), bitmap.getObject()));
		return this;
	}
	public Mellalix_BottomDialog NegativeTextColor(int rang)
	{
		bottomDialog.setNegativeTextColor(rang);
		return this;
	}
	public Mellalix_BottomDialog PositiveTextColor(int rang)
	{
		bottomDialog.setPositiveTextColor(rang);
		return this;
	}
	public Mellalix_BottomDialog PositiveBackgroundColor(int rang)
	{
		bottomDialog.setPositiveBackgroundColor(rang);
		return this;
	}
	public Mellalix_BottomDialog AutoDismiss(boolean Dismiss)
	{
		bottomDialog.autoDismiss(Dismiss);
		return this;
	}
	public Mellalix_BottomDialog SetTypeface(TypefaceWrapper typeface)
	{
		bottomDialog.setTypeface(typeface.getObject());
		return this;
	}
	public Mellalix_BottomDialog SetGravity(int gravity)
	{
		bottomDialog.setGravity(gravity);
		return this;
	}
	public Mellalix_BottomDialog TitleTextSize(float TextSize)
	{
		bottomDialog.setTitleTextSize(TextSize);
		return this;
	}
	public Mellalix_BottomDialog ContentTextSize(float TextSize)
	{
		bottomDialog.setContentTextSize(TextSize);
		return this;
	}
	public Mellalix_BottomDialog Cancelable(boolean bool)
	{
		bottomDialog.setCancelable(bool);
		return this;
	}
	public Mellalix_BottomDialog SetCustomView(View view)
	{
		bottomDialog.setCustomView(view);

		return this;
	}
	public Mellalix_BottomDialog SetCustomView2(View view,int MLeft,int MTop,int MRight,int MBottom)
	{
		bottomDialog.setCustomView(view,MLeft,MTop,MRight,MBottom);
		return this;
	}
	public Mellalix_BottomDialog PositiveText(CharSequence PositiveText)
	{
		bottomDialog.setPositiveText(PositiveText);
		
		// The callback is attached only if the script defines "<prefix>_onpositive" when this
		// method runs; for the prefix "bd", that sub is bd_onpositive.
		if (ba.subExists(EventName + "_onpositive")) {
             bottomDialog.onPositive(new BottomDialog.ButtonCallback() {
                  @Override
                  public void onClick(BottomDialog bottomDialog) {
                       // The event's sender is this wrapper's builder, not the dialog that is
                       // passed to onClick.
                       ba.raiseEventFromUI(Mellalix_BottomDialog.this.bottomDialog, EventName + "_onpositive");
                  }
             });
        }
		
		return this;
	}
	public Mellalix_BottomDialog NegativeText(CharSequence NegativeText)
	{
		bottomDialog.setNegativeText(NegativeText);
		
		// Follows the same rule as PositiveText, but checks for the sub "<prefix>_onnegative".
		if (ba.subExists(EventName + "_onnegative")) {
            bottomDialog.onNegative(new BottomDialog.ButtonCallback() {
                 @Override
                 public void onClick(BottomDialog bottomDialog) {
                      ba.raiseEventFromUI(Mellalix_BottomDialog.this.bottomDialog, EventName + "_onnegative");
                 }
            });
       }
		
		return this;
	}
	public void Show()
	{
		// Displays a dialog from the builder's current settings; later calls reuse the same
		// builder and its settings.
		bottomDialog.show();
	}
}
