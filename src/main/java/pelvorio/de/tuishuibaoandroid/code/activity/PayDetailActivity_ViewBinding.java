/*
 * Attaches a payout-details screen's views to the fields of a PayDetailActivity and wires four
 * clickable views to listener objects, then detaches them again in unbind. The constructor looks
 * up each view by id in the given root view and assigns it to the activity. For the four clickable
 * views it also keeps its own reference, so unbind can later clear those listeners. Construction
 * must come first and unbind may run only once, because the target reference serves as the "still
 * bound" flag.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import pelvorio.de.tuishuibaoandroid.code.common.widget.CardInputEditText;

import unnamed.OcrClickListener;
import unnamed.PayDetailButtonClickListener;
import unnamed.PayDetailSecondClickListener;
import unnamed.TxIntroClickListener;

/**
 * Holds the activity it filled in and the four views that carry click listeners, so the binding
 * can be undone.
 */
public class PayDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  public PayDetailActivity target;

  public View txIntroView;

  public View ocrView;

  public View backView;

  public View txChangeView;

  /**
   * Each lookup throws if the id is absent from the source layout or the view has the wrong class,
   * so a layout change that drops or retypes one of these ids fails here instead of leaving a null
   * field.
   */
  public PayDetailActivity_ViewBinding(final PayDetailActivity target, View source) {
    this.target = target;

    // Reused as a scratch variable for the views that need both a field cast and a listener.
    View view;
    target.unionPayAccount = Utils.findRequiredViewAsType(source, R.id.union_pay_account, "field 'unionPayAccount'", CardInputEditText.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.balance_amount, "field 'tvBalance'", TextView.class);
    target.txWay = Utils.findRequiredViewAsType(source, R.id.tx_way, "field 'txWay'", TextView.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tx_payment_time, "field 'tvPaymentTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.wxlayout = Utils.findRequiredViewAsType(source, R.id.wx_layout, "field 'wxlayout'", RelativeLayout.class);
    target.unionPaylayout = Utils.findRequiredViewAsType(source, R.id.union_pay_layout, "field 'unionPaylayout'", LinearLayout.class);
    // The description string only feeds the error message when the view is missing; it names both
    // the field and the click handler that depend on this id.
    view = Utils.findRequiredView(source, R.id.right_sub_title, "field 'txIntro' and method 'onClick'");
    target.txIntro = Utils.castView(view, R.id.right_sub_title, "field 'txIntro'", TextView.class);
    txIntroView = view;
    // Each listener gets this binding and the target activity; the view reference is stored first
    // so unbind can reach it.
    view.setOnClickListener(new TxIntroClickListener(PayDetailActivity_ViewBinding.this, target));
    target.wxAccount = Utils.findRequiredViewAsType(source, R.id.wx_account, "field 'wxAccount'", EditText.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", CheckBox.class);
    target.txlableLayout = Utils.findRequiredViewAsType(source, R.id.tx_lable_layout, "field 'txlableLayout'", RelativeLayout.class);
    target.support_bank = Utils.findRequiredViewAsType(source, R.id.support_bank, "field 'support_bank'", TextView.class);
    target.withdraw_hint = Utils.findRequiredViewAsType(source, R.id.withdraw_hint, "field 'withdraw_hint'", TextView.class);
    target.bankNumLab = Utils.findRequiredViewAsType(source, R.id.bank_num_lab, "field 'bankNumLab'", TextView.class);
    target.cardholder = Utils.findRequiredViewAsType(source, R.id.cardholder, "field 'cardholder'", EditText.class);
    target.cardholderLayout = Utils.findRequiredViewAsType(source, R.id.cardholder_layout, "field 'cardholderLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ocr, "field 'ocr' and method 'onClick'");
    target.ocr = Utils.castView(view, R.id.ocr, "field 'ocr'", ImageView.class);
    ocrView = view;
    view.setOnClickListener(new OcrClickListener(PayDetailActivity_ViewBinding.this, target));
    target.agriculturalBankHint = Utils.findRequiredViewAsType(source, R.id.agricultural_bank_hint, "field 'agriculturalBankHint'", TextView.class);
    target.realTimeWithdrawHint = Utils.findRequiredViewAsType(source, R.id.real_time_withdraw_hint, "field 'realTimeWithdrawHint'", TextView.class);
    target.unionPayWithdraw = Utils.findRequiredViewAsType(source, R.id.union_pay_withdraw, "field 'unionPayWithdraw'", TextView.class);
    target.labelMoney = Utils.findRequiredViewAsType(source, R.id.label_money, "field 'labelMoney'", TextView.class);
    // This view and the one below are bound only for clicks and have no activity field, so the
    // stored reference is the only handle to them.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new PayDetailButtonClickListener(PayDetailActivity_ViewBinding.this, target));
    view = Utils.findRequiredView(source, R.id.tx, "method 'onClick'");
    txChangeView = view;
    view.setOnClickListener(new PayDetailSecondClickListener(PayDetailActivity_ViewBinding.this, target));
  }

  /**
   * Nulls every activity field and removes the four click listeners, so views are no longer
   * reachable through the activity after teardown.
   */
  @Override
  public void unbind() {
    PayDetailActivity target = this.target;
    // A second unbind call fails fast here because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the double-unbind check above holds even if a later step
    // throws.
    this.target = null;

    target.unionPayAccount = null;
    target.input = null;
    target.tvBalance = null;
    target.txWay = null;
    target.tvPaymentTime = null;
    target.tvTitle = null;
    target.wxlayout = null;
    target.unionPaylayout = null;
    target.txIntro = null;
    target.wxAccount = null;
    target.tips = null;
    target.txlableLayout = null;
    target.support_bank = null;
    target.withdraw_hint = null;
    target.bankNumLab = null;
    target.cardholder = null;
    target.cardholderLayout = null;
    target.ocr = null;
    target.agriculturalBankHint = null;
    target.realTimeWithdrawHint = null;
    target.unionPayWithdraw = null;
    target.labelMoney = null;

    // Listeners are removed before the references are dropped; after the fields are nulled there
    // would be no way to reach these views.
    txIntroView.setOnClickListener(null);
    txIntroView = null;
    ocrView.setOnClickListener(null);
    ocrView = null;
    backView.setOnClickListener(null);
    backView = null;
    txChangeView.setOnClickListener(null);
    txChangeView = null;
  }
}
