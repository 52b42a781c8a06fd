/*
 * Fills the type, date, detail and title TextView fields of a TxDetailActivity from the given view
 * tree. It attaches a click listener built from this binding and the activity to the close view.
 * unbind reverses this once: it nulls the four fields, detaches the listener and clears the
 * target, so a repeated call throws IllegalStateException.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.TxDetailBackClickListener;

public class TxDetailActivity_ViewBinding implements Unbinder {
  public TxDetailActivity target;

  public View backView;

  public TxDetailActivity_ViewBinding(final TxDetailActivity target, View source) {
    this.target = target;

    View view;
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    // The title uses R.id.title rather than a numeric id.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new TxDetailBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    TxDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.type = null;
    target.date = null;
    target.detail = null;
    target.title = null;

    // Removing the listener before dropping backView stops the view from keeping the binding and
    // activity reachable.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
