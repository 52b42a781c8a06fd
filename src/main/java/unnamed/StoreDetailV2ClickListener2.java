/*
 * Debounced ButterKnife click listener that forwards accepted clicks to
 * StoreDetailV2Activity.onClick; the binding object is stored together with the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailV2Activity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailV2Activity_ViewBinding;

public class StoreDetailV2ClickListener2 extends DebouncingOnClickListener {
  public final StoreDetailV2Activity_ViewBinding viewBinding;
  public final StoreDetailV2Activity activity;

  public StoreDetailV2ClickListener2(StoreDetailV2Activity_ViewBinding viewBinding,
      StoreDetailV2Activity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  /**
   * Runs only for clicks the debouncing base class accepts; the tapped view is handed to the
   * activity as it is.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
