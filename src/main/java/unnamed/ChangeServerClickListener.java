/*
 * Butter Knife click listener that forwards each accepted click on a bound view to
 * ChangeServerActivity.onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.ChangeServerActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ChangeServerActivity_ViewBinding;

public class ChangeServerClickListener extends DebouncingOnClickListener {
  public final ChangeServerActivity_ViewBinding binding;

  public final ChangeServerActivity activity;

  public ChangeServerClickListener(ChangeServerActivity_ViewBinding binding,
      ChangeServerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener calls doClick only for clicks that get past its debounce, so clicks
   * in quick succession are dropped.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
