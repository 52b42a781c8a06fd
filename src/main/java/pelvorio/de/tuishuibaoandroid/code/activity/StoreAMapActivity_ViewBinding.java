/*
 * Binds the store map activity's views and back button, then releases them. The constructor looks
 * up each required view by id and assigns it to the activity's field; ButterKnife's
 * findRequiredViewAsType throws if a view is missing or has another type. The back button's click
 * is sent to the activity through a listener. unbind clears every one of these fields and the
 * listener, and may run only once.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.BackClickListener;

public class StoreAMapActivity_ViewBinding implements Unbinder {
  /**
   * Set to the activity while bound and nulled by unbind, which is how unbind tells whether the
   * bindings are already cleared.
   */
  public StoreAMapActivity target;

  /**
   * Kept so unbind can detach the click listener it set on the back button.
   */
  public View backView;

  /**
   * Each string argument names the field or method in the error thrown if that view is absent.
   * mMapView is bound here by id too, and initMap looks up the same view again.
   */
  public StoreAMapActivity_ViewBinding(final StoreAMapActivity target, View source) {
    this.target = target;

    View view;
    target.storeOverlayView = Utils.findRequiredViewAsType(source, R.id.liner_store, "field 'storeOverlayView'", RelativeLayout.class);
    target.overlayThumbnailImageView = Utils.findRequiredViewAsType(source, R.id.img_store_thumb, "field 'overlayThumbnailImageView'", ImageView.class);
    target.overlayStoreNameTextView = Utils.findRequiredViewAsType(source, R.id.overlay_tv_name, "field 'overlayStoreNameTextView'", TextView.class);
    target.overlayStoreDistanceTextView = Utils.findRequiredViewAsType(source, R.id.overlay_tv_distance, "field 'overlayStoreDistanceTextView'", TextView.class);
    target.overlayNavigationButton = Utils.findRequiredViewAsType(source, R.id.overlay_btn_navi, "field 'overlayNavigationButton'", Button.class);
    target.diamondTagView = Utils.findRequiredViewAsType(source, R.id.img_store_tag_diamond, "field 'diamondTagView'", ImageView.class);
    target.bagTagView = Utils.findRequiredViewAsType(source, R.id.img_store_tag_bag, "field 'bagTagView'", ImageView.class);
    target.babyCareTagView = Utils.findRequiredViewAsType(source, R.id.img_store_tag_baby_care, "field 'babyCareTagView'", ImageView.class);
    target.chineseTagView = Utils.findRequiredViewAsType(source, R.id.img_store_tag_chinese, "field 'chineseTagView'", ImageView.class);
    target.clothesTagView = Utils.findRequiredViewAsType(source, R.id.img_store_tag_clothes, "field 'clothesTagView'", ImageView.class);
    target.cosmeticTagView = Utils.findRequiredViewAsType(source, R.id.img_store_tag_cosmetic, "field 'cosmeticTagView'", ImageView.class);
    target.glassesTagView = Utils.findRequiredViewAsType(source, R.id.img_store_tag_glasses, "field 'glassesTagView'", ImageView.class);
    target.watchTagView = Utils.findRequiredViewAsType(source, R.id.img_store_tag_watch, "field 'watchTagView'", ImageView.class);
    target.mallTagView = Utils.findRequiredViewAsType(source, R.id.img_store_tag_mall, "field 'mallTagView'", ImageView.class);
    target.shoeTagView = Utils.findRequiredViewAsType(source, R.id.img_store_tag_shoe, "field 'shoeTagView'", ImageView.class);
    target.medicalTagView = Utils.findRequiredViewAsType(source, R.id.img_store_tag_medical, "field 'medicalTagView'", ImageView.class);
    target.wokTagView = Utils.findRequiredViewAsType(source, R.id.img_store_tag_wok, "field 'wokTagView'", ImageView.class);
    target.btnCity = Utils.findRequiredViewAsType(source, R.id.tv_amapcity, "field 'btnCity'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    // The back button is looked up without a type check because only its click listener is set.
    view = Utils.findRequiredView(source, R.id.left_btn, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  public void unbind() {
    StoreAMapActivity target = this.target;
    // A second unbind throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeOverlayView = null;
    target.overlayThumbnailImageView = null;
    target.overlayStoreNameTextView = null;
    target.overlayStoreDistanceTextView = null;
    target.overlayNavigationButton = null;
    target.diamondTagView = null;
    target.bagTagView = null;
    target.babyCareTagView = null;
    target.chineseTagView = null;
    target.clothesTagView = null;
    target.cosmeticTagView = null;
    target.glassesTagView = null;
    target.watchTagView = null;
    target.mallTagView = null;
    target.shoeTagView = null;
    target.medicalTagView = null;
    target.wokTagView = null;
    target.btnCity = null;
    target.mMapView = null;

    // Removing the listener drops its reference to the activity, so the button no longer holds the
    // activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
