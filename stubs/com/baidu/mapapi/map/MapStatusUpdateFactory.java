// Stand-in for the Baidu map SDK's camera change factory (com.baidu.mapapi.map).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdateFactory {

    public static MapStatusUpdate newMapStatus(final MapStatus status) {
        return new MapStatusUpdate() {
            @Override
            MapStatus apply(MapStatus current, int width, int height) {
                return status;
            }
        };
    }

    /** Centre on the bounds, at the largest zoom at which they fit the map's size. */
    public static MapStatusUpdate newLatLngBounds(final LatLngBounds bounds) {
        return new MapStatusUpdate() {
            @Override
            MapStatus apply(MapStatus current, int width, int height) {
                if (bounds == null) {
                    return current;
                }
                float zoom = BaiduMap.MAX_ZOOM;
                if (width > 0 && height > 0) {
                    double x1 = Projection.worldX(bounds.southwest.longitude);
                    double x2 = Projection.worldX(bounds.northeast.longitude);
                    double y1 = Projection.worldY(bounds.northeast.latitude);
                    double y2 = Projection.worldY(bounds.southwest.latitude);
                    while (zoom > BaiduMap.MIN_ZOOM) {
                        double scale = Projection.scale(zoom);
                        if ((x2 - x1) * scale <= width && (y2 - y1) * scale <= height) {
                            break;
                        }
                        zoom -= 1;
                    }
                }
                return new MapStatus.Builder(current).target(bounds.getCenter()).zoom(zoom).build();
            }
        };
    }
}
