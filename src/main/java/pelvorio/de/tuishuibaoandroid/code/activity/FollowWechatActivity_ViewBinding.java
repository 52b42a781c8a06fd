/*
 * Attaches the one click listener of the follow-WeChat screen to its back button and removes it in
 * unbind, which throws if the binding is already cleared.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.FollowWechatClickListener;

public class FollowWechatActivity_ViewBinding implements Unbinder {
  public FollowWechatActivity target;

  public View view;

  public FollowWechatActivity_ViewBinding(final FollowWechatActivity target, View source) {
    this.target = target;

    // The local view hides the field of the same name, so the field has to be set through
    // this.view.
    View view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    this.view = view;
    view.setOnClickListener(new FollowWechatClickListener(this, target));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view.setOnClickListener(null);
    view = null;
  }
}
