package unnamed;

import com.baidu.mapapi.map.BaiduMap;

import pelvorio.de.tuishuibaoandroid.code.activity.MapStoreTouristV2Activity;

/**
 * The markers go on the map once it has loaded.
 */
public class MapLoadedCallback implements BaiduMap.OnMapLoadedCallback {
    public final MapStoreTouristV2Activity activity;

    public MapLoadedCallback(MapStoreTouristV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
        MapStoreTouristV2Activity.addMarkersOf(activity);
    }
}
