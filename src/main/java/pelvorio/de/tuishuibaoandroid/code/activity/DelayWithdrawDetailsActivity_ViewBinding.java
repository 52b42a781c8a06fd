/*
 * Binds the details screen's views into a DelayWithdrawDetailsActivity, attaches click listeners
 * to the rule, revoke and back views, and undoes all of it on unbind. The constructor finds each
 * view in the source view by id, casts it to its declared type and stores it in the target's
 * fields. The three clickable views are also kept in this object so unbind can detach their
 * listeners. Construct it once per target, after the layout exists. Call unbind at most once,
 * because it clears target first and then fails on any later call.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;

import unnamed.DelayWithdrawClickListener;
import unnamed.RevokeClickListener;
import unnamed.RuleClickListener;

public class DelayWithdrawDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings; it is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  public DelayWithdrawDetailsActivity target;

  /**
   * Kept apart from target.tvRule so unbind can still reach the view after the target's field has
   * been nulled.
   */
  public View tvRuleView;

  public View tvRevokeView;

  public View backView;

  public DelayWithdrawDetailsActivity_ViewBinding(final DelayWithdrawDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvTotalProfit = Utils.findRequiredViewAsType(source, R.id.tv_total_profit, "field 'tvTotalProfit'", TextView.class);
    target.tvBonus = Utils.findRequiredViewAsType(source, R.id.tv_bonus, "field 'tvBonus'", TextView.class);
    target.tvAlreadyProfit = Utils.findRequiredViewAsType(source, R.id.tv_already_profit, "field 'tvAlreadyProfit'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvTerminateDate = Utils.findRequiredViewAsType(source, R.id.tv_terminate_date, "field 'tvTerminateDate'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvSurplusDays = Utils.findRequiredViewAsType(source, R.id.tv_surplus_days, "field 'tvSurplusDays'", TextView.class);
    // Utils puts the description string in its error if the id is missing, so the string names
    // both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onClick'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    tvRuleView = view;
    view.setOnClickListener(new RuleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_revoke, "field 'tvRevoke' and method 'onClick'");
    target.tvRevoke = Utils.castView(view, R.id.tv_revoke, "field 'tvRevoke'", TextView.class);
    tvRevokeView = view;
    view.setOnClickListener(new RevokeClickListener(this, target));
    // back has no field on the target, only a click handler, so it is not cast and is held only in
    // backView.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DelayWithdrawClickListener(this, target));
  }

  @Override
  public void unbind() {
    DelayWithdrawDetailsActivity target = this.target;
    // A second unbind throws here rather than running on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so even if a later step throws, any retry stops at the
    // guard.
    this.target = null;

    target.titleBar = null;
    target.tvStatus = null;
    target.tvAmount = null;
    target.tvTotalProfit = null;
    target.tvBonus = null;
    target.tvAlreadyProfit = null;
    target.tvStartDate = null;
    target.tvTerminateDate = null;
    target.tvDays = null;
    target.tvSurplusDays = null;
    target.tvRule = null;
    target.tvRevoke = null;

    // The listeners were built with the target, so removing them also drops the views' path back
    // to the activity.
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    tvRevokeView.setOnClickListener(null);
    tvRevokeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
