/*
 * Debounced ButterKnife click listener that forwards each accepted click to
 * SelectCityActivity.onClick; it stores the binding object together with the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.SelectCityActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SelectCityActivity_ViewBinding;

public class SelectCityClickListener2 extends DebouncingOnClickListener {
  public final SelectCityActivity_ViewBinding viewBinding;
  public final SelectCityActivity activity;

  public SelectCityClickListener2(SelectCityActivity_ViewBinding viewBinding,
      SelectCityActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  /**
   * Called only for clicks that the debouncing base class lets through; the clicked view goes to
   * the activity unchanged.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
