package unnamed;

import android.view.View;

import pelvorio.de.tuishuibaoandroid.code.activity.AddressActivity;

/**
 * A tap on the postcode row puts the cursor in the postcode field.
 */
public class AddressPostcodeClickListener implements View.OnClickListener {
    public final AddressActivity activity;

    public AddressPostcodeClickListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.postcodeEditText.requestFocus();
    }
}
