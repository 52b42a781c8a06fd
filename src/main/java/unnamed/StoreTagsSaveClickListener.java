/*
 * Built with the StoreTagsActivity binding and its activity; on each accepted click the pressed
 * view is forwarded so the activity's single onClick can act on it.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.StoreTagsActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreTagsActivity_ViewBinding;

/**
 * Hands a debounced click to StoreTagsActivity.onClick with the clicked view.
 */
public class StoreTagsSaveClickListener extends DebouncingOnClickListener {
  public final StoreTagsActivity_ViewBinding binding;
  public final StoreTagsActivity activity;

  public StoreTagsSaveClickListener(StoreTagsActivity_ViewBinding binding, StoreTagsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Throws NullPointerException if the listener was built with a null activity.
    activity.onClick(view);
  }
}
