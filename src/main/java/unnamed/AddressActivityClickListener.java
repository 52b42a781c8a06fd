/*
 * Handles a click by having AddressActivity show its picker. The picker is filled with the
 * activity's province names, and provinceTextView is passed as its target view.
 */
package unnamed;

import android.view.View;

import pelvorio.de.tuishuibaoandroid.code.activity.AddressActivity;

public class AddressActivityClickListener implements View.OnClickListener {
    public final AddressActivity activity;

    public AddressActivityClickListener(AddressActivity addressActivity) {
        this.activity = addressActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AddressActivity.callShowPicker(this.activity, AddressActivity.getProvinceNames(this.activity), this.activity.provinceTextView);
    }
}
