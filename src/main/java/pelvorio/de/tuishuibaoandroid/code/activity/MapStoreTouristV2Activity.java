/*
 * Shows the stores passed in the launching intent as markers on a Baidu map, switches a tapped
 * marker to a selected icon chosen by its store's first tag, and slides up a card with that
 * store's details. initContentView reads the store list and city, builds the per-tag icon maps,
 * starts location and then configures the map, in that order. addMarkers fills markerStoreMap,
 * which the marker click listener reads to find the store behind a marker. The location listener
 * keeps the first accepted fix in currentLocation for the locate button, and onDestroy stops
 * location, destroys the map view and recycles the icon descriptors.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.TagUtil;
import pelvorio.de.tuishuibaoandroid.code.common.widget.MapNativeDialog;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreBean;
import pelvorio.de.tuishuibaoandroid.data.Model.Location;

import unnamed.AddressUtils;
import unnamed.ImageLoader;
import unnamed.ListUtils;
import unnamed.MapLoadedCallback;
import unnamed.MapUtil;
import unnamed.StoreTagAdapter;
import unnamed.StringUtils;

/**
 * 游客浏览模式地图页面
 */

public class MapStoreTouristV2Activity extends BaseCompatActivity {

    @BindView(R.id.tv_title)
    public TitleBar titleBar;
    @BindView(R.id.mapView)
    public MapView mapView;
    @BindView(R.id.iv_location)
    public ImageView ivLocation;
    @BindView(R.id.tv_distance)
    public TextView tvDistance;
    @BindView(R.id.tv_navigation)
    public TextView tvNavigation;

    @BindView(R.id.iv_img)
    public ImageView ivImg;
    @BindView(R.id.iv_discount)
    public ImageView ivDiscount;
    @BindView(R.id.tv_shop_name)
    public TextView tvShopName;
    @BindView(R.id.tfl)
    public TagFlowLayout tfl;
    @BindView(R.id.tv_shop_desc)
    public TextView tvShopDesc;
    @BindView(R.id.tv_shop_address)
    public TextView tvShopAddress;
    @BindView(R.id.tv_shop_distance)
    public TextView tvShopDistance;
    @BindView(R.id.rl_store)
    public RelativeLayout rlStore;

    /**
     * Store list from the intent; null or empty leaves the tag maps empty and adds no markers.
     */
    public List<StoreBean> storeList;
    public BaiduMap baiduMap;
    /**
     * Every marker added by addMarkers is also kept here so fitMarkersInView can compute bounds
     * over all of them.
     */
    public List<Overlay> overlays = new ArrayList<>();
    /**
     * Shared by every store without a tag-specific pin, and recycled once in onDestroy after the
     * tag maps.
     */
    public BitmapDescriptor defaultNormalIcon = BitmapDescriptorFactory.fromResource(R.mipmap.marker_normal);// 普通试图大头针图标
    public BitmapDescriptor defaultSelectedIcon = BitmapDescriptorFactory.fromResource(R.mipmap.marker_selected);// 选中试图大头针图标
    /**
     * Null until the first tap; reset to its normal icon when the next marker is tapped.
     */
    public Marker selectedMarker;//点击的marker
    /**
     * Store behind selectedMarker, read by the detail and navigation buttons.
     */
    public StoreBean selectedStore;

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_store_android;
    }

    public CityBean city;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        rlStore.setVisibility(View.GONE);
        // The cast is unchecked; a missing extra leaves storeList null, which initTagIcons and
        // addMarkers treat as no stores.
        storeList = (List<StoreBean>) getIntent().getSerializableExtra("intent_store_bean_list");

        city = (CityBean) getIntent().getSerializableExtra("intent_city_bean");
        if (city != null) {
            titleBar.setTitle(city.getCnName());
        }
        // Tag icons are built before the map is set up because the marker click listener and
        // addMarkers call isEmpty on these maps and would fail on null.
        initTagIcons();
        startLocation();
        initMap();

    }

    /**
     * Keyed by a store's first tag name; a name with no TagUtil drawable maps to the shared
     * default icon, and stores with no usable first tag add the key "noTag".
     */
    public HashMap<String, BitmapDescriptor> tagNormalIcons;
    public HashMap<String, BitmapDescriptor> tagSelectedIcons;

    public final void initMap() {
        baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setOnMapLoadedCallback(new MapLoadedCallback(this));

        if (ListUtils.isNotNull(city)) {
            if (ListUtils.isNotNull(city.getLocation()) && ListUtils.isNotNull(city.getLocation().getPoint())) {
                // The city point is read with Y as latitude and X as longitude, and zoom 18
                // centres tightly on it.
                MapStatus mapStatus = new MapStatus.Builder().target(new LatLng(city.getLocation().getPoint().getY(), city.getLocation().getPoint().getX())).zoom(18).build();
                //通过MapStatusUpdate对象设置新的地图状态，同时开发者可以配置地图状态变换的动画效果
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
            }
        }

        // Restores the previously tapped marker to the normal icon for its store's first tag, then
        // gives the tapped marker the matching selected icon, falling back to the defaults when
        // the store has no usable first tag. For example, tapping store A and then store B resets
        // A's pin, highlights B's, and makes B the selected marker.
        baiduMap.setOnMarkerClickListener(marker -> {
            if (ListUtils.isNotNull(selectedMarker)) {
                StoreBean store = markerStoreMap.get(selectedMarker);
                if (ListUtils.isNotNull(store)) {
                    if (!ListUtils.isEmpty(store.getTags()) && store.getTags().get(0) != null && !tagNormalIcons.isEmpty()) {
                        selectedMarker.setIcon(tagNormalIcons.get(store.getTags().get(0).getTagName()));
                    } else {
                        selectedMarker.setIcon(defaultNormalIcon);
                    }
                }

            }
            selectedStore = markerStoreMap.get(marker);
            if (ListUtils.isNotNull(tagSelectedIcons)) {
                if (!ListUtils.isEmpty(selectedStore.getTags()) && selectedStore.getTags().get(0) != null && !tagSelectedIcons.isEmpty()) {
                    marker.setIcon(tagSelectedIcons.get(selectedStore.getTags().get(0).getTagName()));
                } else {
                    marker.setIcon(defaultSelectedIcon);
                }
            }
            showStoreInfo(selectedStore);
            // Recorded after the icon swap so the next tap can reset this marker.
            selectedMarker = marker;
            return false;
        });
    }

    /**
     * Builds one normal and one selected descriptor per first-tag name found in storeList, which
     * addMarkers and the click listener then look up by name; a tag name seen again replaces the
     * entry made for it before.
     */
    public final void initTagIcons() {
        tagNormalIcons = new HashMap<>();
        tagSelectedIcons = new HashMap<>();
        if (ListUtils.isEmpty(storeList)) {
            return;
        }
        for (StoreBean store : storeList) {
            if (!ListUtils.isEmpty(store.getTags()) && store.getTags().get(0) != null) {
                String tagName = store.getTags().get(0).getTagName();
                // TagUtil returns null for a tag it has no pin drawable for; that tag then shares
                // the default icons, which recycleTagIcons skips on destroy.
                if (TagUtil.getInstance().getPinNorTagDrawable(tagName) == null) {
                    tagNormalIcons.put(tagName, defaultNormalIcon);
                } else {
                    tagNormalIcons.put(tagName, BitmapDescriptorFactory.fromResource(TagUtil.getInstance().getPinNorTagDrawable(tagName)));
                }
                if (TagUtil.getInstance().getPinSelTagDrawable(tagName) == null) {
                    tagSelectedIcons.put(tagName, defaultSelectedIcon);
                } else {
                    tagSelectedIcons.put(tagName, BitmapDescriptorFactory.fromResource(TagUtil.getInstance().getPinSelTagDrawable(tagName)));
                }
            } else {
                // Only the first tag counts; a store with no tags or a null first tag adds the
                // "noTag" key, which also keeps the maps non-empty.
                tagNormalIcons.put("noTag", defaultNormalIcon);
                tagSelectedIcons.put("noTag", defaultSelectedIcon);
            }

        }
    }

    /**
     * Null until addMarkers runs; the click listener resolves a tapped marker's store through it.
     */
    public HashMap<Marker, StoreBean> markerStoreMap; //marker和store的map

    /**
     * 供地图加载完成回调添加marker
     */
    public static void addMarkersOf(MapStoreTouristV2Activity activity) {
        activity.addMarkers();
    }

    /**
     * Places one marker per store at its location's latitude and longitude, using the normal icon
     * for its first tag or the default icon. Each marker is recorded in overlays and
     * markerStoreMap, then the map zooms to show them all. Does nothing for a null or empty store
     * list.
     */
    public final void addMarkers() {
        if (ListUtils.isEmpty(storeList)) {
            return;
        }
        markerStoreMap = new HashMap<>();
        for (StoreBean store : storeList) {
            LatLng latLng = new LatLng(store.getLocation().getLatitude(), store.getLocation().getLongitude());
            if (!ListUtils.isEmpty(store.getTags()) && store.getTags().get(0) != null && !tagNormalIcons.isEmpty()) {
                MarkerOptions options1 = new MarkerOptions().position(latLng).icon(tagNormalIcons.get(store.getTags().get(0).getTagName()));
                Marker marker = (Marker) baiduMap.addOverlay(options1);
                overlays.add(marker);
                markerStoreMap.put(marker, store);
            } else {
                MarkerOptions options1 = new MarkerOptions().position(latLng).icon(defaultNormalIcon);
                Marker marker = (Marker) baiduMap.addOverlay(options1);
                overlays.add(marker);
                markerStoreMap.put(marker, store);
            }
        }

        fitMarkersInView(baiduMap, overlays);

    }

    /**
     * 百度定位
     */
    public LocationClient locationClient = null;
    /**
     * Registered on the client in startLocation.
     */
    public LocationReceiver locationListener = new LocationReceiver();

    /**
     * Null until the first accepted fix; moveToMyLocation checks it before use.
     */
    public BDLocation currentLocation;

    /**
     * 记录定位结果
     */
    public static BDLocation setCurrentLocation(MapStoreTouristV2Activity activity, BDLocation location) {
        activity.currentLocation = location;
        return location;
    }

    /**
     * The listener stops the client after the first valid fix, so the 1000 ms scan span yields
     * a single result. moveToMyLocation restarts the client when no fix has arrived yet.
     */
    public final void startLocation() {
        locationClient = new LocationClient(getApplicationContext());
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        // 定位模式：高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        // 发起定位请求的间隔，单位ms
        option.setScanSpan(1000);

        // 使用gps
        option.setOpenGps(true);

        // GPS有效时输出GPS结果
        option.setLocationNotify(true);

        // WiFi缓存有效期，单位ms
        option.setWifiCacheTimeOut(5 * 60 * 1000);
        // Scan span 1000 ms and a Wi-Fi cache of 5*60*1000 = 300000 ms (five minutes) take effect
        // here, before start.
        locationClient.setLocOption(option);
        // Results arrive on locationListener, which stops the client once it accepts a fix.
        locationClient.start();
    }

    /**
     * Keeps the first valid location and stops the client. A null or failed result leaves the
     * client running.
     */
    class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Only TypeServerError is rejected; any other location type is kept as the fix and
            // stops the client, so moveToMyLocation no longer restarts it.
            if (location != null && location.getLocType() != BDLocation.TypeServerError) {
                currentLocation = location;
                locationClient.stop();
            }
        }

    }

    /**
     * Searches the running processes for this app's process name with foreground importance;
     * returns false when none matches.
     */
    public boolean isAppInForeground() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * With a fix, shows it as the my-location dot using the fix radius as accuracy and a fixed
     * direction of 100, then animates to it at zoom 18. Without one, it restarts the client and
     * shows a loading message, so a later tap can succeed once the listener has stored a fix.
     */
    public final void moveToMyLocation() {
        if (currentLocation != null) {
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(currentLocation.getRadius())
                            // 方向信息，顺时针0-360
                    .direction(100).latitude(currentLocation.getLatitude())
                    .longitude(currentLocation.getLongitude()).build();

            baiduMap.setMyLocationData(locData);

            MapStatus mapStatus = new MapStatus.Builder().target(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude())).zoom(18).build();
            //通过MapStatusUpdate对象设置新的地图状态，同时开发者可以配置地图状态变换的动画效果
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        } else {
            locationClient.restart();
            showLoading("无法定位到您当前位置,请稍后再试");
        }
    }

    @OnClick({R.id.iv_detail, R.id.iv_location, R.id.tv_navigation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_detail:
                Intent intent = new Intent(this, StoreDetailV2Activity.class);
                // selectedStore is null when no marker has been tapped; the cast passes null
                // through as the extra.
                intent.putExtra("intent_store_bean", (android.os.Parcelable) selectedStore);
                startActivity(intent);
                break;
            case R.id.iv_location:
                moveToMyLocation();
                // The store card is hidden whether or not a fix exists.
                rlStore.setVisibility(View.GONE);
                break;
            case R.id.tv_navigation:
                // Navigation needs both a selected store and its location; otherwise only a
                // message is shown.
                if (ListUtils.isNotNull(selectedStore) && ListUtils.isNotNull(selectedStore.getLocation())) {
                    Location endPoint = new Location();
                    endPoint.setLatitude(selectedStore.getLocation().getLatitude());
                    endPoint.setLongitude(selectedStore.getLocation().getLongitude());
                    new MapNativeDialog(this, AddressUtils.getAddressList(getApplicationContext()), endPoint).show();
                } else {
                    showMessage("未找到商店地址");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client may still be running if no fix was ever accepted.
        if (locationClient != null) {
            locationClient.stop();
        }
        if (baiduMap != null) {
            mapView.onDestroy();
            baiduMap.setMyLocationEnabled(false);
            baiduMap = null;
        }
        // Tag maps are recycled before the defaults are nulled: recycleTagIcons skips entries
        // identical to the default icons, so the shared defaults are recycled exactly once below.
        recycleTagIcons(tagNormalIcons);
        recycleTagIcons(tagSelectedIcons);
        if (defaultSelectedIcon != null) {
            defaultSelectedIcon.recycle();
            defaultSelectedIcon = null;
        }
        if (defaultNormalIcon != null) {
            defaultNormalIcon.recycle();
            defaultNormalIcon = null;
        }
    }

    /**
     * Recycles each descriptor in the map except the shared defaults, then clears the map; a null
     * map is ignored.
     */
    private void recycleTagIcons(HashMap<String, BitmapDescriptor> icons) {
        if (icons == null) {
            return;
        }
        for (BitmapDescriptor icon : icons.values()) {
            if (icon != null && icon != defaultNormalIcon && icon != defaultSelectedIcon) {
                icon.recycle();
            }
        }
        icons.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The Baidu MapView has to receive its host's pause and resume calls.
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops location only when no process of this app is in the foreground, so moving to
        // another screen of the app keeps the client running.
        if (!isAppInForeground()) {
            if (locationClient != null) {
                locationClient.stop();
            }
        }

    }


    /**
     * 适应显示所有Marker
     *
     * @param overlays 需要展示的maker
     */
    public void fitMarkersInView(BaiduMap mBaiduMap, List<Overlay> overlays) {
        if (mBaiduMap == null) {
            //界面被回收了
            return;
        }
        // With no overlays there are no bounds to build, so the map keeps its current status.
        if (overlays == null || overlays.size() <= 0) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Each marker adds its position plus a point a quarter of its icon height above it on
        // screen, so the bounds also cover the upper part of the pin. For an 80 px tall icon the
        // extra point lies 20 px above the position.
        for (Overlay overlay : overlays) {

            if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                builder.include(marker.getPosition());
                try {
                    int height = marker.getIcon().getBitmap().getHeight();
                    builder.include(offsetScreenLatLng(mBaiduMap, marker.getPosition(), (int) (height / 4.0f)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        LatLngBounds bounds = builder.build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds), 500);
    }

    /**
     * 偏移经纬度坐标
     */
    public LatLng offsetScreenLatLng(BaiduMap mBaiduMap, LatLng latLng, int offset) {
        // Uses the current projection, so the result depends on the map's zoom and position at
        // call time.
        Point screenPt = mBaiduMap.getProjection()
                .toScreenLocation(latLng);
        // Subtracting the offset from y moves the point up on screen before converting back; for
        // example, offset 20 at screen y 500 gives y 480.
        return mBaiduMap.getProjection().fromScreenLocation(
                new Point(screenPt.x, screenPt.y - offset));
    }

    /**
     * Fills the store card from a store and slides it up; a null store leaves the card unchanged.
     */
    public void showStoreInfo(StoreBean store) {
        if (store == null) {
            return;
        }
        //图片
        if (StringUtils.isNotEmpty(store.getBackgroundImg())) {

            // img_failure_bg is passed to ImageLoader as the fallback drawable for this URL.
            ImageLoader.load(ivImg, store.getBackgroundImg(), R.drawable.img_failure_bg);
        } else {
            ivImg.setBackground(MapUtil.getDrawable2(this, R.drawable.img_ios_sharddelte_bg));
        }
        tvShopName.setText(store.getStoreName());
        tvShopDesc.setText(store.getDescriptionForUser());
        if (store.getLocation() != null) {
            tvShopAddress.setText(store.getLocation().getAddress());
        } else {
            tvShopAddress.setText("");
        }
        // The discount badge shows when either the coupon text or the coupon image is non-empty.
        if (StringUtils.isNotEmpty(store.getCoupons()) || StringUtils.isNotEmpty(store.getCouponsImg())) {
            ivDiscount.setVisibility(View.VISIBLE);
        } else {
            ivDiscount.setVisibility(View.GONE);
        }
        if (store.getTags() != null) {
            List<StoreBean.TagsBean> tags = new ArrayList<>();
            // At most the first three tags are shown, copied into a new list; five tags give tags
            // 0, 1 and 2.
            if (store.getTags().size() > 3) {
                tags.addAll(store.getTags().subList(0, 3));
            } else {
                tags.addAll(store.getTags());
            }
            StoreTagAdapter storeTagAdapter = new StoreTagAdapter(this, tags);
            tfl.setAdapter(storeTagAdapter);
        } else {
            // A null tag list still replaces the adapter, so tags from the previously shown store
            // are cleared.
            tfl.setAdapter(new StoreTagAdapter(this, new ArrayList<StoreBean.TagsBean>()));
        }
        // The per-shop distance view is hidden; the distance goes to tvDistance, formatted by
        // StringUtils.formatDecimal with 2 and suffixed with km.
        tvShopDistance.setVisibility(View.GONE);
        tvDistance.setText("距离您" + StringUtils.formatDecimal(2, store.getDistanceBetween().doubleValue()) + "km");
        rlStore.setVisibility(View.VISIBLE);
        // bottom_up is loaded as an AnimationSet and its duration forced to 300 ms before it is
        // attached to the card.
        AnimationSet animation = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.bottom_up);
        animation.setDuration(300);
        rlStore.setAnimation(animation);

    }

}
