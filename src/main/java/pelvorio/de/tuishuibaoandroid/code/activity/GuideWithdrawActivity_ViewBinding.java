/*
 * Attaches a click listener to the back icon of a GuideWithdrawActivity. It keeps that view so
 * unbind() can detach the listener; no activity fields are assigned.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.GuideWithdrawBackClickListener;

public class GuideWithdrawActivity_ViewBinding implements Unbinder {
  public GuideWithdrawActivity target;

  public View backView;

  public GuideWithdrawActivity_ViewBinding(final GuideWithdrawActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new GuideWithdrawBackClickListener(this,target));
  }

  @Override
  public void unbind() {
    // The first call clears target, so a repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
