/*
 * On each click, builds and shows a new MapNativeDialog from the activity's reference, formatted
 * by AddressUtils, and the activity's userLocation.
 */
package unnamed;

import android.view.View;

import pelvorio.de.tuishuibaoandroid.code.activity.StoreAMapActivity;
import pelvorio.de.tuishuibaoandroid.code.common.widget.MapNativeDialog;

public class StoreMapClickListener implements View.OnClickListener {
    public final StoreAMapActivity activity;

    public StoreMapClickListener(StoreAMapActivity storeAMapActivity) {
        this.activity = storeAMapActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        new MapNativeDialog(this.activity, AddressUtils.format(StoreAMapActivity.getActivityRef(this.activity)), this.activity.userLocation).show();
    }
}
