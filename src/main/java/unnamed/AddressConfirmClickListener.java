package unnamed;

import android.text.TextUtils;
import android.view.View;

import pelvorio.de.tuishuibaoandroid.R;

import pelvorio.de.tuishuibaoandroid.code.activity.AddressActivity;

/**
 * Joins province, city, district, detail and postcode into the saved address text (the form parseAddressText reads back), then saves it; an incomplete form saves nothing and the screen says so.
 */
public class AddressConfirmClickListener implements View.OnClickListener {
    public final AddressActivity activity;

    public AddressConfirmClickListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String select = activity.getResources().getString(R.string.sync_select);
        String province = activity.provinceTextView.getText().toString();
        String city = activity.cityTextView.getText().toString();
        String district = activity.districtTextView.getText().toString();
        String detail = activity.addressEditText.getText().toString().trim();
        String postcode = activity.postcodeEditText.getText().toString().trim();
        if (select.equals(province) || select.equals(city) || select.equals(district)
                || TextUtils.isEmpty(province) || TextUtils.isEmpty(detail) || TextUtils.isEmpty(postcode)) {
            AddressActivity.setAddressText(activity, "");
        } else {
            AddressActivity.setAddressText(activity, province + city + district + detail + "," + postcode);
        }
        AddressActivity.callSubmitAddress(activity);
    }
}
