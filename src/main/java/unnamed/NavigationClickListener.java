package unnamed;

import android.view.View;

import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.common.widget.MapNativeDialog;
import pelvorio.de.tuishuibaoandroid.data.Model.Location;

/**
 * Offers the map apps for navigating from the saved location to the store of StoreDetailActivity.
 */
public class NavigationClickListener implements View.OnClickListener {
    public final StoreDetailActivity activity;
    public final Location endPoint;

    public NavigationClickListener(StoreDetailActivity activity, Location endPoint) {
        this.activity = activity;
        this.endPoint = endPoint;
    }

    @Override
    public void onClick(View view) {
        new MapNativeDialog(activity, AddressUtils.getCurrentLocation(activity), endPoint).show();
    }
}
