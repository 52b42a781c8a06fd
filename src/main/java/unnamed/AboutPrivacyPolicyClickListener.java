/*
 * Routes clicks on one AboutActivity view through Butter Knife's debounce, so a second tap that
 * arrives before the debounce resets is dropped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.AboutActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.AboutActivity_ViewBinding;

/**
 * Hands a debounced click to AboutActivity.onClick with the clicked view.
 */
public class AboutPrivacyPolicyClickListener extends DebouncingOnClickListener {
  public final AboutActivity_ViewBinding binding;
  public final AboutActivity activity;

  public AboutPrivacyPolicyClickListener(AboutActivity_ViewBinding binding, AboutActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Same handler as the other About listener; onClick decides what to do from the view it gets.
    activity.onClick(view);
  }
}
