package unnamed;

import android.view.View;

import pelvorio.de.tuishuibaoandroid.code.activity.AddressActivity;

/**
 * A tap on the detail label puts the cursor in the address field.
 */
public class DetailAddressClickListener implements View.OnClickListener {
    public final AddressActivity activity;

    public DetailAddressClickListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.addressEditText.requestFocus();
    }
}
