/*
 * Butter Knife click listener that forwards each click DebouncingOnClickListener lets through to
 * MapStoreTouristV2Activity.onClick, along with the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.MapStoreTouristV2Activity;
import pelvorio.de.tuishuibaoandroid.code.activity.MapStoreTouristV2Activity_ViewBinding;

public class MapStoreTouristClickListener2 extends DebouncingOnClickListener {
  public final MapStoreTouristV2Activity_ViewBinding binding;

  public final MapStoreTouristV2Activity activity;

  public MapStoreTouristClickListener2(MapStoreTouristV2Activity_ViewBinding binding,
      MapStoreTouristV2Activity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Which control was clicked is left for onClick to tell from the view passed in.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
