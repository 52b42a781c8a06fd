/*
 * Shows nearby stores as markers on a Baidu map and can track the device's own position on it. The
 * map is centred on a location saved in shared preferences: the city the user picked, or else the
 * last position the device recorded. Each resume reloads that location, requests up to 200 stores
 * around it from the presenter, and recentres the map. getStoresSuc then replaces every marker,
 * and markerStoreMap links each marker to its store for the click listeners. Location updates go
 * to LocationReceiver, which saves each fix, moves the position dot, and recentres the map only on
 * the first fix.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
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
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;
import pelvorio.de.tuishuibaoandroid.data.Model.Location;

import unnamed.AddressUtils;
import unnamed.AppComponent2;
import unnamed.CityClickListener;
import unnamed.ServiceAdapters;
import unnamed.StoreListView;
import unnamed.StoreMapClickListener;
import unnamed.StoreMarkerClickListener;
import unnamed.StorePresenter;

public class StoreAMapActivity extends BaseMvpActivity<StorePresenter> implements StoreListView {

    @BindView(R.id.mapView)
    public MapView mMapView;
    @BindView(R.id.liner_store)
     public RelativeLayout storeOverlayView;
    @BindView(R.id.img_store_thumb)
     public ImageView overlayThumbnailImageView;
    @BindView(R.id.overlay_tv_name)
     public TextView overlayStoreNameTextView;
    @BindView(R.id.overlay_tv_distance)
     public TextView overlayStoreDistanceTextView;
    @BindView(R.id.overlay_btn_navi)
     public Button overlayNavigationButton;

    @BindView(R.id.img_store_tag_diamond)
     public ImageView diamondTagView;

    @BindView(R.id.img_store_tag_bag)
     public ImageView bagTagView;


     @BindView(R.id.img_store_tag_baby_care)
     public ImageView babyCareTagView;

     @BindView(R.id.img_store_tag_chinese)
     public ImageView chineseTagView;

    @BindView(R.id.img_store_tag_clothes)
     public ImageView clothesTagView;

    @BindView(R.id.img_store_tag_cosmetic)
     public ImageView cosmeticTagView;

    @BindView(R.id.img_store_tag_glasses)
     public ImageView glassesTagView;

    @BindView(R.id.img_store_tag_watch)
     public ImageView watchTagView;

     @BindView(R.id.img_store_tag_mall)
     public ImageView mallTagView;

    @BindView(R.id.img_store_tag_shoe)
     public ImageView shoeTagView;

    @BindView(R.id.img_store_tag_medical)
    public ImageView medicalTagView;

    @BindView(R.id.img_store_tag_wok)
    public ImageView wokTagView;

    @BindView(R.id.tv_amapcity)
     public TextView btnCity;

     /**
      * Hold -1 only until loadSavedLocation runs, which replaces them with the saved coordinates
      * or with 0 when nothing is stored.
      */
     public double selectedLatitude = -1.0d;
     public double selectedLongitude = -1.0d;

    public StoreAMapActivity activityRef;


    /**
     * Cleared by the first accepted location fix, so only that fix moves the camera; later fixes
     * move only the position dot.
     */
    public boolean firstFix = true;
    /**
     * Gates every start or restart of the location client; when false, the map stays on the saved
     * location.
     */
    public boolean locationEnabled = false;

    /**
     * 用于显示定位层并发起定位
     */
    public LocationClient locationClient;

    /**
     * Static, so the latest store list is shared by every instance; it is set from the intent and
     * then replaced by each non-empty result.
     */
    public static List<StoreModel> storeModels;

    public BitmapDescriptor overlayIcon = BitmapDescriptorFactory.fromResource(R.drawable.location_o);
    public BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.location_green);

    /**
     * Created with the activity so the same listener is registered again whenever onResume builds
     * a new client.
     */
    public LocationReceiver locationListener = new LocationReceiver();

    /**
     * Refilled in step with markers on each store result, one position per store in list order.
     */
    public final List<LatLng> latLngs = new ArrayList<>();
    /**
     * Maps each marker to its store so a tapped marker can be resolved; it is cleared and refilled
     * with markers on each result, so stale markers never stay in it.
     */
    public HashMap<Marker, StoreModel> markerStoreMap = new HashMap<>();
     public BaiduMap baiduMap;

    public MapStatus mapStatus;

    public List<Marker> markers = new ArrayList<>();
    public Location userLocation = new Location();


    /**
     * Static accessors take the activity explicitly and return its field unchanged, giving other
     * classes in this package access to activity state.
     */
    public static StoreAMapActivity getActivityRef(StoreAMapActivity activity) {
        return activity.activityRef;
    }

    public static HashMap<Marker, StoreModel> getMarkerStoreMap(StoreAMapActivity activity) {
        return activity.markerStoreMap;
    }

    public static List<Marker> getMarkers(StoreAMapActivity activity) {
        return activity.markers;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_amap;
    }

    @Override
    public void initContentView(Bundle bundle) {
        activityRef = this;
        loadSavedLocation();
        initMap();
        if (locationEnabled) {
            startLocating();
        }
        loadStoresFromIntent();
        setMarkerClickListener();
        storeOverlayView.setVisibility(View.INVISIBLE);
        findViewById(R.id.tv_amapcity).setOnClickListener(new CityClickListener(this));
        overlayNavigationButton.setOnClickListener(new StoreMapClickListener(this));
    }

    @Override
    public void injectComponent() {
        // The component must inject mPresenter before setView is called, or that call would hit a
        // null presenter.
        AppComponent2.Builder builder = AppComponent2.builder();
        builder.applicationComponent(getApplicationComponent());
        builder.serviceAdapters(new ServiceAdapters());
        AppComponent2 appComponent = builder.build();
        appComponent.injectStoreAMapActivity(this);
        mPresenter.setView(this);
    }


    /***
     * @return true = app在前台, false = app在后台
     */
    public boolean isAppInForeground() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the static list with the "stores" extra, which may be null if the starting intent
     * did not include it.
     */
    public final void loadStoresFromIntent() {
         storeModels = getIntent().getParcelableArrayListExtra("stores");
    }

    public final void initMap() {
        // Looks up the map view again by id, overwriting the bound field with the same view.
        // Turning on the location layer lets setMyLocationData draw the position dot later.
        mMapView = (MapView) findViewById(R.id.mapView);
        baiduMap = mMapView.getMap();
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(locationListener);
        centerMapOnSelected();
    }


    /**
     * Uses whatever selectedLatitude and selectedLongitude hold, so with nothing saved it animates
     * to 0, 0 at zoom 18.
     */
    public final void centerMapOnSelected(){
        mapStatus = new MapStatus.Builder()
                .target(new LatLng(selectedLatitude, selectedLongitude)).zoom(18)
                .build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }

    public final void startLocating() {

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Asks for a location fix every 5000 ms; each fix arrives in
        // LocationReceiver.onReceiveLocation.
        option.setScanSpan(5000);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    public final void setMarkerClickListener() {

        baiduMap.setOnMarkerClickListener(new StoreMarkerClickListener(this));

    }

    /**
     * Values are stored as strings and parsed with new Double, so a non-numeric stored value
     * throws NumberFormatException. For example, if "latSelected" is absent it parses "0" to 0.0,
     * which triggers the fallback to "lat", "lon" and "city".
     */
    public final void loadSavedLocation(){

        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("myPref", Context.MODE_PRIVATE);

        selectedLatitude = new Double(sharedPreferences.getString("latSelected", "0"));
        selectedLongitude = new Double(sharedPreferences.getString("lonSelected", "0"));
        btnCity.setText(sharedPreferences.getString("citySelected", getResources().getString(R.string.default_city)));

        //如果没有选择城市, fall back to the user location
        if(selectedLatitude==0){
            selectedLatitude = new Double(sharedPreferences.getString("lat", "0"));
            selectedLongitude = new Double(sharedPreferences.getString("lon", "0"));
            btnCity.setText(sharedPreferences.getString("city", getResources().getString(R.string.default_city)));
        }

    }

    /**
     * Searches with an empty query, a country taken from string resources, and the current
     * selected coordinates, asking for page 0 with 200 results. A store count above 200 therefore
     * never appears on the map.
     */
    public final void requestStores(){
        Map<String, String> params = new HashMap<>();
        params.put("q", "");
        params.put("country", String.valueOf(getResources().getString(R.string.country)));
        params.put("latitude", String.valueOf(selectedLatitude));
        params.put("longitude", String.valueOf(selectedLongitude));
        params.put("page", String.valueOf(0));
        params.put("pageSize", String.valueOf(200));
        mPresenter.loadStores(params, this);
    }


    @Override

    public void onDestroy() {
        // Stopping the client and nulling mMapView makes any later location callback return early
        // in onReceiveLocation. The shared icons are recycled last because nothing draws with them
        // after the map view is destroyed.
        super.onDestroy();
        //退出时销毁定位
        locationClient.stop();
        // 关闭定位图层
        baiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;

        markerIcon.recycle();
        overlayIcon.recycle();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        // Each resume re-reads the saved location, since the user may have picked a different city
        // elsewhere; stores are then fetched and the map recentred for it.
        super.onResume();
        mMapView.onResume();
        loadSavedLocation();
        requestStores();
        centerMapOnSelected();

        if(locationEnabled) {

            // A new client is built and registered only when none exists; otherwise stop then
            // start restarts locating with its existing options.
            if (locationClient==null) {
                locationClient = new LocationClient(this);
                //注册监听函数
                locationClient.registerLocationListener(locationListener);
                startLocating();
            } else {
                locationClient.stop();
                locationClient.start();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        // Locating stops only when the whole app has left the foreground, so moving to another
        // screen of this app keeps the location client running.
        super.onStop();
        if(!isAppInForeground()){
            if(locationClient!=null){
                locationClient.stop();
            }
        }
    }


    @OnClick({R.id.left_btn})
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.left_btn:
                finish();
                break;


        }
    }


    public static void updateTagViewsFor(StoreAMapActivity a, View rowView, StoreModel store) {
        a.updateTagViews(rowView, store);
    }


    /**
     * Hides every tag icon first so icons from an earlier store don't remain, then shows one icon
     * per matching tag id. Ids 7 and 10 both show mallTagView, and ids outside 1–13 show nothing.
     * rowView is used only for its display metrics.
     */
    public final void updateTagViews(View rowView, StoreModel store) {

        diamondTagView.setVisibility(View.GONE);
        bagTagView.setVisibility(View.GONE);
        watchTagView.setVisibility(View.GONE);
        clothesTagView.setVisibility(View.GONE);
        glassesTagView.setVisibility(View.GONE);
        shoeTagView.setVisibility(View.GONE);
        mallTagView.setVisibility(View.GONE);
        cosmeticTagView.setVisibility(View.GONE);
        babyCareTagView.setVisibility(View.GONE);
        mallTagView.setVisibility(View.GONE);
        cosmeticTagView.setVisibility(View.GONE);

        medicalTagView.setVisibility(View.GONE);
        wokTagView.setVisibility(View.GONE);

        chineseTagView.setVisibility(View.GONE);
        // Converts 18 dp to pixels with the screen density; at density 2.0 this gives 36 px.
        int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, rowView.getResources().getDisplayMetrics());

        for (Tag t: store.getTags()) {

            if (t.getTagId() == 1) {
                diamondTagView.setVisibility(View.VISIBLE);
                diamondTagView.getLayoutParams().width = w;
                diamondTagView.requestLayout();
            }
            if (t.getTagId() == 2) {
                bagTagView.setVisibility(View.VISIBLE);
                bagTagView.getLayoutParams().width = w;
                bagTagView.requestLayout();
            }

            if (t.getTagId() == 3) {
                watchTagView.setVisibility(View.VISIBLE);
                watchTagView.getLayoutParams().width = w;
                watchTagView.requestLayout();
            }
            if (t.getTagId() == 4) {
                clothesTagView.setVisibility(View.VISIBLE);
                clothesTagView.getLayoutParams().width = w;
                clothesTagView.requestLayout();
            }

            if (t.getTagId() == 5) {
                glassesTagView.setVisibility(View.VISIBLE);
                glassesTagView.getLayoutParams().width = w;
                glassesTagView.requestLayout();
            }

            if (t.getTagId() == 6) {
                shoeTagView.setVisibility(View.VISIBLE);
                shoeTagView.getLayoutParams().width = w;
                shoeTagView.requestLayout();
            }

            if (t.getTagId() == 7) {
                mallTagView.setVisibility(View.VISIBLE);
                mallTagView.getLayoutParams().width = w;
                mallTagView.requestLayout();
            }
            if (t.getTagId() == 8) {
                cosmeticTagView.setVisibility(View.VISIBLE);
                cosmeticTagView.getLayoutParams().width = w;
                cosmeticTagView.requestLayout();
            }

            if (t.getTagId() == 9) {
                babyCareTagView.setVisibility(View.VISIBLE);
                babyCareTagView.getLayoutParams().width = w;
                babyCareTagView.requestLayout();
            }

            if (t.getTagId() == 10) {
                mallTagView.setVisibility(View.VISIBLE);
                mallTagView.getLayoutParams().width = w;
                mallTagView.requestLayout();
            }

            if (t.getTagId() == 11) {
                medicalTagView.setVisibility(View.VISIBLE);
                medicalTagView.getLayoutParams().width = w;
                medicalTagView.requestLayout();
            }


            if (t.getTagId() == 12) {
                wokTagView.setVisibility(View.VISIBLE);
                wokTagView.getLayoutParams().width = w;
                wokTagView.requestLayout();
            }

            if (t.getTagId() == 13) {
                chineseTagView.setVisibility(View.VISIBLE);
                chineseTagView.getLayoutParams().width = w;
                chineseTagView.requestLayout();
            }
        }

    }


    @Override
    public void getStoresSuc(List<StoreModel> models) {
         if (models != null && !models.isEmpty()) {
             // A single descriptor serves every marker in this batch and is recycled after all
             // markers are added.
             BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                     .fromResource(R.drawable.location_green);
             storeModels = models;
            // Old markers are removed from the map before the lists are cleared, so the map never
            // keeps a marker that is missing from markerStoreMap.
            for (Marker oldMarker : this.markers) {
                oldMarker.remove();
            }
            this.markers.clear();
            markerStoreMap.clear();
            latLngs.clear();
             for (StoreModel m : models) {
                 LatLng latLng = new LatLng(
                         m.getLocation().getLatitude(),
                         m.getLocation().getLongitude());
                 latLngs.add(latLng);
                 OverlayOptions overlayOptions = new MarkerOptions().position(latLng)
                         .icon(bitmapDescriptor);

                 Marker mapMarker =  ((Marker) baiduMap.addOverlay(overlayOptions));
                 markerStoreMap.put(mapMarker, m);
                 this.markers.add(mapMarker);
             }

             bitmapDescriptor.recycle();
         } else if (models == null || models.isEmpty()) {
             showToast(R.string.toast_stores_none);
         }


    }

    //定位SDK监听函数
    public class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null || location.getLocType() == BDLocation.TypeServerError) {
                return;
            }

            //保存城市和经纬度
            AddressUtils.saveLocation(getApplicationContext(),
                    location.getCity(),
                    location.getLatitude(),
                    location.getLongitude());

            // Accuracy is the fix radius, and the dot's direction is fixed at 100 rather than
            // taken from the fix.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            baiduMap.setMyLocationData(locData);
            if (firstFix) {
                firstFix = false;
                // 设置缩放中心点；缩放比例；
                MapStatus.Builder builder = new MapStatus.Builder();
                LatLng ctr = new LatLng(location.getLatitude(), location.getLongitude());

                builder.target(ctr).zoom(18.0f);
                // 给地图设置状态
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder
                        .build()));
            }
        }
    }

}
