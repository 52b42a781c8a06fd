/*
 * Binds the payment-selection views of SelectPaymentActivity and attaches their click listeners,
 * then undoes all of it in unbind. The constructor finds each view by id in the source view. It
 * casts the six payment entries to SetttingItem and stores them on the target. It also keeps its
 * own reference to every clickable view and gives each one a new listener built with this binding
 * and the target. The two back views get listeners but no target field. unbind clears the target
 * fields, detaches every listener and drops the kept views; it may run only once.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.SetttingItem;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;

import unnamed.BackClickListener;
import unnamed.PaypalPayClickListener;
import unnamed.SelectPaymentClickListener;
import unnamed.SelectPaymentClickListener2;
import unnamed.SepaPayClickListener;
import unnamed.UnionPayClickListener;
import unnamed.UnionPayRealTimeClickListener;
import unnamed.WxClickListener;

public class SelectPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that null to reject a
   * second call.
   */
  public SelectPaymentActivity target;

  /**
   * Each of these View fields exists only so unbind can reach the view again to remove its
   * listener.
   */
  public View unionPayView;

  public View unionPayRealTimeView;

  public View wxView;

  public View sepaPayView;

  public View aliPayView;

  public View paypalPayView;

  public View backView;

  public View secondBackView;

  public SelectPaymentActivity_ViewBinding(SelectPaymentActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // findRequiredView throws if the layout has no view with this id; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.unionPay, "field 'unionPay' and method 'onClick'");
    // castView throws if the found view is not a SetttingItem, so a layout change of widget type
    // fails here at bind time.
    target.unionPay = Utils.castView(view, R.id.unionPay, "field 'unionPay'", SetttingItem.class);
    unionPayView = view;
    view.setOnClickListener(new UnionPayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.unionPayRealTime, "field 'unionPayRealTime' and method 'onClick'");
    target.unionPayRealTime = Utils.castView(view, R.id.unionPayRealTime, "field 'unionPayRealTime'", SetttingItem.class);
    unionPayRealTimeView = view;
    view.setOnClickListener(new UnionPayRealTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.wx, "field 'wx' and method 'onClick'");
    target.wx = Utils.castView(view, R.id.wx, "field 'wx'", SetttingItem.class);
    wxView = view;
    view.setOnClickListener(new WxClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sepaPay, "field 'sepaPay' and method 'onClick'");
    target.sepaPay = Utils.castView(view, R.id.sepaPay, "field 'sepaPay'", SetttingItem.class);
    sepaPayView = view;
    view.setOnClickListener(new SepaPayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.aliPay, "field 'aliPay' and method 'onClick'");
    target.aliPay = Utils.castView(view, R.id.aliPay, "field 'aliPay'", SetttingItem.class);
    aliPayView = view;
    // The aliPay entry is wired to SelectPaymentClickListener rather than a listener named after
    // it; the wiring is kept as it stands.
    view.setOnClickListener(new SelectPaymentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.paypalPay, "field 'paypalPay' and method 'onClick'");
    target.paypalPay = Utils.castView(view, R.id.paypalPay, "field 'paypalPay'", SetttingItem.class);
    paypalPayView = view;
    view.setOnClickListener(new PaypalPayClickListener(this, target));
    // No activity field is bound for the back views; they are only looked up so a click listener
    // can be attached.
    view = Utils.findRequiredView(source, R.id.backView, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.secondBackView, "method 'onClick'");
    secondBackView = view;
    view.setOnClickListener(new SelectPaymentClickListener2(this, target));
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a repeated unbind sees
    // null and throws IllegalStateException.
    SelectPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.unionPay = null;
    target.unionPayRealTime = null;
    target.wx = null;
    target.sepaPay = null;
    target.aliPay = null;
    target.paypalPay = null;

    // Each listener was built with the target, so clearing it stops the view from keeping the
    // activity reachable through the listener.
    unionPayView.setOnClickListener(null);
    unionPayView = null;
    unionPayRealTimeView.setOnClickListener(null);
    unionPayRealTimeView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    sepaPayView.setOnClickListener(null);
    sepaPayView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    paypalPayView.setOnClickListener(null);
    paypalPayView = null;
    backView.setOnClickListener(null);
    backView = null;
    secondBackView.setOnClickListener(null);
    secondBackView = null;
  }
}
