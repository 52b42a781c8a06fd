/*
 * Debounced ButterKnife click listener that forwards clicks to PayVisitorActivity.onClick; it
 * keeps the view binding reference alongside the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.PayVisitorActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PayVisitorActivity_ViewBinding;

public class PayVisitorClickListener5 extends DebouncingOnClickListener {
  public final PayVisitorActivity_ViewBinding viewBinding;
  public final PayVisitorActivity activity;

  public PayVisitorClickListener5(PayVisitorActivity_ViewBinding viewBinding, PayVisitorActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener calls this only for clicks it does not drop as rapid repeats; the
   * tapped view is passed on unchanged.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
