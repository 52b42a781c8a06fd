/*
 * Wires a FullScreenActivity to its views. The constructor finds the banner, skip button, banner
 * layout, cover and animation view in the given root and stores them in the activity's fields,
 * then attaches a click listener to the skip button. unbind() undoes this once by clearing those
 * fields and the listener; a second call throws.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.airbnb.lottie.LottieAnimationView;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.FullScreenSkipClickListener;

public class FullScreenActivity_ViewBinding implements Unbinder {
  public FullScreenActivity target;

  /**
   * Kept apart from target.btnSkip so unbind() can still detach the click listener after that
   * activity field has been set to null.
   */
  public View btnSkipView;

  public FullScreenActivity_ViewBinding(final FullScreenActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    // Fetched untyped first because the same view fills the btnSkip field and also receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'onClick'");
    target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", Button.class);
    btnSkipView = view;
    view.setOnClickListener(new FullScreenSkipClickListener(this,target));
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", RelativeLayout.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", RelativeLayout.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    FullScreenActivity target = this.target;
    // The first call clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.btnSkip = null;
    target.bannerLayout = null;
    target.cover = null;
    target.animationView = null;

    btnSkipView.setOnClickListener(null);
    btnSkipView = null;
  }
}
