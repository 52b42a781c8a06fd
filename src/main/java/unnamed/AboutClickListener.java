/*
 * Forwards taps from the about screen to its activity. Butter Knife's DebouncingOnClickListener
 * drops rapid repeat clicks and calls doClick, which passes the clicked view to
 * AboutActivity.onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import pelvorio.de.tuishuibaoandroid.code.activity.AboutActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.AboutActivity_ViewBinding;

public class AboutClickListener extends DebouncingOnClickListener {
  public final AboutActivity_ViewBinding binding;
  public final AboutActivity activity;

  public AboutClickListener(AboutActivity_ViewBinding binding, AboutActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is handed on unchanged, so one onClick method in the activity can serve several
    // bound views.
    activity.onClick(view);
  }
}
