/*
 * Handles a tap on a store marker on the map screen. It finds the marker's store, animates the map
 * to centre on it, copies the store's coordinates into the activity's userLocation and shows the
 * navigation button. It then gives the tapped marker the highlight icon and every other marker the
 * normal icon. Finally it fills the overlay card with the store's image, name, tags and distance.
 * It reads and writes the activity's fields directly, so the map, overlay views and icons must
 * already exist.
 */
package unnamed;

import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreAMapActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

public class StoreMarkerClickListener implements BaiduMap.OnMarkerClickListener {
    public final StoreAMapActivity activity;
    public StoreMarkerClickListener(StoreAMapActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onMarkerClick(Marker marker) {
        // The store is looked up by the marker object itself, so the tapped marker must be a key
        // in the activity's marker-to-store map.
        final StoreModel s = StoreAMapActivity.getMarkerStoreMap(activity).get(marker);
        // The new status is built with only a target and is stored on the activity before being
        // animated to.
        activity.mapStatus = new MapStatus.Builder()
                .target(new LatLng(s.getLocation().getLatitude(), s.getLocation().getLongitude()))
                .build();
        activity.baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(activity.mapStatus));
        activity.userLocation.setLatitude(s.getLocation().getLatitude());
        activity.userLocation.setLongitude(s.getLocation().getLongitude());
        activity.overlayNavigationButton.setVisibility(View.VISIBLE);
        // The loop below resets every other marker to markerIcon, so only the tapped marker keeps
        // the highlight.
        marker.setIcon(activity.overlayIcon);

        for (Marker m : StoreAMapActivity.getMarkers(activity)) {
            if (m != marker) {
                m.setIcon(activity.markerIcon);
            }
        }

        activity.storeOverlayView.setVisibility(View.VISIBLE);
        // A new click listener bound to this store is set on each tap, so the overlay always acts
        // on the most recently tapped store.
        activity.storeOverlayView.setOnClickListener(new StoreOverlayClickListener(this, s));

        // A null or empty background image URL falls back to loading the placeholder drawable into
        // the thumbnail.
        if (s.getBackgroundImg() != null && !s.getBackgroundImg().equalsIgnoreCase("")) {
            ImageLoadConfig.Builder config = ImageLoadConfig.newBuilder(ImageLoader.defaultConfig);
            config.setWidth(R.drawable.store_list_placeholder);
            config.setHeight(R.drawable.store_list_placeholder);
            ImageLoader.loadImage(activity.overlayThumbnailImageView, s.getBackgroundImg(), config.build(), null);
        } else {
            ImageLoadConfig.Builder config = ImageLoadConfig.newBuilder(ImageLoader.defaultConfig);
            config.setWidth(R.drawable.store_list_placeholder);
            config.setHeight(R.drawable.store_list_placeholder);
            ImageLoader.loadResource(activity.overlayThumbnailImageView, R.drawable.store_list_placeholder, config.build(), null);
        }

        activity.overlayStoreNameTextView.setText(s.getStoreName());
        // Tag views are refreshed only when the store has at least one tag.
        if (s.getTags().size() > 0) {
            StoreAMapActivity.updateTagViewsFor(activity, activity.storeOverlayView, s);
        }
        // Distance is computed from the activity context and the store's coordinates, and the
        // resulting string is shown as is.
        String distance = AddressUtils.getDistance(StoreAMapActivity.getActivityRef(activity), s.getLocation().getLatitude(), s.getLocation().getLongitude());
        activity.overlayStoreDistanceTextView.setText(distance);
        return false;
    }
}
