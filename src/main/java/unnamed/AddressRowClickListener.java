package unnamed;

import android.view.View;

import pelvorio.de.tuishuibaoandroid.code.activity.AddressActivity;

/**
 * A tap on the address row puts the cursor in the address field.
 */
public class AddressRowClickListener implements View.OnClickListener {
    public final AddressActivity activity;

    public AddressRowClickListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.addressEditText.requestFocus();
    }
}
