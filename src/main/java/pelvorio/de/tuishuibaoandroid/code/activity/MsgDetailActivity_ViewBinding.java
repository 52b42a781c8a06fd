/*
 * Sets no fields on the message detail activity; it only attaches click listeners to the back and
 * action views and keeps both views. unbind detaches the listeners, drops the views, and throws
 * IllegalStateException on a second call because target is already null.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.MsgActionClickListener;
import unnamed.MsgBackClickListener;

public class MsgDetailActivity_ViewBinding implements Unbinder {
  public MsgDetailActivity target;

  public View backView;

  public View actionView;

  public MsgDetailActivity_ViewBinding(final MsgDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup uses only the view id, since the activity has no field for either view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new MsgBackClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rw_action, "method 'onClick'");
    actionView = view;
    view.setOnClickListener(new MsgActionClickListener(this,target));
  }

  @Override
  public void unbind() {
    MsgDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
