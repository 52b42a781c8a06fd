/*
 * Debounced ButterKnife click listener that forwards clicks to RegistActivity.onClick and holds
 * the binding object next to the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.RegistActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.RegistActivity_ViewBinding;

public class RegistClickListener4 extends DebouncingOnClickListener {
  public final RegistActivity_ViewBinding viewBinding;
  public final RegistActivity activity;

  public RegistClickListener4(RegistActivity_ViewBinding viewBinding, RegistActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  /**
   * Runs only for clicks that get past the debounce; onClick receives the actual tapped view.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
