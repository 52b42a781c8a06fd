/*
 * Debounced click listener for FormDetailReceiptActivity. DebouncingOnClickListener filters rapid
 * repeats, and doClick passes the accepted click's view to the activity's onClick, which then
 * works out which control was pressed.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.FormDetailReceiptActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.FormDetailReceiptActivity_ViewBinding;

/**
 * Hands a debounced click to FormDetailReceiptActivity.onClick with the clicked view.
 */
public class FormDetailReceiptBackClickListener extends DebouncingOnClickListener {
  public final FormDetailReceiptActivity_ViewBinding binding;
  public final FormDetailReceiptActivity activity;

  /**
   * Stores both references as given. Nothing is checked for null, so a missing activity shows up
   * only on an accepted click.
   */
  public FormDetailReceiptBackClickListener(FormDetailReceiptActivity_ViewBinding binding, FormDetailReceiptActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
