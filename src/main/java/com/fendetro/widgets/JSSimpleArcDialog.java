/*
 * Wraps an arc-loader dialog for the BA runtime so scripts can create it, show it, close it and
 * receive a dismiss event. One of the two Initialize methods must run first. Each one stores the
 * runtime and event prefix, builds the dialog with either a fresh default configuration or the
 * caller's, and attaches the dismiss listener. Show and Show2 then set cancelability and display
 * the dialog, and Show2 swaps in a new configuration first.
 */
package com.fendetro.widgets;

import android.content.DialogInterface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.leo.simplearcloader.ArcConfiguration;
import com.leo.simplearcloader.SimpleArcDialog;

@BA.ShortName("JSSimpleArcDialog")
public class JSSimpleArcDialog extends AbsObjectWrapper<SimpleArcDialog> {

    /**
     * Event prefix; the raised name is this plus "_OnDismiss", lowercased, so "Loader" becomes
     * "loader_ondismiss".
     */
    private String mEventName = "";

    private BA ba = null;

    public void Initialize(final BA ba, final String event) {
        this.ba = ba;
        this.mEventName = event;

        // With no configuration given, the dialog starts from a default ArcConfiguration built
        // from the context.
        setObject(new SimpleArcDialog(ba.context, new ArcConfiguration(ba.context)));

        getObjectOrNull().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                String event = mEventName + "_OnDismiss";
                // The event is raised through raiseEventFromDifferentThread, with the listener
                // itself as sender.
                ba.raiseEventFromDifferentThread(this, null, 0, event.toLowerCase(), false, null);
            }
        });
    }

    public void Initialize2(final BA ba, final String event, final JSArcConfiguration configuration) {
        this.ba = ba;
        this.mEventName = event;
        // The dialog takes the configuration object held by the passed wrapper, so that wrapper
        // must already be initialized.
        setObject(new SimpleArcDialog(ba.context, configuration.getObjectOrNull()));
        getObjectOrNull().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                String event = mEventName + "_OnDismiss";
                ba.raiseEventFromDifferentThread(this, null, 0, event.toLowerCase(), false, null);
            }
        });
    }

    /**
     * Show Simple Arc Dialog
     *
     * @param cancelable Close dialog when back button is pressed
     */
    public void Show(boolean cancelable) {
        try {
            getObjectOrNull().setCancelable(cancelable);
            // Shows the configuration the dialog holds: the default from Initialize, the caller's
            // from Initialize2.
            getObjectOrNull().show();
        } catch (Exception e) {
            // Failures while showing are only logged, and the caller gets no error back.
            BA.LogError(e.getMessage());
        }
    }

    /**
     * Show Simple Arc Dialog with Passed Configuration
     *
     * @param configuration JSArcConfiguration
     */
    public void Show2(final JSArcConfiguration configuration, final boolean cancelable) {
        try {
            getObjectOrNull().setCancelable(cancelable);
            // The configuration is set before show so the dialog opens with the new look.
            getObjectOrNull().setConfiguration(configuration.getObjectOrNull());
            getObjectOrNull().show();
        } catch (Exception e) {
            BA.LogError(e.getMessage());
        }
    }

    /**
     * Dismiss Dialog
     */
    public void Dismiss() {
        getObjectOrNull().dismiss();
    }

    public boolean IsShowing() {
        return getObjectOrNull().isShowing();
    }

}
