/*
 * Lets the policy screen's click handler receive this view's taps; the activity and binding are
 * final and fixed at construction.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.TaxPolicyActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.TaxPolicyActivity_ViewBinding;

/**
 * Hands a debounced click to TaxPolicyActivity.onClick with the clicked view.
 */
public class TaxPolicyAgreeClickListener extends DebouncingOnClickListener {
  public final TaxPolicyActivity_ViewBinding binding;
  public final TaxPolicyActivity activity;

  public TaxPolicyAgreeClickListener(TaxPolicyActivity_ViewBinding binding, TaxPolicyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // A second tap made before the base class's posted re-enable runs never reaches this method.
    activity.onClick(view);
  }
}
