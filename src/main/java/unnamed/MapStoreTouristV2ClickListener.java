/*
 * Butter Knife click listener that forwards a click, with the clicked view, to
 * MapStoreTouristV2Activity.onClick. All handling is left to the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.MapStoreTouristV2Activity;
import pelvorio.de.tuishuibaoandroid.code.activity.MapStoreTouristV2Activity_ViewBinding;

public class MapStoreTouristV2ClickListener extends DebouncingOnClickListener {
    public final MapStoreTouristV2Activity activity;
    public final MapStoreTouristV2Activity_ViewBinding binding;

    public MapStoreTouristV2ClickListener(MapStoreTouristV2Activity_ViewBinding mapStoreTouristV2Activity_ViewBinding, MapStoreTouristV2Activity mapStoreTouristV2Activity) {
        this.binding = mapStoreTouristV2Activity_ViewBinding;
        this.activity = mapStoreTouristV2Activity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks it does not drop as repeats arriving
     * before it re-enables clicks.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
