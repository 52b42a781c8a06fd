package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;

import unnamed.DelayBalanceClickListener;
import unnamed.PayVisitorClickListener;
import unnamed.PayVisitorClickListener2;
import unnamed.PayVisitorClickListener3;
import unnamed.PayVisitorClickListener4;
import unnamed.PayVisitorClickListener5;

/**
 * Binds PayVisitorActivity's views, giving each of the six clickable views its own listener built
 * from this binding and the activity.
 */
public class PayVisitorActivity_ViewBinding implements Unbinder {
  public PayVisitorActivity target;

  public View delayBalanceView;

  public View bannerView;

  public View shopView;

  public View cashoutView;

  public View backView;

  public View transactionView;

  public PayVisitorActivity_ViewBinding(final PayVisitorActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, 2131297142, "field 'titleBar'", TitleBar.class);
    target.tvBalanceTotal = Utils.findRequiredViewAsType(source, 2131297176, "field 'tvBalanceTotal'", TextView.class);
    target.tvRewardTotal = Utils.findRequiredViewAsType(source, 2131297228, "field 'tvRewardTotal'", TextView.class);
    target.tvRewardToday = Utils.findRequiredViewAsType(source, 2131297227, "field 'tvRewardToday'", TextView.class);
    target.tvBalanceFrozen = Utils.findRequiredViewAsType(source, 2131297175, "field 'tvBalanceFrozen'", TextView.class);
    target.tvDelayBalance = Utils.findRequiredViewAsType(source, 2131297191, "field 'tvDelayBalance'", TextView.class);
    view = Utils.findRequiredView(source, 2131296731, "field 'llDelayBalance' and method 'onClick'");
    target.llDelayBalance = Utils.castView(view, 2131296731, "field 'llDelayBalance'", LinearLayout.class);
    delayBalanceView = view;
    view.setOnClickListener(new DelayBalanceClickListener(PayVisitorActivity_ViewBinding.this, target));
    view = Utils.findRequiredView(source, 2131296641, "field 'ivBanner' and method 'onClick'");
    target.ivBanner = Utils.castView(view, 2131296641, "field 'ivBanner'", ImageView.class);
    bannerView = view;
    view.setOnClickListener(new PayVisitorClickListener(PayVisitorActivity_ViewBinding.this, target));
    view = Utils.findRequiredView(source, 2131297230, "field 'tvShop' and method 'onClick'");
    target.tvShop = Utils.castView(view, 2131297230, "field 'tvShop'", TextView.class);
    shopView = view;
    view.setOnClickListener(new PayVisitorClickListener2(PayVisitorActivity_ViewBinding.this, target));
    view = Utils.findRequiredView(source, 2131297183, "field 'tvCashout' and method 'onClick'");
    target.tvCashout = Utils.castView(view, 2131297183, "field 'tvCashout'", TextView.class);
    cashoutView = view;
    view.setOnClickListener(new PayVisitorClickListener3(PayVisitorActivity_ViewBinding.this, target));
    target.tips = Utils.findRequiredViewAsType(source, 2131297139, "field 'tips'", TextView.class);
    // These two views have handlers but no field, so the stored views are the only way unbind()
    // can reach them.
    view = Utils.findRequiredView(source, 2131296704, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new PayVisitorClickListener4(PayVisitorActivity_ViewBinding.this, target));
    view = Utils.findRequiredView(source, 2131296949, "method 'onClick'");
    transactionView = view;
    view.setOnClickListener(new PayVisitorClickListener5(PayVisitorActivity_ViewBinding.this, target));
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind() throw rather than run twice.
    PayVisitorActivity target = this.target;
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

    // Detaching the listeners drops their references to the binding and the activity.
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
