/*
 * Binds DelayWithdrawOverActivity's details and description text views and attaches click
 * listeners to the details view and the modify view. The constructor fills the target's fields.
 * unbind nulls them, removes both listeners, and throws IllegalStateException on a second call.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.OverBackClickListener;
import unnamed.OverDetailsClickListener;

public class DelayWithdrawOverActivity_ViewBinding implements Unbinder {
  public DelayWithdrawOverActivity target;

  public View tvDetailsView;

  /**
   * tv_modify has no field on the activity, so this is the only reference unbind can use to detach
   * its listener.
   */
  public View modifyView;

  public DelayWithdrawOverActivity_ViewBinding(final DelayWithdrawOverActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onClick'");
    target.tvDetails = Utils.castView(view, R.id.tv_details, "field 'tvDetails'", TextView.class);
    tvDetailsView = view;
    view.setOnClickListener(new OverDetailsClickListener(this, target));
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_modify, "method 'onClick'");
    modifyView = view;
    view.setOnClickListener(new OverBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    DelayWithdrawOverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a repeated unbind fails at the guard.
    this.target = null;

    target.tvDetails = null;
    target.tvDesc = null;

    tvDetailsView.setOnClickListener(null);
    tvDetailsView = null;
    modifyView.setOnClickListener(null);
    modifyView = null;
  }
}
