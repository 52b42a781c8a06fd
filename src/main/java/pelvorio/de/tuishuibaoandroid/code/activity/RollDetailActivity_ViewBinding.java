/*
 * Binds the date, total and list views into RollDetailActivity and hooks four click-only views to
 * listeners that carry this binding and the activity. The click views are held in fields solely so
 * unbind can remove their listeners. unbind also nulls the activity's view fields and throws if
 * run twice.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.RollDetailClickListener;
import unnamed.RollDetailPrintListener;
import unnamed.RollDetailRightIconListener;
import unnamed.RollDetailSendListener;

public class RollDetailActivity_ViewBinding implements Unbinder {
  public RollDetailActivity target;

  public View backView;

  public View rightIconView;

  public View sendToStoreView;

  public View printView;

  public RollDetailActivity_ViewBinding(final RollDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id, so these fields are non-null once
    // construction completes.
    target.dateView = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateView'", TextView.class);
    target.totalView = Utils.findRequiredViewAsType(source, R.id.total, "field 'totalView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new RollDetailClickListener(this, target));
    // This uses R.id.right_icon from R, the same constant that onClick switches on; the
    // two must stay equal.
    view = Utils.findRequiredView(source, R.id.right_icon, "method 'onClick'");
    rightIconView = view;
    view.setOnClickListener(new RollDetailRightIconListener(this, target));
    view = Utils.findRequiredView(source, R.id.send, "method 'onClick'");
    sendToStoreView = view;
    view.setOnClickListener(new RollDetailSendListener(this, target));
    view = Utils.findRequiredView(source, R.id.print, "method 'onClick'");
    printView = view;
    view.setOnClickListener(new RollDetailPrintListener(this, target));
  }

  @Override
  public void unbind() {
    RollDetailActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateView = null;
    target.totalView = null;
    target.recyclerView = null;

    // Listeners are removed before the references are dropped, so none of the four views keeps the
    // activity reachable through its listener.
    backView.setOnClickListener(null);
    backView = null;
    rightIconView.setOnClickListener(null);
    rightIconView = null;
    sendToStoreView.setOnClickListener(null);
    sendToStoreView = null;
    printView.setOnClickListener(null);
    printView = null;
  }
}
