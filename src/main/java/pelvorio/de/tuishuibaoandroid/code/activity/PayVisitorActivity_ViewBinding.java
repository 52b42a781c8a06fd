/*
 * Attaches the wallet screen's views to a PayVisitorActivity's fields and gives six views click
 * listeners, then undoes both in unbind. Four of the clickable views are also stored as activity
 * fields. The close and transaction-history views are kept only by this binding. Each lookup
 * throws when the id is missing or has the wrong class, so a layout mismatch fails at bind time.
 * The target reference marks whether the binding is still live.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;

import unnamed.DelayBalanceClickListener;
import unnamed.PayVisitorClickListener;
import unnamed.PayVisitorClickListener2;
import unnamed.PayVisitorClickListener3;
import unnamed.PayVisitorClickListener4;
import unnamed.PayVisitorClickListener5;

public class PayVisitorActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means unbind has already run.
   */
  public PayVisitorActivity target;

  /**
   * The six view references below exist so that unbind can remove each listener; they are set once
   * in the constructor.
   */
  public View delayBalanceView;

  public View bannerView;

  public View shopView;

  public View cashoutView;

  public View backView;

  public View transactionView;

  public PayVisitorActivity_ViewBinding(final PayVisitorActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a typed field and a listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvBalanceTotal = Utils.findRequiredViewAsType(source, R.id.tv_balance_total, "field 'tvBalanceTotal'", TextView.class);
    target.tvRewardTotal = Utils.findRequiredViewAsType(source, R.id.tv_reward_total, "field 'tvRewardTotal'", TextView.class);
    target.tvRewardToday = Utils.findRequiredViewAsType(source, R.id.tv_reward_today, "field 'tvRewardToday'", TextView.class);
    target.tvBalanceFrozen = Utils.findRequiredViewAsType(source, R.id.tv_balance_frozen, "field 'tvBalanceFrozen'", TextView.class);
    target.tvDelayBalance = Utils.findRequiredViewAsType(source, R.id.tv_delay_balance, "field 'tvDelayBalance'", TextView.class);
    // The description names both the field and the click method, so the failure message points to
    // both when the id disappears from the layout.
    view = Utils.findRequiredView(source, R.id.ll_delay_balance, "field 'llDelayBalance' and method 'onClick'");
    target.llDelayBalance = Utils.castView(view, R.id.ll_delay_balance, "field 'llDelayBalance'", LinearLayout.class);
    delayBalanceView = view;
    // Each listener object receives this binding and the activity; the view is stored just before
    // so it can be detached later.
    view.setOnClickListener(new DelayBalanceClickListener(PayVisitorActivity_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.iv_banner, "field 'ivBanner' and method 'onClick'");
    target.ivBanner = Utils.castView(view, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    bannerView = view;
    view.setOnClickListener(new PayVisitorClickListener(PayVisitorActivity_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onClick'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    shopView = view;
    view.setOnClickListener(new PayVisitorClickListener2(PayVisitorActivity_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.tv_cashout, "field 'tvCashout' and method 'onClick'");
    target.tvCashout = Utils.castView(view, R.id.tv_cashout, "field 'tvCashout'", TextView.class);
    cashoutView = view;
    view.setOnClickListener(new PayVisitorClickListener3(PayVisitorActivity_ViewBinding.this, target));
    // The tips view is bound as a plain field with no click handling, unlike the neighbouring
    // clickable views.
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    // Close and transaction-history views have no activity field; their only reference is the one
    // kept here.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new PayVisitorClickListener4(PayVisitorActivity_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.right_sub_title, "method 'onClick'");
    transactionView = view;
    view.setOnClickListener(new PayVisitorClickListener5(PayVisitorActivity_ViewBinding.this, target));
  }

  /**
   * Clears all eleven activity fields and the six listeners, so the activity no longer keeps the
   * view tree reachable after teardown.
   */
  @Override
  public void unbind() {
    PayVisitorActivity target = this.target;
    // Calling unbind twice throws because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvBalanceTotal = null;
    target.tvRewardTotal = null;
    target.tvRewardToday = null;
    target.tvBalanceFrozen = null;
    target.tvDelayBalance = null;
    target.llDelayBalance = null;
    target.ivBanner = null;
    target.tvShop = null;
    target.tvCashout = null;
    target.tips = null;

    // Listeners are cleared before dropping each reference; once the reference is null the view
    // can no longer be reached to detach it.
    delayBalanceView.setOnClickListener(null);
    delayBalanceView = null;
    bannerView.setOnClickListener(null);
    bannerView = null;
    shopView.setOnClickListener(null);
    shopView = null;
    cashoutView.setOnClickListener(null);
    cashoutView = null;
    backView.setOnClickListener(null);
    backView = null;
    transactionView.setOnClickListener(null);
    transactionView = null;
  }
}
