package unnamed;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.SendToStoreActivity;

/**
 * Takes the city chosen in SelectCityV2Activity (posted on RxBus) into SendToStoreActivity: shows
 * it in the title and loads that city's commission stores from the first page.
 */
public class SelectCityListener extends EventCallback<CitySelection> {
    public final SendToStoreActivity activity;

    public SelectCityListener(SendToStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(CitySelection event) {
        activity.cityName = event.getName();
        activity.titleBar.setRightSubTextwithIcon(activity.cityName, R.drawable.location_position);
        activity.refreshLayout.beginRefreshing();
    }
}
