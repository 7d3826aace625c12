/* Stand-in for the Baidu Location SDK's LocationClientOption: how a LocationClient locates. */
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy,
        Device_Sensors
    }

    private LocationMode mLocationMode = LocationMode.Hight_Accuracy;
    private String mCoorType = "gcj02";
    private boolean mOpenGps;
    private boolean mNeedDeviceDirect;
    private boolean mIsNeedLocationPoiList;
    boolean mIsNeedAddress;
    boolean mIsNeedLocationDescribe;
    int mScanSpan;

    public void setLocationMode(LocationMode locationMode) {
        mLocationMode = locationMode;
    }

    public LocationMode getLocationMode() {
        return mLocationMode;
    }

    /**
     * The type is stored but never applied: LocationClient reports its coordinates as given,
     * whereas the real SDK returns each fix in this coordinate type.
     */
    public void setCoorType(String coorType) {
        mCoorType = coorType;
    }

    public void setOpenGps(boolean openGps) {
        mOpenGps = openGps;
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
        mNeedDeviceDirect = needDeviceDirect;
    }

    public void setIsNeedLocationPoiList(boolean isNeedLocationPoiList) {
        mIsNeedLocationPoiList = isNeedLocationPoiList;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        mIsNeedAddress = isNeedAddress;
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
        mIsNeedLocationDescribe = isNeedLocationDescribe;
    }

    /** Milliseconds between fixes; below 1000 a start gives one fix only. */
    public void setScanSpan(int scanSpan) {
        mScanSpan = scanSpan;
    }
}
