/*
 * Attaches the image viewer's banner view to PhotoCheckActivity and registers a click listener on
 * the close view, which has no field of its own; unbind reverses both. The lookups throw when an
 * id is missing or has the wrong class. The target reference tells whether unbind has already run.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import unnamed.PhotoCheckBackClickListener;

import pelvorio.de.tuishuibaoandroid.R;

public class PhotoCheckActivity_ViewBinding implements Unbinder {
  public PhotoCheckActivity target;

  /**
   * Only handle to the close view, kept so unbind can remove its listener.
   */
  public View backView;

  public PhotoCheckActivity_ViewBinding(final PhotoCheckActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_main_content, "field 'banner'", BGABanner.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new PhotoCheckBackClickListener(PhotoCheckActivity_ViewBinding.this, target));
  }

  @Override
  public void unbind() {
    // A second unbind finds the target already null and throws instead of clearing twice.
    PhotoCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;

    // Listener removed before the reference is dropped, while the view can still be reached.
    backView.setOnClickListener(null);
    backView = null;
  }
}
