/*
 * On a click, builds an Intent for StoreDetailActivity from the activity held by the marker
 * listener, attaches the captured store and starts that screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import pelvorio.de.tuishuibaoandroid.code.activity.StoreAMapActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

/**
 * The map's store card opens the store's detail.
 */
public class StoreOverlayClickListener implements View.OnClickListener {
    public final StoreMarkerClickListener listener;
    public final StoreModel store;

    public StoreOverlayClickListener(StoreMarkerClickListener listener, StoreModel store) {
        this.listener = listener;
        this.store = store;
    }

    @Override
    public void onClick(View view) {
        // The activity is read at click time from the marker listener and serves both as the
        // Intent's context and as its launcher.
        StoreAMapActivity activity = listener.activity;
        Intent intent = new Intent(activity, StoreDetailActivity.class);
        // StoreDetailActivity has to read the store back under this same key.
        intent.putExtra("store", store);
        activity.startActivity(intent);
    }
}
