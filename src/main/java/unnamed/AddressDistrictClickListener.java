/*
 * On a tap, looks up the district array stored in the activity's district map under the city
 * view's current text, and hands it with the district view to the activity's picker.
 */
package unnamed;

import android.view.View;

import pelvorio.de.tuishuibaoandroid.code.activity.AddressActivity;

/**
 * Opens the district picker for the picked city.
 */
public class AddressDistrictClickListener implements View.OnClickListener {
    public final AddressActivity activity;

    public AddressDistrictClickListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AddressActivity.callShowPicker(activity, (String[]) AddressActivity.getDistrictMap(activity).get(activity.cityTextView.getText().toString()), activity.districtTextView);
    }
}
