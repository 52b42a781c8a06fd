/*
 * Confirms a NumberPicker choice in a dialog by writing the selected display value into a TextView
 * and then cancelling the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.NumberPicker;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.code.activity.AddressActivity;

public class PickerConfirmListener implements DialogInterface.OnClickListener {

    public final AddressActivity activity;
    public final TextView textView;
    public final String[] values;
    public final NumberPicker picker;

    public PickerConfirmListener(AddressActivity activity, TextView textView,
                          String[] displayedValues, NumberPicker picker) {
        this.activity = activity;
        this.textView = textView;
        this.values = displayedValues;
        this.picker = picker;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        // The picker value indexes values directly, so the picker range must start at 0 and stay
        // below values.length. Example: a picker value of 2 shows values[2].
        textView.setText(values[picker.getValue()]);
        // cancel() also fires any OnCancelListener set on the dialog before the dialog is
        // dismissed.
        dialog.cancel();
    }
}
