/*
 * Built from MsgDetailActivity's view binding and the activity. The class itself does not tell
 * controls apart: accepted clicks go to the same onClick as MsgBackClickListener's, with the view
 * as the only hint of which control fired.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.MsgDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.MsgDetailActivity_ViewBinding;

/**
 * Hands a debounced click to MsgDetailActivity.onClick with the clicked view.
 */
public class MsgActionClickListener extends DebouncingOnClickListener {
  public final MsgDetailActivity_ViewBinding binding;
  public final MsgDetailActivity activity;

  public MsgActionClickListener(MsgDetailActivity_ViewBinding binding, MsgDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Only clicks that pass the debouncing base class reach this line.
    activity.onClick(view);
  }
}
