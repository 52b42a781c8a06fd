/*
 * Debounced click listener for the video screen. doClick ignores which view was tapped and calls
 * the activity's no-argument onViewClicked, so every view bound to it triggers the same action.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.VideoActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.VideoActivity_ViewBinding;

public class VideoClickListener extends DebouncingOnClickListener {
  public final VideoActivity_ViewBinding binding;
  public final VideoActivity activity;

  public VideoClickListener(VideoActivity_ViewBinding binding, VideoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
