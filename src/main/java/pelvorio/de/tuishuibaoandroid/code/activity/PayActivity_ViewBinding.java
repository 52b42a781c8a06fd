/*
 * Connects PayActivity's view fields and click handling to an inflated layout and later releases
 * them. The constructor looks up each required view in source and casts it where a typed field
 * needs it. For the five clickable views it also keeps the view in a field and attaches a listener
 * built from this binding and the activity. unbind may run only once: it clears the target, nulls
 * every bound field, and detaches and drops each listener.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.PayClickListener;
import unnamed.PayBackClickListener;
import unnamed.PayTransactionClickListener;
import unnamed.PayExShopClickListener;
import unnamed.PayTxClickListener;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  public PayActivity target;

  /**
   * This and the other view fields below are kept only so unbind can remove the listeners attached
   * in the constructor.
   */
  public View txView;

  public View intoAccountSearchView;

  public View backView;

  public View transactionView;

  public View exShopView;

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails on a missing or wrongly typed view, and the quoted field name
    // appears in the error.
    target.lockedBalanceLabel = Utils.findRequiredViewAsType(source, R.id.lockedBalance, "field 'lockedBalanceLabel'", TextView.class);
    target.lockedBalanceLayout = Utils.findRequiredViewAsType(source, R.id.lockedBalanceLayout, "field 'lockedBalanceLayout'", RelativeLayout.class);
    target.balanceLabel = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balanceLabel'", TextView.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleLabel'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvLocakedBalance = Utils.findRequiredViewAsType(source, R.id.tv_lockedBalance, "field 'tvLocakedBalance'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    // cv_tx backs both the tx field and onClick, so it is fetched once, cast for the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.cv_tx, "field 'tx' and method 'onClick'");
    target.tx = Utils.castView(view, R.id.cv_tx, "field 'tx'", CardView.class);
    txView = view;
    view.setOnClickListener(new PayTxClickListener(this,target));
    target.cashout = Utils.findRequiredViewAsType(source, R.id.cashout, "field 'cashout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exchange_search, "field 'intoAccountSearch' and method 'onClick'");
    target.intoAccountSearch = Utils.castView(view, R.id.exchange_search, "field 'intoAccountSearch'", TextView.class);
    intoAccountSearchView = view;
    view.setOnClickListener(new PayClickListener(this,target));
    // back, transaction and exShop have no activity field; only the view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new PayBackClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.transaction, "method 'onClick'");
    transactionView = view;
    view.setOnClickListener(new PayTransactionClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.exShop, "method 'onClick'");
    exShopView = view;
    view.setOnClickListener(new PayExShopClickListener(this,target));
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second call finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lockedBalanceLabel = null;
    target.lockedBalanceLayout = null;
    target.balanceLabel = null;
    target.titleLabel = null;
    target.tvBalance = null;
    target.tvLocakedBalance = null;
    target.tips = null;
    target.tx = null;
    target.cashout = null;
    target.intoAccountSearch = null;

    // Listeners are removed before the references are dropped, so the views stop referring to this
    // binding and the activity.
    txView.setOnClickListener(null);
    txView = null;
    intoAccountSearchView.setOnClickListener(null);
    intoAccountSearchView = null;
    backView.setOnClickListener(null);
    backView = null;
    transactionView.setOnClickListener(null);
    transactionView = null;
    exShopView.setOnClickListener(null);
    exShopView = null;
  }
}
