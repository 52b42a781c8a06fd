/*
 * Binds WaitSyDetailActivity's total, store name, store address and recycler views by id, and
 * wires a click listener to its close view. unbind nulls those fields and detaches the listener,
 * and it throws if called a second time.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import unnamed.WaitSyDetailClickListener;

import pelvorio.de.tuishuibaoandroid.R;

public class WaitSyDetailActivity_ViewBinding implements Unbinder {
  public WaitSyDetailActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  public View backView;

  public WaitSyDetailActivity_ViewBinding(final WaitSyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has another type, naming the field in the
    // message.
    target.totalView = Utils.findRequiredViewAsType(source, R.id.total, "field 'totalView'", TextView.class);
    target.shopNameView = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'shopNameView'", TextView.class);
    target.shopAddressView = Utils.findRequiredViewAsType(source, R.id.store_adress, "field 'shopAddressView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onClick'");
    backView = view;
    // The listener is given both this binding and the activity.
    view.setOnClickListener(new WaitSyDetailClickListener(this, target));
  }

  @Override
  public void unbind() {
    WaitSyDetailActivity target = this.target;
    // Clearing target before the other fields makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalView = null;
    target.shopNameView = null;
    target.shopAddressView = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
