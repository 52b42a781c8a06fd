/*
 * Binds DelayWithdrawRuleActivity's WebView and attaches a click listener to the back view. unbind
 * nulls the WebView field, removes the listener, and throws IllegalStateException if called again.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.DelayWithdrawRuleClickListener;

public class DelayWithdrawRuleActivity_ViewBinding implements Unbinder {
  public DelayWithdrawRuleActivity target;

  /**
   * The only reference to the back view, needed to detach its listener in unbind.
   */
  public View backView;

  public DelayWithdrawRuleActivity_ViewBinding(final DelayWithdrawRuleActivity target,
      View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DelayWithdrawRuleClickListener(this, target));
  }

  @Override
  public void unbind() {
    DelayWithdrawRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind call hits the guard.
    this.target = null;

    target.webView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
