/*
 * Debounced click listener that hands accepted clicks on views bound for MapStoreTouristV2Activity
 * to the activity's onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.MapStoreTouristV2Activity;
import pelvorio.de.tuishuibaoandroid.code.activity.MapStoreTouristV2Activity_ViewBinding;

public class MapStoreTouristClickListener extends DebouncingOnClickListener {

    public final MapStoreTouristV2Activity_ViewBinding binding;
    public final MapStoreTouristV2Activity activity;

    public MapStoreTouristClickListener(MapStoreTouristV2Activity_ViewBinding binding, MapStoreTouristV2Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Butter Knife's base onClick calls this only for clicks that are not debounced, and the view
     * reaches the activity as it is.
     */
    @Override public void doClick(View view) {
        activity.onClick(view);
    }
}
