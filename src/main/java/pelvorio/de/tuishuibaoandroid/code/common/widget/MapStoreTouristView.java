/*
 * Shows a Baidu map of stores, first centred on a coordinate read from shared preferences, and
 * redraws one marker per store whenever a StoreListEvent arrives on the RxBus. The event handler
 * first builds two tables that map a tag name to an icon, one for unselected and one for selected
 * markers, keyed by each store's first tag. drawOnMap then clears the map, adds markers linked to
 * their stores in haspMap and fits the camera to them. Clicking a marker recolours every marker
 * from those tables, centres on the clicked store and shows it in the item view. The map-loaded
 * callback also calls drawOnMap when a list is already present, so markers appear whichever of the
 * two events comes first.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreAMapActivity;
import pelvorio.de.tuishuibaoandroid.code.common.TagUtil;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.data.Model.Location;

import unnamed.ListUtils;
import unnamed.EventCallback;
import unnamed.RxBus;
import unnamed.StoreListEvent;

public class MapStoreTouristView extends LinearLayout {

	public MapView mapView;

	public MapStoreTouristItemView mapStoreTouristItemView;

	public BaiduMap mBaiduMap;
	public MapStatus mapStatus;

	public boolean isFirstLoc = true;// 是否首次定位
	/**
	 * Hold -1 only until updateCityAndTags, called from initViews, overwrites them from
	 * preferences.
	 */
	public double latitude = -1;
	public double longitude = -1;


    /**
     * Markers of the current drawing; each click walks this list to give the clicked marker its
     * selected icon and all others their unselected icon.
     */
    public List<Marker> markersOnMap = new ArrayList<>();

    /**
     * Store coordinates appended by drawOnMap in list order; resetMarker empties it.
     */
    public List<LatLng> positions = new ArrayList<>();

    /**
     * Links each marker added by drawOnMap to its store; the click listener reads it to find the
     * clicked store and to pick each marker's icon by tag.
     */
    public HashMap<Marker,StoreModel> haspMap = new HashMap<>();

	/**
	 * Last list received from a StoreListEvent; drawOnMap also publishes it through
	 * StoreAMapActivity.storeModels.
	 */
	public List<StoreModel> storeList;

	public Subscription dataChangeSub;

	public StoreModel currentStore;

    /**
     * Rebuilt by initMarkerNor on each StoreListEvent and null until the first one arrives.
     */
    public HashMap<String,BitmapDescriptor> norMarkers;  //未选中

    public HashMap<String,BitmapDescriptor> clickMarkers;  //选中

    public Location loc_end = new Location();  //当前选择附近商品时的商家位置

    public BitmapDescriptor bdRed = BitmapDescriptorFactory.fromResource(R.drawable.ic_common_pin_redmap);   //选中时的红色大头针
    public BitmapDescriptor bdGreen = BitmapDescriptorFactory.fromResource(R.drawable.ic_common_pin_green);   //默认绿色大头针
	/**
	 * Markers that zoomToSpanByOverlayList uses to compute the bounds the camera fits to.
	 */
	public List<Overlay> overlays = new ArrayList<>();

	public MapStoreTouristView(Context context) {
		super(context);
		// initViews does not read attrs, so passing null here or attrs elsewhere gives the same
		// result.
		initViews(context, null);
	}

	public MapStoreTouristView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context, null);
	}

	public MapStoreTouristView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews(context, attrs);
	}

	public MapStoreTouristView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initViews(context, attrs);
	}

	private void initViews(Context context, AttributeSet attrs) {
		View view = View.inflate(context, R.layout.view_map_with_tourist_store, this);
		mapView = (MapView) view.findViewById(R.id.location_bmapView);
		mapStoreTouristItemView = (MapStoreTouristItemView) view.findViewById(R.id.map_store_tourist_item_view);

		// updateCityAndTags must come first because initMap ends with moveMapCamera, which targets
		// latitude and longitude; showOverlay and the event handler both need the mBaiduMap that
		// initMap sets.
		updateCityAndTags();
		initMap();
		orientation();
		showOverlay();
		observeDataChangeSuc();
	}




	private void initMap() {
		mBaiduMap = mapView.getMap();
		mBaiduMap.setMyLocationEnabled(true);
		// Covers a store list that arrived before the map finished loading, so those markers are
		// drawn once it loads.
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
	 * Recentres at zoom 18 on the coordinate read again from preferences; markers stay as they
	 * are.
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

				mapStoreTouristItemView.setClickMarker(marker);

				// Both icon tables are built from the same list as the markers, so every first tag
				// name has an entry. Example: store A is tagged "food" and store B has no tags;
				// clicking A gives A clickMarkers.get("food") and gives B bdGreen, because B's tag
				// list is empty.
				for (Marker mapMaerker:
						markersOnMap) {
					if(mapMaerker != marker){
                        StoreModel tmpSt =  haspMap.get(mapMaerker);
                        if (!ListUtils.isEmpty(tmpSt.getTags())&&!norMarkers.isEmpty()){
                            mapMaerker.setIcon(norMarkers.get(tmpSt.getTags().get(0).getTagName()));
                        }else {
                            mapMaerker.setIcon(bdGreen);
                        }
					}else {
						// currentStore is assigned only here, when the clicked marker is found in
						// markersOnMap; the steps after the loop read it.
						currentStore = haspMap.get(marker);
                        if (!ListUtils.isEmpty(currentStore.getTags()) && !clickMarkers.isEmpty()){
                            marker.setIcon(clickMarkers.get(currentStore.getTags().get(0).getTagName()));
                        }else {
                            marker.setIcon(bdRed);
                        }
					}
				}

				// Only the target is set, so the camera is centred on the clicked store's
				// coordinates.
				mapStatus = new MapStatus.Builder()
						.target(new LatLng(currentStore.getLocation().getLatitude(),currentStore.getLocation().getLongitude()))
						.build();
				mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));  //移动的中心点到该出
				loc_end.setLatitude(currentStore.getLocation().getLatitude());   //纬度
				loc_end.setLongitude(currentStore.getLocation().getLongitude()); //经度

				mapStoreTouristItemView.setVisibility(VISIBLE);               //设置当前信息栏的可见性
				mapStoreTouristItemView.setStore(currentStore);          //设置当前点击商家的所有消息
				return false;
			}
		});
	}


	private void orientation() {
		LocationClientOption option = new LocationClientOption();//配置定位SDK各配置参数，比如定位模式、定位时间间隔、坐标系类型等
		option.setOpenGps(true);// 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		option.setScanSpan(5000);//设置定位模式，小于1秒则一次定位;大于等于1秒则定时定位
	}




	/**
	 * Zoom 18 centred on the preference coordinate; when neither preference pair is stored, both
	 * parse to 0 and the target is 0,0.
	 */
	private void moveMapCamera(){
		mapStatus = new MapStatus.Builder()
				.target(new LatLng(latitude, longitude))
				.zoom(18)
				.build();
		mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));  //移动中心点到所选位置
	}



	/**
	 * Values are stored as strings with default "0"; a selected latitude of 0, or a missing one,
	 * makes the code fall back to the "lat"/"lon" pair. Only latitude is tested, so in that case
	 * the selected longitude is replaced as well. A stored string that is not a number makes new
	 * Double throw NumberFormatException.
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


	/**
	 * The Subscription kept in dataChangeSub is the handle for this subscription.
	 */
	private void observeDataChangeSuc() {
		RxBus rxBus = RxBus.getInstance();
		rxBus.register(StoreListEvent.class);
		dataChangeSub = rxBus.subscribe(new EventCallback<StoreListEvent>() {
			@Override
			public void onEvent(StoreListEvent event) {
				// Hides the info panel because the store it showed may not be in the new list.
				mapStoreTouristItemView.setVisibility(GONE);
				storeList = event.getStores();
                //初始化地图点击图标和非点击图标
                iniMakerClick(storeList);
                initMarkerNor(storeList);
				drawOnMap();
			}
		});
	}



	private void drawOnMap() {

		// Reset runs before the empty check, so an empty or null list still removes the previous
		// markers.
		resetMarker();
		if (ListUtils.isEmpty(storeList)) {
			return;
		}
		StoreAMapActivity.storeModels = storeList;
        markersOnMap.clear();

        for (StoreModel store : storeList){
            LatLng point = new LatLng(store.getLocation().getLatitude(), store.getLocation().getLongitude());
            positions.add(point);

            // Green is the fallback when the store has no tags or the table is empty; otherwise
            // the icon is looked up by the store's first tag name.
            if(ListUtils.isEmpty(store.getTags()) || norMarkers.isEmpty()){    //如果商家没有标签或norMarkers为空
                MarkerOptions option = new MarkerOptions()   //在特定点放置大头针
                        .position(point)
                        .icon(bdGreen);
                // The same marker feeds the bounds fit and is mapped to its store and recolored
                // on click.
                Marker marker= (Marker) mBaiduMap.addOverlay(option);
                overlays.add(marker);
                haspMap.put(marker,store);

                markersOnMap.add(marker);
            }else {
                MarkerOptions option = new MarkerOptions()   //在特定点放置大头针
                        .position(point)
                        .icon(norMarkers.get(store.getTags().get(0).getTagName()));
                Marker marker= (Marker) mBaiduMap.addOverlay(option);
                overlays.add(marker);
                haspMap.put(marker,store);

                markersOnMap.add(marker);
            }

        }

		zoomToSpanByOverlayList(mBaiduMap,overlays);
	}



    //缩放地图使所有标识都可见
	public void zoomToSpanByOverlayList(BaiduMap baiduMap, List<Overlay> overlayList) {
		// For each marker, the bounds take both its position and a point a quarter of its icon
		// height above it on screen, so the pin's body stays visible. Example: an 80 px tall icon
		// adds a point 20 px higher. If reading the icon or projecting fails, the exception is
		// printed and only the position counts. A null or empty list leaves the camera unchanged;
		// otherwise it animates over 500 ms.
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
	 * Projects to screen pixels, subtracts offset from y (screen y grows downward, so this moves
	 * up) and converts back to LatLng.
	 */
	public LatLng getPaddingLatLng(BaiduMap mBaiduMap,LatLng latLng, int offset){
		Point point = mBaiduMap.getProjection().toScreenLocation(latLng);
		return mBaiduMap.getProjection().fromScreenLocation(new Point(point.x,point.y-offset));
	}


    //根据现有商家数据设置初始的BitmapDescriptor状态
    private void initMarkerNor(List<StoreModel> storeList) {
        // A new table is built on each call, so an empty or null list leaves it empty and the
        // click listener then falls back to bdGreen. Stores without tags add the "noTag" key; a
        // repeated tag name only overwrites its entry with the same icon.
        norMarkers = new HashMap<String,BitmapDescriptor>();
        if(ListUtils.isEmpty(storeList)){
            return;
        }
        for(StoreModel store : storeList){
            if(!ListUtils.isEmpty(store.getTags())){
                String tagName = store.getTags().get(0).getTagName();
                if(TagUtil.getInstance().getPinNorTagDrawable(tagName) == null){
                    norMarkers.put(tagName,bdGreen);
                }else {
                    norMarkers.put(tagName,BitmapDescriptorFactory.fromResource(TagUtil.getInstance().getPinNorTagDrawable(tagName)));
                }
            }else {
                norMarkers.put("noTag",bdGreen);
            }
        }
    }

    private void iniMakerClick(List<StoreModel> storeList) {

        // Same as initMarkerNor but with the selected drawables, falling back to bdRed when
        // TagUtil has none for a tag or the store has no tags.
        clickMarkers = new HashMap<String,BitmapDescriptor>();
        if(ListUtils.isEmpty(storeList)){
            return;
        }
        for(StoreModel store : storeList){
            if(!ListUtils.isEmpty(store.getTags())){
                String tagName = store.getTags().get(0).getTagName();
                if(TagUtil.getInstance().getPinSelTagDrawable(tagName) == null){
                    clickMarkers.put(tagName,bdRed);
                }else {
                    clickMarkers.put(tagName,BitmapDescriptorFactory.fromResource(TagUtil.getInstance().getPinSelTagDrawable(tagName)));
                }
            }else{
                clickMarkers.put("noTag",bdRed);
            }
        }
    }


    private void resetMarker(){
		// Clears the map, removes each known marker, then replaces the collections with new empty
		// ones; a collection is replaced only when it is non-empty.
		mBaiduMap.clear();  //清除所有图层
		if(haspMap!=null){
			Iterator<Marker> it = haspMap.keySet().iterator();
			while(it.hasNext()){
				it.next().remove();
			}
		}

		if(haspMap!=null){
			haspMap.clear();
			haspMap = null;
			haspMap = new HashMap<>();
		}
		if(!ListUtils.isEmpty(overlays)){
			overlays.clear();
			overlays = null;
			overlays = new ArrayList<>();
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
