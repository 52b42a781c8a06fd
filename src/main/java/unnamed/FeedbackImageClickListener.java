/*
 * Gives FeedbackActivity.onClick the tapped view after DebouncingOnClickListener has filtered out
 * quick repeats. The activity then picks its action from which view was tapped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.FeedbackActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.FeedbackActivity_ViewBinding;

/**
 * Hands a debounced click to FeedbackActivity.onClick with the clicked view.
 */
public class FeedbackImageClickListener extends DebouncingOnClickListener {
  public final FeedbackActivity_ViewBinding binding;
  public final FeedbackActivity activity;

  public FeedbackImageClickListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
