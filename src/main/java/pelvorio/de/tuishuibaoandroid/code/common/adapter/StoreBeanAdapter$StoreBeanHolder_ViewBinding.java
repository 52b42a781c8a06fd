/*
 * Connects the eight view fields of a StoreBeanHolder to the views of one row and disconnects them
 * again. The constructor looks up each id in the source row and casts the result to the field's
 * type. Utils.findRequiredViewAsType throws if an id is missing or its view has another type, and
 * the quoted field name goes into that error message. unbind works only once: it nulls the stored
 * target before clearing the fields, so a second call throws IllegalStateException.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

import pelvorio.de.tuishuibaoandroid.R;

public class StoreBeanAdapter$StoreBeanHolder_ViewBinding implements Unbinder {
  public StoreBeanAdapter.StoreBeanHolder target;

  public StoreBeanAdapter$StoreBeanHolder_ViewBinding(StoreBeanAdapter.StoreBeanHolder target, View source) {
    this.target = target;

    // Each id here must exist in the row layout the holder is built from, or the constructor
    // throws.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivDiscount = Utils.findRequiredViewAsType(source, R.id.iv_discount, "field 'ivDiscount'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopDesc = Utils.findRequiredViewAsType(source, R.id.tv_shop_desc, "field 'tvShopDesc'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    target.tvShopDistance = Utils.findRequiredViewAsType(source, R.id.tv_shop_distance, "field 'tvShopDistance'", TextView.class);
    target.tfl = Utils.findRequiredViewAsType(source, R.id.tfl, "field 'tfl'", TagFlowLayout.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoreBeanAdapter.StoreBeanHolder target = this.target;
    // Guards against a double unbind, which would otherwise clear fields of a holder already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivDiscount = null;
    target.tvShopName = null;
    target.tvShopDesc = null;
    target.tvShopAddress = null;
    target.tvShopDistance = null;
    target.tfl = null;
    target.ivSelect = null;
  }
}
