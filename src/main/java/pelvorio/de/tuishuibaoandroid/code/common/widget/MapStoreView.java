/*
 * Shows a Baidu map of stores centred on a coordinate from shared preferences and draws a green
 * pin per store whenever a StoreListEvent arrives on the RxBus. drawOnMap clears the previous
 * markers, adds one per store, links each to its store in haspMap and fits the camera to them all.
 * A click turns the clicked pin red and the rest green, centres on that store and passes it with
 * its location to the item view. The map-loaded callback also calls drawOnMap when a list is
 * already present, so markers appear whichever event comes first.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreAMapActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.data.Model.Location;

import unnamed.ListUtils;
import unnamed.EventCallback;
import unnamed.RxBus;
import unnamed.StoreListEvent;

public class MapStoreView extends LinearLayout {

    public MapView mapView;

    public RelativeLayout nullView;

    public MapStoreItemView mapStoreItemView;

    public BaiduMap mBaiduMap;
    public MapStatus mapStatus;


    public boolean isFirstLoc = true;// 是否首次定位
    /**
     * Hold -1 only until updateCityAndTags in initViews overwrites them from preferences.
     */
    public double latitude = -1;
    public double longitude = -1;

    /**
     * Markers of the current drawing; each click walks this list to turn every other marker green.
     */
    public List<Marker> markersOnMap = new ArrayList<>();

    public List<LatLng> positions = new ArrayList<>();

    /**
     * Links each marker from drawOnMap to its store; the click listener looks up the clicked store
     * here.
     */
    public HashMap<Marker,StoreModel> haspMap = new HashMap<>();
    public List<StoreModel> storeList;


    public Subscription dataChangeSub;
    public StoreModel currentStore;

    /**
     * Overwritten on each click with the clicked store's coordinates and passed to the item view
     * with the store.
     */
    public Location loc_end = new Location();  //当前选择附近商品时的商家位置
    public BitmapDescriptor bdRed = BitmapDescriptorFactory.fromResource(R.drawable.ic_common_pin_redmap);   //选中时的红色大头针
    public BitmapDescriptor bdGreen = BitmapDescriptorFactory.fromResource(R.drawable.ic_common_pin_green);   //默认绿色大头针
    public List<Overlay> overlays = new ArrayList<>();

    public MapStoreView(Context context){
        super(context);
        // initViews does not read attrs, so passing null here gives the same result as passing
        // attrs.
        initViews(context,null);
    }

    public MapStoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context,null);
    }

    public MapStoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context,attrs);
    }

    public MapStoreView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context,attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        View view = View.inflate(context, R.layout.view_map_store, this);
        mapView = (MapView) view.findViewById(R.id.location_bmapView);
        mapStoreItemView = (MapStoreItemView) view.findViewById(R.id.map_store_item_view);

        // updateCityAndTags must run before initMap, whose moveMapCamera call targets latitude and
        // longitude; showOverlay and the event handler need the mBaiduMap set by initMap.
        updateCityAndTags();
        initMap();
        orientation();
        showOverlay();
        observeDataChangeSuc();
    }

    private void initMap() {
        mBaiduMap = mapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        // Draws a list that arrived before the map finished loading.
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                if(!ListUtils.isEmpty(storeList)){
                    drawOnMap();
                }
            }
        });

        moveMapCamera();
    }


    /**
     * Recentres at zoom 18 on the coordinate read again from preferences; markers are not redrawn.
     */
    public void changeCity(){
        updateCityAndTags();    //读取所选城市的坐标
        moveMapCamera();

    }


    //Map中标识处的点击事件
    private void showOverlay() {
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            /**
             * 地图 Overlay 覆盖物获取焦点时，触发此方法
             *
             * @param marker 被点击的 marker
             */
            @Override
            public boolean onMarkerClick(final Marker marker) {

                mapStoreItemView.setClickMarker(marker);

                // currentStore is taken from haspMap, so only markers added by drawOnMap map to a
                // store.
                currentStore = haspMap.get(marker);
                mapStatus = new MapStatus.Builder()
                        .target(new LatLng(currentStore.getLocation().getLatitude(),currentStore.getLocation().getLongitude()))
                        .build();
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));  //移动的中心点到该出
                loc_end.setLatitude(currentStore.getLocation().getLatitude());   //纬度
                loc_end.setLongitude(currentStore.getLocation().getLongitude()); //经度

                // Red for the clicked marker, green for every other marker, so exactly one drawn
                // marker is red after a click.
                marker.setIcon(bdRed);    //对应当前地图点处采用bdRed，其他采用bdGreen
                for (Marker mapMaerker:
                        markersOnMap) {
                    if(mapMaerker != marker){
                        mapMaerker.setIcon(bdGreen);
                    }
                }

                mapStoreItemView.setVisibility(VISIBLE);               //设置当前信息栏的可见性
                mapStoreItemView.setStore(currentStore,loc_end);          //设置当前点击商家的所有消息
                return false;
            }
        });
    }


    private void orientation() {
    }



    /**
     * Zoom 18 centred on the preference coordinate; with no stored values both parse to 0 and the
     * target is 0,0.
     */
    private void moveMapCamera(){
        mapStatus = new MapStatus.Builder()
                .target(new LatLng(latitude, longitude))
                .zoom(18)
                .build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));  //移动中心点到所选位置
    }



    /**
     * Strings default to "0"; when the selected latitude parses to 0, both coordinates come from
     * the "lat"/"lon" pair instead. A non-numeric stored string makes new Double throw
     * NumberFormatException.
     */
    private void updateCityAndTags(){
        SharedPreferences prefs = getContext().getSharedPreferences("myPref", 0);
        String resultFromServer = prefs.getString("latSelected","0");
        latitude = new Double(resultFromServer).doubleValue();
        resultFromServer = prefs.getString("lonSelected","0");
        longitude = new Double(resultFromServer).doubleValue();

        if(this.latitude == 0){
            resultFromServer = prefs.getString("lat","0");
            this.latitude = new Double(resultFromServer).doubleValue();
            resultFromServer = prefs.getString("lon","0");
            this.longitude = new Double(resultFromServer).doubleValue();
        }
    }


    private void observeDataChangeSuc() {
        RxBus rxBus = RxBus.getInstance();
        rxBus.register(StoreListEvent.class);
        dataChangeSub = rxBus.subscribe(new EventCallback<StoreListEvent>() {
            @Override
            public void onEvent(StoreListEvent event) {
                // Hides the info panel, since its store may not be in the new list, then redraws.
                mapStoreItemView.setVisibility(GONE);
                storeList = event.getStores();
                drawOnMap();
            }
        });
    }




    /** 将商家集合放置到地图上
     */
    private void drawOnMap() {

        // Reset comes before the empty check, so an empty or null list still clears the old
        // markers and hides the panel.
        resetMarker();
        if (ListUtils.isEmpty(storeList)) {
            return;
        }
        // Publishes the list through a static field on StoreAMapActivity.
        StoreAMapActivity.storeModels = storeList;

        markersOnMap.clear();

        for (StoreModel store : storeList){
            LatLng point = new LatLng(store.getLocation().getLatitude(), store.getLocation().getLongitude());
            positions.add(point);

            MarkerOptions option = new MarkerOptions()   //在特定点放置大头针
                    .position(point)
                    .icon(bdGreen);

            // The same marker feeds the bounds fit, is mapped to its store and is recolored on
            // click.
            Marker marker= (Marker) mBaiduMap.addOverlay(option);
            overlays.add(marker);
            haspMap.put(marker,store);

            markersOnMap.add(marker);

        }
        zoomToSpanByOverlayList(mBaiduMap,overlays);
    }



    //缩放地图使所有标识都可见
    public void zoomToSpanByOverlayList(BaiduMap baiduMap, List<Overlay> overlayList) {
        // Each marker adds its position plus a point a quarter of its icon height above it on
        // screen, so the whole pin fits in the view. For a 64 px icon the extra point is 16 px
        // higher. Exceptions in that step are printed and leave only the position in the bounds. A
        // null or empty list leaves the camera as it is; otherwise it animates over 500 ms.
        if (baiduMap == null) {
            return;
        }
        if(overlayList!=null&&overlayList.size()>0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Overlay overlay : overlayList) {
                if (overlay instanceof Marker) {

                    Marker marker=(Marker)overlay;
                    builder.include(marker.getPosition());

                    try {
                        int height=marker.getIcon().getBitmap().getHeight();
                        LatLng latLngpad=getPaddingLatLng(baiduMap,marker.getPosition(),(int)(height/4.0f));
                        builder.include(latLngpad);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()),500);
        }
    }

    /**
     * Returns null when the map has no projection yet; otherwise it moves offset pixels up on
     * screen (smaller y) and converts back to LatLng.
     */
    public LatLng getPaddingLatLng(BaiduMap mBaiduMap,LatLng latLng, int offset){
        Projection projection = mBaiduMap.getProjection();
        if(projection==null)
            return null;
        Point point = projection.toScreenLocation(latLng);
        return mBaiduMap.getProjection().fromScreenLocation(new Point(point.x,point.y-offset));
    }


    private void resetMarker(){

        // Removes each known marker and replaces every non-empty collection with a new one; the
        // map itself is cleared at the end.
        mapStoreItemView.setVisibility(GONE);
        if(haspMap!=null){
            Iterator<Marker> iteratorMarker = haspMap.keySet().iterator();
            while(iteratorMarker.hasNext()){
                iteratorMarker.next().remove();
            }
        }

        if(haspMap!=null){
            haspMap.clear();
            haspMap = null;
            haspMap = new HashMap<Marker,StoreModel>();
        }
        if(!ListUtils.isEmpty(overlays)){
            overlays.clear();
            overlays = null;
            overlays = new ArrayList<Overlay>();
        }

        if(!ListUtils.isEmpty(positions)){
            positions.clear();
            positions = null;
            positions = new ArrayList<>();
        }

        if(!ListUtils.isEmpty(markersOnMap)){
            markersOnMap.clear();
            markersOnMap = null;
            markersOnMap = new ArrayList<>();
        }

        mBaiduMap.clear();
    }

}
