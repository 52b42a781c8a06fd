/*
 * Lets a drag that starts on the spinner view open the spinner's dropdown and forward touch events
 * into it. getPopup tells the forwarding machinery which popup receives the events.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

public class SpinnerPopupWrapper extends ForwardingListener {
    public final AppCompatSpinner spinner;
    public final AppCompatSpinner.DropdownPopup popupCallback;

    public SpinnerPopupWrapper(AppCompatSpinner appCompatSpinner, View view, AppCompatSpinner.DropdownPopup popup) {
        super(view);
        this.spinner = appCompatSpinner;
        this.popupCallback = popup;
    }

    @Override
    public ListPopup getPopup() {
        return this.popupCallback;
    }

    @Override
    @SuppressLint({"SyntheticAccessor"})
    public boolean onForwardingStarted() {
        // Shows the popup only if it is hidden, then returns true so that forwarding proceeds in
        // either case.
        if (!this.spinner.getInternalPopup().isShowing()) {
            this.spinner.showPopup();
        }
        return true;
    }
}
