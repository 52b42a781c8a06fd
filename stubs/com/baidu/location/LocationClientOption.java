// Stand-in for the Baidu location SDK's request options (com.baidu.location): taken, not acted on.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }

    public void setIsNeedAddress(boolean needAddress) {
    }

    public void setIsNeedLocationDescribe(boolean needLocationDescribe) {
    }

    public void setLocationNotify(boolean locationNotify) {
    }

    public void setWifiCacheTimeOut(int wifiCacheTimeOut) {
    }

    public void setLocationMode(LocationMode locationMode) {
    }
}
