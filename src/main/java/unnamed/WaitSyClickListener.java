/*
 * Butter Knife click listener that forwards each accepted click on a bound view to
 * WaitSyActivity.onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.WaitSyActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.WaitSyActivity_ViewBinding;

public class WaitSyClickListener extends DebouncingOnClickListener {
  public final WaitSyActivity_ViewBinding binding;

  public final WaitSyActivity activity;

  public WaitSyClickListener(WaitSyActivity_ViewBinding binding, WaitSyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Only clicks that get past the debounce in DebouncingOnClickListener reach this method.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
