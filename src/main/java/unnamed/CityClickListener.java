package unnamed;

import android.content.Intent;
import android.view.View;

import pelvorio.de.tuishuibaoandroid.code.activity.CityActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreAMapActivity;

/**
 * The map's city name opens the city list; the city chosen there is read back on resume.
 */
public class CityClickListener implements View.OnClickListener {
    public final StoreAMapActivity activity;

    public CityClickListener(StoreAMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, CityActivity.class));
    }
}
