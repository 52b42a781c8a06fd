/*
 * Connects the five text views of a DelayWithdrawHolder to the views in an item layout by resource
 * id, and disconnects them on unbind. Utils.findRequiredViewAsType throws if a view is missing or
 * has the wrong type. The quoted field name is used in that error message.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class DelayWithdrawAdapter$DelayWithdrawHolder_ViewBinding implements Unbinder {

  public DelayWithdrawAdapter.DelayWithdrawHolder target;

  public DelayWithdrawAdapter$DelayWithdrawHolder_ViewBinding(DelayWithdrawAdapter.DelayWithdrawHolder target,
      View source) {
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'",
        TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'",
        TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'",
        TextView.class);
    target.tvProfitDesc = Utils.findRequiredViewAsType(source, R.id.tv_profit_desc, "field 'tvProfitDesc'",
        TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    // Unbinding works only once: target is cleared here, so a second call throws
    // IllegalStateException.
    DelayWithdrawAdapter.DelayWithdrawHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling each view field drops the holder's references to the item's views.
    target.tvStatus = null;
    target.tvAmount = null;
    target.tvProfit = null;
    target.tvProfitDesc = null;
    target.tvDate = null;
  }
}
