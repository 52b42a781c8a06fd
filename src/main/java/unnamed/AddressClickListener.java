/*
 * Validates the address form on click: province, city and district must be chosen and a postcode
 * entered, and the first problem found is shown as a toast.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.R;

import android.view.View;

import pelvorio.de.tuishuibaoandroid.code.activity.AddressActivity;

public class AddressClickListener implements View.OnClickListener {
    public final AddressActivity activity;

    public AddressClickListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The placeholder text of an unselected region field; a field still showing it means no
        // choice was made.
        String select = activity.getResources().getString(R.string.sync_select);
        if (activity.provinceTextView.getText().equals(select) ||
                activity.cityTextView.getText().equals(select) ||
                activity.districtTextView.getText().equals(select)) {
            activity.showToast(R.string.select_address);
            // Turning focusability off and back on clears focus from the address field while
            // leaving it focusable for a later tap.
            activity.addressEditText.setFocusableInTouchMode(false);
            activity.addressEditText.setFocusable(false);
            activity.addressEditText.setFocusableInTouchMode(true);
            activity.addressEditText.setFocusable(true);
        } else {
            // Reached only once all three regions are chosen; if a postcode is present, the click
            // does nothing.
            if (activity.postcodeEditText.getText().length() == 0) {
                activity.showToast(R.string.pleaseEnterPostcode);
                activity.addressEditText.setFocusableInTouchMode(false);
                activity.addressEditText.setFocusable(false);
                activity.addressEditText.setFocusableInTouchMode(true);
                activity.addressEditText.setFocusable(true);
            }
        }
    }
}
