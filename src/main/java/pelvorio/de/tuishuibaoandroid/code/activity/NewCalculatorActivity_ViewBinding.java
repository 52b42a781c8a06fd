/*
 * Wires NewCalculatorActivity's four views and its close button from the inflated layout, and
 * releases them on unbind. The constructor assigns moneyValue, taxValue, rate and rmb by id with a
 * type check, then sets a CalculatorClickListener on ib_close. closeView is kept only so unbind
 * can take that listener off again.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;

import unnamed.CalculatorClickListener;

public class NewCalculatorActivity_ViewBinding implements Unbinder {
  public NewCalculatorActivity target;

  public View closeView;

  public NewCalculatorActivity_ViewBinding(final NewCalculatorActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is missing or the view is not of the
    // given class, and names the field in the message.
    target.moneyValue = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'moneyValue'", ClearableEditText.class);
    target.taxValue = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'taxValue'", TextView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.tv_exchange_rate_unionpay, "field 'rate'", TextView.class);
    target.rmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'rmb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_close, "method 'onClick'");
    closeView = view;
    // The listener object holds both this binding and the target activity.
    view.setOnClickListener(new CalculatorClickListener(this, target));
  }

  @Override
  public void unbind() {
    NewCalculatorActivity target = this.target;
    // A second unbind finds target null and throws, so unbind may run only once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // The fields are cleared through the local copy, since this.target is already null.
    target.moneyValue = null;
    target.taxValue = null;
    target.rate = null;
    target.rmb = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
