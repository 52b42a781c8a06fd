/*
 * A click listener for a QRcodeActivity view. The debouncing base class calls doClick only for
 * clicks it accepts, and doClick passes the clicked view to the activity, whose single onClick
 * decides what the click means.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.QRcodeActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.QRcodeActivity_ViewBinding;

/**
 * Hands a debounced click to QRcodeActivity.onClick with the clicked view.
 */
public class QRcodeBackClickListener extends DebouncingOnClickListener {
  public final QRcodeActivity_ViewBinding binding;
  public final QRcodeActivity activity;

  public QRcodeBackClickListener(QRcodeActivity_ViewBinding binding, QRcodeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
