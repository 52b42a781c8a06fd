/*
 * Forwards clicks that pass Butter Knife's DebouncingOnClickListener to RegistActivity.onClick,
 * along with the view that was clicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.RegistActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.RegistActivity_ViewBinding;

public class RegistClickListener2 extends DebouncingOnClickListener {
  public final RegistActivity_ViewBinding binding;

  public final RegistActivity activity;

  public RegistClickListener2(RegistActivity_ViewBinding binding,
      RegistActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The activity receives the clicked view and nothing else.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
