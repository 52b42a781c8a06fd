/*
 * Connects ExShopStepActivity's fields to views in its layout, and wires the click handlers for
 * the quantity view, the buy button and the close view. The constructor looks each view up by id
 * and assigns it into the activity. It keeps the three clickable views in fields so unbind can
 * detach their listeners later. unbind clears every assignment and may run only once.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;

import unnamed.BuyClickListener;
import unnamed.ExShopStepBackClickListener;
import unnamed.NumClickListener;

public class ExShopStepActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  public ExShopStepActivity target;

  public View numView;

  public View buyView;

  public View backView;

  public ExShopStepActivity_ViewBinding(final ExShopStepActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw, naming the field, when an id is missing from the layout, so
    // the layout must contain every id used here.
    target.proImg = Utils.findRequiredViewAsType(source, R.id.pro_img, "field 'proImg'", ImageView.class);
    target.proName = Utils.findRequiredViewAsType(source, R.id.pro_name, "field 'proName'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View, cast to the
    // field type, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.num, "field 'num' and method 'onClick'");
    target.num = Utils.castView(view, R.id.num, "field 'num'", TextView.class);
    numView = view;
    // Each listener gets both this binding and the activity.
    view.setOnClickListener(new NumClickListener(this,target));
    target.mUnivalent = Utils.findRequiredViewAsType(source, R.id.univalent, "field 'mUnivalent'", TextView.class);
    target.nameValue = Utils.findRequiredViewAsType(source, R.id.name_value, "field 'nameValue'", ClearableEditText.class);
    target.cityValue = Utils.findRequiredViewAsType(source, R.id.city_value, "field 'cityValue'", ClearableEditText.class);
    target.detailValue = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detailValue'", ClearableEditText.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", ClearableEditText.class);
    target.idcardValue = Utils.findRequiredViewAsType(source, R.id.idcard_value, "field 'idcardValue'", ClearableEditText.class);
    target.switcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'switcher'", SwitchButton.class);
    target.balanceValue = Utils.findRequiredViewAsType(source, R.id.balance_value, "field 'balanceValue'", TextView.class);
    target.totalValue = Utils.findRequiredViewAsType(source, R.id.total_value, "field 'totalValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_buy, "field 'buy' and method 'onClick'");
    target.buy = Utils.castView(view, R.id.go_buy, "field 'buy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new BuyClickListener(this,target));
    // The close view has a click handler but no field in the activity.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new ExShopStepBackClickListener(this,target));
  }

  @Override
  public void unbind() {
    ExShopStepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proImg = null;
    target.proName = null;
    target.amount = null;
    target.num = null;
    target.mUnivalent = null;
    target.nameValue = null;
    target.cityValue = null;
    target.detailValue = null;
    target.phoneValue = null;
    target.idcardValue = null;
    target.switcher = null;
    target.balanceValue = null;
    target.totalValue = null;
    target.buy = null;

    // Each listener is removed before its view reference is dropped, so the views no longer reach
    // the activity.
    numView.setOnClickListener(null);
    numView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
