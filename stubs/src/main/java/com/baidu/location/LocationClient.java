/*
 * Stand-in for the Baidu Location SDK's LocationClient: a device that reports the position given by
 * the system property baidu.location, read at each fix:
 *   baidu.location=lat,lng[,city,address]   (BD-09; e.g. 39.9160,116.4080,北京市,东城区银河街20号)
 *   baidu.location=off                       (no fix: locType 62)
 * Default: 31.2363,121.4801 (a centre of the place data). Without city/address, the city, address and
 * description come from the nearest place of the place data within 1000 m (PoiData).
 * A fix goes to the registered listeners on the main looper after start/restart, then every scan
 * span (when it is 1000 ms or more) until stop.
 */
package com.baidu.location;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiData;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {
    private static final String LOCATION_PROPERTY = "baidu.location";
    private static final String DEFAULT_LOCATION = "31.2363,121.4801";
    private static final float ACCURACY = 40f;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private final Runnable mReport = this::report;
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        mListeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            mOption = option;
        }
    }

    public LocationClientOption getLocOption() {
        return mOption;
    }

    public void start() {
        if (!mStarted) {
            restart();
        }
    }

    public void restart() {
        mStarted = true;
        mHandler.removeCallbacks(mReport);
        mHandler.post(mReport);
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mReport);
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void enableLocInForeground(int notificationId, Notification notification) {
    }

    public void disableLocInForeground(boolean removeNotification) {
    }

    private void report() {
        BDLocation location = locate();
        for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
            listener.onReceiveLocation(location);
        }
        if (mStarted && mOption.mScanSpan >= 1000) {
            mHandler.postDelayed(mReport, mOption.mScanSpan);
        }
    }

    private BDLocation locate() {
        String setting = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).trim();
        if ("off".equals(setting)) {
            return new BDLocation(BDLocation.TypeCriteriaException, 0, 0, 0, new Address.Builder().build(), null);
        }
        String[] parts = setting.split(",", 4);
        double latitude = Double.parseDouble(parts[0].trim());
        double longitude = Double.parseDouble(parts[1].trim());
        List<PoiInfo> around = PoiData.nearby(new LatLng(latitude, longitude), 1000, null);
        PoiInfo nearest = around.isEmpty() ? null : around.get(0);
        Address.Builder address = new Address.Builder();
        if (mOption.mIsNeedAddress) {
            if (parts.length == 4) {
                address.city(parts[2].trim()).street(parts[3].trim());
            } else if (nearest != null) {
                address.city(nearest.city).street(nearest.address);
            }
        }
        String describe = mOption.mIsNeedLocationDescribe && nearest != null ? "在" + nearest.name + "附近" : null;
        return new BDLocation(BDLocation.TypeNetWorkLocation, latitude, longitude, ACCURACY, address.build(), describe);
    }
}
