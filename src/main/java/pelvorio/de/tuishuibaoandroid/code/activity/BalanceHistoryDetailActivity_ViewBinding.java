/*
 * Looks up the five views of the settled-record detail layout and stores them on the activity's
 * fields. It also hooks the toolbar back button to a listener built from this binding and the
 * activity. A missing view id makes the required lookups throw while the binding is being
 * constructed. unbind clears those fields, the listener and the target, and a second call throws
 * IllegalStateException.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.BalanceHistoryDetailBackClickListener;

public class BalanceHistoryDetailActivity_ViewBinding implements Unbinder {
  public BalanceHistoryDetailActivity target;

  public View backView;

  public BalanceHistoryDetailActivity_ViewBinding(final BalanceHistoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.dateView = Utils.findRequiredViewAsType(source, R.id.tv_blc_detail_date, "field 'dateView'", TextView.class);
    target.totalView = Utils.findRequiredViewAsType(source, R.id.tv_blc_detail_total, "field 'totalView'", TextView.class);
    target.shopNameView = Utils.findRequiredViewAsType(source, R.id.tv_blc_shop_name, "field 'shopNameView'", TextView.class);
    target.shopAddressView = Utils.findRequiredViewAsType(source, R.id.tv_blc_shop_address, "field 'shopAddressView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_balance_cache, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    // Kept so unbind can remove the listener from the same view.
    backView = view;
    view.setOnClickListener(new BalanceHistoryDetailBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    BalanceHistoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the null check above catches a repeated unbind.
    this.target = null;

    target.dateView = null;
    target.totalView = null;
    target.shopNameView = null;
    target.shopAddressView = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
