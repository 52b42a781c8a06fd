/*
 * Binds the four text views and the list of SendHistoryDetailActivity by id, and attaches a click
 * listener built with this binding and the target to the back view. unbind nulls those fields,
 * removes the listener and drops the kept view. It may be called only once; the nulled target
 * makes a second call throw IllegalStateException.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.SendHistoryDetailClickListener;

public class SendHistoryDetailActivity_ViewBinding implements Unbinder {
  public SendHistoryDetailActivity target;

  public View backView;

  public SendHistoryDetailActivity_ViewBinding(SendHistoryDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not the requested type, so layout
    // mismatches surface when the binding is created.
    target.dateView = Utils.findRequiredViewAsType(source, R.id.dateView, "field 'dateView'", TextView.class);
    target.shopNameView = Utils.findRequiredViewAsType(source, R.id.shopNameView, "field 'shopNameView'", TextView.class);
    target.shopAddressView = Utils.findRequiredViewAsType(source, R.id.shopAddressView, "field 'shopAddressView'", TextView.class);
    target.shopTypeView = Utils.findRequiredViewAsType(source, R.id.shopTypeView, "field 'shopTypeView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back view is not stored on the activity; this binding keeps it solely to clear its
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.backView, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new SendHistoryDetailClickListener(this, target));
  }

  @Override
  public void unbind() {
    SendHistoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateView = null;
    target.shopNameView = null;
    target.shopAddressView = null;
    target.shopTypeView = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
