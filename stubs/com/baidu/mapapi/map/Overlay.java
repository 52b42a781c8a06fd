// Stand-in for the Baidu map SDK's overlay (com.baidu.mapapi.map): something added to a BaiduMap.
package com.baidu.mapapi.map;

import android.os.Bundle;

public class Overlay {
    BaiduMap mMap;
    private Bundle mExtraInfo;
    private int mZIndex;

    public void remove() {
        if (mMap != null) {
            mMap.removeOverlay(this);
        }
    }

    public Bundle getExtraInfo() {
        return mExtraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        mExtraInfo = extraInfo;
    }

    public int getZIndex() {
        return mZIndex;
    }

    public void setZIndex(int zIndex) {
        mZIndex = zIndex;
    }
}
