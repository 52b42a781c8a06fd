/*
 * Links a click on the post-form question screen to PostFormQuestionActivity.onClick, with the
 * debouncing base class choosing which clicks reach doClick. The binding and the activity are
 * fixed at construction.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.PostFormQuestionActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PostFormQuestionActivity_ViewBinding;

/**
 * Hands a debounced click to PostFormQuestionActivity.onClick with the clicked view.
 */
public class PostFormCloseClickListener extends DebouncingOnClickListener {
  public final PostFormQuestionActivity_ViewBinding binding;
  public final PostFormQuestionActivity activity;

  /**
   * Both references are stored as given, with no null check. A null activity would fail only when
   * a click reaches doClick.
   */
  public PostFormCloseClickListener(PostFormQuestionActivity_ViewBinding binding, PostFormQuestionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Runs only for clicks the base class lets through, and passes the view on unchanged so the
    // activity's onClick receives the exact view that was pressed.
    activity.onClick(view);
  }
}
