// Stand-in for the Baidu map SDK's overlay (com.baidu.mapapi.map): something added to a BaiduMap.
package com.baidu.mapapi.map;

public class Overlay {
    BaiduMap mMap;

    public void remove() {
        if (mMap != null) {
            mMap.removeOverlay(this);
        }
    }
}
