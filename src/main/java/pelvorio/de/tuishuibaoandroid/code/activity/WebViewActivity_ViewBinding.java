/*
 * Binds WebViewActivity's web view, left-close image and title by id, and wires click listeners to
 * left_close and close_view. unbind nulls those fields and removes both listeners, and it throws
 * if called twice.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.CloseClickListener;
import unnamed.WebViewClickListener;

public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity target;

  /**
   * closeView and backView are kept only so unbind can remove their listeners.
   */
  public View closeView;

  public View backView;

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // left_close is looked up once as a plain View for its click listener, then cast to ImageView
    // for the close field; the text names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.left_close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.left_close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    // close_view has no field on the activity and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new WebViewClickListener(this, target));
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // target is cleared first, so a repeated unbind throws here instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.close = null;
    target.tvTitle = null;

    closeView.setOnClickListener(null);
    closeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
