/*
 * Butter Knife click listener that forwards each accepted click on a bound view to
 * LoginActivity.onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.LoginActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.LoginActivity_ViewBinding;

public class LoginClickListener extends DebouncingOnClickListener {
  public final LoginActivity_ViewBinding binding;

  public final LoginActivity activity;

  public LoginClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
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
