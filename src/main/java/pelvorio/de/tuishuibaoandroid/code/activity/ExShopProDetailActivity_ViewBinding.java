/*
 * Connects an ExShopProDetailActivity to its layout. The constructor finds every required view by
 * id in the source view and writes it into the activity's fields. For the five views that are both
 * fields and click targets, it also keeps the view in its own field and attaches a listener built
 * from this binding and the activity. The back button gets a listener but has no activity field.
 * unbind reverses all of this once: it clears the activity's thirteen view fields, then removes
 * the six listeners and drops the kept views.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.PicIconClickListener;
import unnamed.ValueIconClickListener;
import unnamed.PostIconClickListener;
import unnamed.CustomerServiceClickListener;
import unnamed.ExShopProDetailClickListener;
import unnamed.ExShopProDetailBackClickListener;

public class ExShopProDetailActivity_ViewBinding implements Unbinder {
  public ExShopProDetailActivity target;

  /**
   * Kept only so unbind can remove the listener from the same view; the same holds for the other
   * View fields below.
   */
  public View picIconView;

  public View valueIconView;

  public View postIconView;

  public View kfView;

  public View paymentView;

  public View backView;

  public ExShopProDetailActivity_ViewBinding(final ExShopProDetailActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    // For views that are both a field and a click target, the view is looked up once and then
    // cast, so the field and the listener refer to the same object. The description string names
    // both uses and appears in the error Butter Knife raises when the id is missing or the type
    // does not match.
    view = Utils.findRequiredView(source, R.id.iv_pic_title_icon, "field 'picIcon' and method 'onClick'");
    target.picIcon = Utils.castView(view, R.id.iv_pic_title_icon, "field 'picIcon'", ImageView.class);
    picIconView = view;
    view.setOnClickListener(new PicIconClickListener(this, target));
    target.picRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_product_and_picture_info, "field 'picRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_value_title_icon, "field 'valueIcon' and method 'onClick'");
    target.valueIcon = Utils.castView(view, R.id.iv_value_title_icon, "field 'valueIcon'", ImageView.class);
    valueIconView = view;
    view.setOnClickListener(new ValueIconClickListener(this, target));
    target.valuesRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_value_added_services_info, "field 'valuesRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_support_title_icon, "field 'postIcon' and method 'onClick'");
    target.postIcon = Utils.castView(view, R.id.iv_support_title_icon, "field 'postIcon'", ImageView.class);
    postIconView = view;
    view.setOnClickListener(new PostIconClickListener(this, target));
    target.postRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_post_sale_service_info, "field 'postRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_customer_service, "field 'kf' and method 'onClick'");
    target.kf = Utils.castView(view, R.id.rl_customer_service, "field 'kf'", RelativeLayout.class);
    kfView = view;
    view.setOnClickListener(new CustomerServiceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_order_payment, "field 'payment' and method 'onClick'");
    target.payment = Utils.castView(view, R.id.rl_order_payment, "field 'payment'", RelativeLayout.class);
    paymentView = view;
    view.setOnClickListener(new ExShopProDetailClickListener(this, target));
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_short_explain, "field 'subTitle'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'price'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'productName'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'oldPrice'", TextView.class);
    // The back button is not a field on the activity, so only its listener is recorded here.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new ExShopProDetailBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    ExShopProDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second call fail on the check above.
    this.target = null;

    target.banner = null;
    target.picIcon = null;
    target.picRecyclerView = null;
    target.valueIcon = null;
    target.valuesRecyclerView = null;
    target.postIcon = null;
    target.postRecyclerView = null;
    target.kf = null;
    target.payment = null;
    target.subTitle = null;
    target.price = null;
    target.productName = null;
    target.oldPrice = null;

    // Listeners are removed before the kept views are dropped, because afterwards no reference is
    // left to reach those views.
    picIconView.setOnClickListener(null);
    picIconView = null;
    valueIconView.setOnClickListener(null);
    valueIconView = null;
    postIconView.setOnClickListener(null);
    postIconView = null;
    kfView.setOnClickListener(null);
    kfView = null;
    paymentView.setOnClickListener(null);
    paymentView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
