/*
 * Attaches click listeners to ExSucActivity's close and check-order views, which have no fields in
 * the activity. It keeps both views so unbind can detach them. unbind throws if it runs twice,
 * since the first call clears target.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import unnamed.ExSucClickListener;
import unnamed.SucBackClickListener;

import pelvorio.de.tuishuibaoandroid.R;

public class ExSucActivity_ViewBinding implements Unbinder {
  public ExSucActivity target;

  public View backView;

  public View historyView;

  public ExSucActivity_ViewBinding(final ExSucActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new SucBackClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.check_order, "method 'onClick'");
    historyView = view;
    view.setOnClickListener(new ExSucClickListener(this,target));
  }

  @Override
  public void unbind() {
    ExSucActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the listeners need clearing here, because no activity fields were assigned.
    backView.setOnClickListener(null);
    backView = null;
    historyView.setOnClickListener(null);
    historyView = null;
  }
}
