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
 * Binds PayDetailActivity's fields and click handlers to views found under source, and undoes both
 * in unbind().
 */
public class PayDetailActivity_ViewBinding implements Unbinder {
  public PayDetailActivity target;

  public View txIntroView;

  public View ocrView;

  public View backView;

  public View txChangeView;

  /**
   * Every id looked up here must exist in source with the stated type, or findRequiredView throws.
   * The layout and this list have to change together.
   */
  public PayDetailActivity_ViewBinding(final PayDetailActivity target, View source) {
    this.target = target;

    View view;
    target.unionPayAccount = Utils.findRequiredViewAsType(source, 2131297386, "field 'unionPayAccount'", CardInputEditText.class);
    target.input = Utils.findRequiredViewAsType(source, 2131296783, "field 'input'", EditText.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, 2131296343, "field 'tvBalance'", TextView.class);
    target.txWay = Utils.findRequiredViewAsType(source, 2131297261, "field 'txWay'", TextView.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, 2131297262, "field 'tvPaymentTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.wxlayout = Utils.findRequiredViewAsType(source, 2131297446, "field 'wxlayout'", RelativeLayout.class);
    target.unionPaylayout = Utils.findRequiredViewAsType(source, 2131297387, "field 'unionPaylayout'", LinearLayout.class);
    // txIntro is both a field and a click target, so its view is also kept in txIntroView for
    // unbind() to detach the listener.
    view = Utils.findRequiredView(source, 2131296949, "field 'txIntro' and method 'onClick'");
    target.txIntro = Utils.castView(view, 2131296949, "field 'txIntro'", TextView.class);
    txIntroView = view;
    view.setOnClickListener(new TxIntroClickListener(PayDetailActivity_ViewBinding.this, target));
    target.wxAccount = Utils.findRequiredViewAsType(source, 2131297445, "field 'wxAccount'", EditText.class);
    target.tips = Utils.findRequiredViewAsType(source, 2131297139, "field 'tips'", CheckBox.class);
    target.txlableLayout = Utils.findRequiredViewAsType(source, 2131297258, "field 'txlableLayout'", RelativeLayout.class);
    target.support_bank = Utils.findRequiredViewAsType(source, 2131297086, "field 'support_bank'", TextView.class);
    target.withdraw_hint = Utils.findRequiredViewAsType(source, 2131297439, "field 'withdraw_hint'", TextView.class);
    target.bankNumLab = Utils.findRequiredViewAsType(source, 2131296673, "field 'bankNumLab'", TextView.class);
    target.cardholder = Utils.findRequiredViewAsType(source, 2131296399, "field 'cardholder'", EditText.class);
    target.cardholderLayout = Utils.findRequiredViewAsType(source, 2131296400, "field 'cardholderLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131296812, "field 'ocr' and method 'onClick'");
    target.ocr = Utils.castView(view, 2131296812, "field 'ocr'", ImageView.class);
    ocrView = view;
    view.setOnClickListener(new OcrClickListener(PayDetailActivity_ViewBinding.this, target));
    target.agriculturalBankHint = Utils.findRequiredViewAsType(source, 2131296326, "field 'agriculturalBankHint'", TextView.class);
    target.realTimeWithdrawHint = Utils.findRequiredViewAsType(source, 2131296919, "field 'realTimeWithdrawHint'", TextView.class);
    target.unionPayWithdraw = Utils.findRequiredViewAsType(source, 2131297388, "field 'unionPayWithdraw'", TextView.class);
    target.labelMoney = Utils.findRequiredViewAsType(source, 2131296677, "field 'labelMoney'", TextView.class);
    // The views stored in backView and txChangeView only carry onClick and get no activity field.
    // These references are the only way unbind() can reach them to clear the listeners.
    view = Utils.findRequiredView(source, 2131296704, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new PayDetailButtonClickListener(PayDetailActivity_ViewBinding.this, target));
    view = Utils.findRequiredView(source, 2131297257, "method 'onClick'");
    txChangeView = view;
    view.setOnClickListener(new PayDetailSecondClickListener(PayDetailActivity_ViewBinding.this, target));
  }

  @Override
  public void unbind() {
    // target is cleared before anything else, so a second call fails here instead of nulling the
    // fields again.
    PayDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Each listener holds both this binding and the activity. Removing them stops the views from
    // keeping the activity reachable after unbind.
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
