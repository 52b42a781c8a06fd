/*
 * Butter Knife click listener that forwards each accepted click on a bound view to
 * StoreCollectV2Activity.onClikc.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.StoreCollectV2Activity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreCollectV2Activity_ViewBinding;

public class StoreCollectV2ClickListener extends DebouncingOnClickListener {
  public final StoreCollectV2Activity_ViewBinding binding;

  public final StoreCollectV2Activity activity;

  public StoreCollectV2ClickListener(StoreCollectV2Activity_ViewBinding binding,
      StoreCollectV2Activity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener calls doClick only for clicks that get past its debounce, so clicks
   * in quick succession are dropped.
   */
  @Override
  public void doClick(View view) {
    activity.onClikc(view);
  }
}
