/*
 * Forwards each click that passes the debouncing base class to the activity's onClick together
 * with the clicked view, so one handler can tell the clicked views apart.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.GuideWithdrawActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.GuideWithdrawActivity_ViewBinding;

/**
 * Hands a debounced click to GuideWithdrawActivity.onClick with the clicked view.
 */
public class GuideWithdrawBackClickListener extends DebouncingOnClickListener {
  public final GuideWithdrawActivity_ViewBinding binding;
  public final GuideWithdrawActivity activity;

  public GuideWithdrawBackClickListener(GuideWithdrawActivity_ViewBinding binding, GuideWithdrawActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Only clicks let through by DebouncingOnClickListener reach this method, so rapid repeat taps
    // do not run onClick twice.
    activity.onClick(view);
  }
}
