/*
 * Looks up each bound view of the map activity in the inflated layout, assigns it to the
 * activity's fields, and attaches click listeners to the location, navigation and detail views.
 * Those three views are kept so unbind can detach their listeners. unbind clears both the
 * activity's view fields and the listeners, and may run only once.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.zhy.view.flowlayout.TagFlowLayout;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;

import unnamed.MapStoreTouristClickListener;
import unnamed.MapStoreTouristClickListener2;
import unnamed.MapStoreTouristV2ClickListener;

public class MapStoreTouristV2Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public MapStoreTouristV2Activity target;

  public View tvNavigationView;

  public View ivLocationView;

  public View ivDetailView;

  public MapStoreTouristV2Activity_ViewBinding(final MapStoreTouristV2Activity target, View source) {
    this.target = target;

    View view;
    // The Required lookups throw an IllegalStateException carrying the given description when the
    // id is missing from the layout, so a layout without one of these views fails here rather than
    // later.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleBar'", TitleBar.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    // The view is looked up once, then cast for the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onClick'");
    target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    ivLocationView = view;
    view.setOnClickListener(new MapStoreTouristClickListener(this,target));
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_navigation, "field 'tvNavigation' and method 'onClick'");
    target.tvNavigation = Utils.castView(view, R.id.tv_navigation, "field 'tvNavigation'", TextView.class);
    tvNavigationView = view;
    view.setOnClickListener(new MapStoreTouristClickListener2(this,target));
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivDiscount = Utils.findRequiredViewAsType(source, R.id.iv_discount, "field 'ivDiscount'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tfl = Utils.findRequiredViewAsType(source, R.id.tfl, "field 'tfl'", TagFlowLayout.class);
    target.tvShopDesc = Utils.findRequiredViewAsType(source, R.id.tv_shop_desc, "field 'tvShopDesc'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    target.tvShopDistance = Utils.findRequiredViewAsType(source, R.id.tv_shop_distance, "field 'tvShopDistance'", TextView.class);
    target.rlStore = Utils.findRequiredViewAsType(source, R.id.rl_store, "field 'rlStore'", RelativeLayout.class);
    // The detail button has no activity field; it is kept here only so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.iv_detail, "method 'onClick'");
    ivDetailView = view;
    view.setOnClickListener(new MapStoreTouristV2ClickListener(this,target));
  }

  @Override
  public void unbind() {
    MapStoreTouristV2Activity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mapView = null;
    target.ivLocation = null;
    target.tvDistance = null;
    target.tvNavigation = null;
    target.ivImg = null;
    target.ivDiscount = null;
    target.tvShopName = null;
    target.tfl = null;
    target.tvShopDesc = null;
    target.tvShopAddress = null;
    target.tvShopDistance = null;
    target.rlStore = null;

    // Removing the listeners drops the views' references to this binding and the activity.
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
    tvNavigationView.setOnClickListener(null);
    tvNavigationView = null;
    ivDetailView.setOnClickListener(null);
    ivDetailView = null;
  }
}
