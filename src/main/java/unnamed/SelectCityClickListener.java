/*
 * On click, rebuilds the last saved city from preferences stored under "myPref" and hands it to
 * SelectCityActivity.selectCity; if no city name is saved, the click does nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import pelvorio.de.tuishuibaoandroid.code.activity.SelectCityActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityModel;

public class SelectCityClickListener implements View.OnClickListener {

    public final SelectCityActivity activity;

    public SelectCityClickListener(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        String sdCity = PrefsHelper.getString(activity, "myPref", "city", "");
        if (TextUtils.isEmpty(sdCity))
            return;
        CityModel cityModel = new CityModel();
        cityModel.setName(sdCity);
        // A missing coordinate defaults to "-1", giving -1.0; a stored value that is not a number
        // makes Double.valueOf throw NumberFormatException.
        cityModel.setLat(Double.valueOf(PrefsHelper.getString(activity, "myPref", "lat", "-1")));
        cityModel.setLon(Double.valueOf(PrefsHelper.getString(activity, "myPref", "lon", "-1")));
        SelectCityActivity.selectCity(activity, cityModel);
    }
}
