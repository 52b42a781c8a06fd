/*
 * Connects the six view fields of a StoreLikeHolder to the views of one row and disconnects them
 * on unbind. Each id is looked up in the source row and cast to the field's type, and a missing or
 * mistyped view makes the constructor throw an error that names the quoted field. unbind nulls the
 * stored target first, so it works only once and a second call throws IllegalStateException.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

import pelvorio.de.tuishuibaoandroid.R;

public class StoreLikeAdapter$StoreLikeHolder_ViewBinding implements Unbinder {
  public StoreLikeAdapter.StoreLikeHolder target;

  public StoreLikeAdapter$StoreLikeHolder_ViewBinding(StoreLikeAdapter.StoreLikeHolder target, View source) {
    this.target = target;

    // Every id here must be present in item_store_like.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivDiscount = Utils.findRequiredViewAsType(source, R.id.iv_discount, "field 'ivDiscount'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    target.tvShopDistance = Utils.findRequiredViewAsType(source, R.id.tv_shop_distance, "field 'tvShopDistance'", TextView.class);
    target.tfl = Utils.findRequiredViewAsType(source, R.id.tfl, "field 'tfl'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    StoreLikeAdapter.StoreLikeHolder target = this.target;
    // Stops a second unbind from running on a holder whose fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivDiscount = null;
    target.tvShopName = null;
    target.tvShopAddress = null;
    target.tvShopDistance = null;
    target.tfl = null;
  }
}
