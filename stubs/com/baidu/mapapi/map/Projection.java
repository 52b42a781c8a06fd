// Stand-in for the Baidu map SDK's projection (com.baidu.mapapi.map): screen point <-> coordinate on
// a Web-Mercator plane, 256 px for the world at zoom 0, the map status target at the view's centre.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
    private final BaiduMap mMap;

    Projection(BaiduMap map) {
        mMap = map;
    }

    static double scale(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    /**
     * Rotation and tilt play no part in this stub, unlike on the SDK's map, where the screen point
     * also depends on them.
     */
    public Point toScreenLocation(LatLng latLng) {
        MapStatus status = mMap.getMapStatus();
        double scale = scale(status.zoom);
        double dx = (worldX(latLng.longitude) - worldX(status.target.longitude)) * scale;
        double dy = (worldY(latLng.latitude) - worldY(status.target.latitude)) * scale;
        return new Point((int) Math.round(mMap.width() / 2.0 + dx), (int) Math.round(mMap.height() / 2.0 + dy));
    }

    public LatLng fromScreenLocation(Point point) {
        MapStatus status = mMap.getMapStatus();
        double scale = scale(status.zoom);
        double x = worldX(status.target.longitude) + (point.x - mMap.width() / 2.0) / scale;
        double y = worldY(status.target.latitude) + (point.y - mMap.height() / 2.0) / scale;
        double longitude = x * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(latitude, longitude);
    }
}
