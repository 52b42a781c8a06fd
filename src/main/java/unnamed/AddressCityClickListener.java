package unnamed;

import android.view.View;

import pelvorio.de.tuishuibaoandroid.code.activity.AddressActivity;

/**
 * Opens the city picker for the picked province.
 */
public class AddressCityClickListener implements View.OnClickListener {
    public final AddressActivity activity;

    public AddressCityClickListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Keys the city map with the province text now shown and casts the value to String[]. Any
        // other value type throws ClassCastException. cityTextView is passed as the target view.
        AddressActivity.callShowPicker(activity, (String[]) AddressActivity.getCityMap(activity).get(activity.provinceTextView.getText().toString()), activity.cityTextView);
    }
}
