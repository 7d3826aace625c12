/*
 * Wraps the Baidu LocationClient. locationCurrentPosition builds and starts a client whose fixes
 * reach MyLocationListener, which sends failures to onFailed and caches good fixes in
 * CarLocationUtil before passing them to ShowMapLocationListener. Interval settings are read only
 * when the client is built, so setIntervalLocate and setINTERVAL must come before
 * locationCurrentPosition. The foreground, GPS-only and stop methods act on the current client and
 * return when none exists yet. The reverse geocoding fields are static, so every instance shares
 * them.
 */
package com.ellazo.tornefen.utils;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.ellazo.tornefen.data.repository.CommonRepository;

import javax.inject.Inject;

/**
 * 百度地图 定位工具类
 */

public class LocationUtil {

    /**
     * In milliseconds, with a default of 60000; applied only when isIntervalLocate is true at the
     * time the client is built.
     */
    private int INTERVAL = 1000 * 60;// 定位间隔 默认1分钟
    public boolean isIntervalLocate = false;

    private LocationClient locationClient = null;

    /**
     * One listener instance is reused for every client, so unregistering it on rebuild detaches it
     * from the old client.
     */
    private MyLocationListener myLocationListener = new MyLocationListener();
    private ShowMapLocationListener showMapLocationListener;
    private ShowMapLatToAdressListner mLatToAdressListner;

    @Inject
    public LocationUtil() {
    }

    /**
     * Left unset by the constructor; LocationUtil_MembersInjector assigns it after construction.
     */
    @Inject
    CommonRepository mCommonRepository;

    /**
     * 百度地图 定位当前位置
     */
    public void locationCurrentPosition(Context context) {
        // Each call stops any previous client, then builds and starts a new client with the same
        // listener; exceptions are printed and reported through onFailed.
        try {
            if (locationClient != null) {
                locationClient.stop();
                locationClient.unRegisterLocationListener(myLocationListener);
            }
            locationClient = new LocationClient(context);
            //注册监听函数
            locationClient.registerLocationListener(myLocationListener);
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);// 打开gps
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置高精度定位模式
            option.setCoorType("bd09ll");//返回的定位结果是百度经纬度，默认值gcj02
            // When isIntervalLocate is false, the scan span is left unset.
            if (isIntervalLocate){
                option.setScanSpan(INTERVAL);//设置发起定位请求的间隔，int类型，单位ms
            }
            option.setIsNeedAddress(true);//返回的定位结果包含地址信息
            option.setIsNeedLocationDescribe(true);//返回的定位结果包含地址的描述
            option.setIsNeedLocationPoiList(true);//返回的定位结果包含任何附近POI信息
            option.setNeedDeviceDirect(true);//返回的定位结果包含手机机头的方向
            locationClient.setLocOption(option);
            //开启定位
            locationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
            // Callers set the listener right after this call, so the failure is reported on the
            // main thread's next turn.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (showMapLocationListener != null) {
                    showMapLocationListener.onFailed();
                }
            });
        }
    }

    /**
     * 设置定位间隔，单位ms
     */
    public void setINTERVAL(int interval) {
        INTERVAL = interval;
    }

    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Unlike the failure post in locationCurrentPosition, this path has no null check, so
            // a ShowMapLocationListener must be set before the first fix arrives.
            if (checkLocationIsFailure(location)) {
                showMapLocationListener.onFailed();
            } else {
                // The fix is cached before the listener is notified.
                CarLocationUtil.setCachedCoordinate(location);
                showMapLocationListener.onShowMapLocationListener(location);
            }
        }
    }

    public boolean isIntervalLocate() {

        return isIntervalLocate;
    }

    public void setIntervalLocate(boolean intervalLocate) {
        isIntervalLocate = intervalLocate;
    }
    //配置前台定位
    public void setEnableLocInForeground(Notification notification) {
        if (locationClient == null){
            return;
        }
        locationClient.enableLocInForeground(1001, notification);
        // A running client is restarted so the foreground setting takes effect; a stopped one is
        // simply started.
        if (locationClient.isStarted()) {
            locationClient.restart();
        } else {
            locationClient.start();
        }
    }

    //纯GPS定位结果
    public void setGpsLocationMode() {
        if (locationClient == null)
            return;

        // Changes the current client's options to device sensors only and restarts it, so the new
        // mode applies to later fixes.
        LocationClientOption option = locationClient.getLocOption();
        if (option != null) {
            option.setLocationMode(LocationClientOption.LocationMode.Device_Sensors);
        }
        locationClient.setLocOption(option);
        locationClient.restart();
    }

    /**
     * 获取定位模式
     */
    public LocationClientOption.LocationMode getLocationMode() {
        // Null when no client has been built or the client has no options.
        return (locationClient != null && locationClient.getLocOption() != null)
                ? locationClient.getLocOption().getLocationMode() : null;
    }

    public void stopLocation() {
        if (locationClient != null) {
            locationClient.stop();

            // Unlike destroy, this keeps the client and its registered listener, so
            // setEnableLocInForeground can start it again.
            locationClient.disableLocInForeground(true);//关闭前台定位
        }
    }

    //定位结果是否失败
    public static boolean checkLocationIsFailure(BDLocation bdLocation) {
        // Null, or any of the three listed location type codes, counts as failure; every other
        // type counts as a fix.
        return bdLocation == null
                || bdLocation.getLocType() == 167
                || bdLocation.getLocType() == 63
                || bdLocation.getLocType() == 62;
    }

    //释放定位
    public void destroy() {
        if (locationClient != null) {
            locationClient.stop();
            locationClient.unRegisterLocationListener(myLocationListener);
        }

        // The geocoder and its listener are static, so this clears them for every LocationUtil
        // instance, not only this one.
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
            mGeoCoder = null;
        }
        mGeoCodePoiListener = null;
    }

    /**
     * 接口回调
     */
    public interface ShowMapLocationListener {
        void onShowMapLocationListener(BDLocation bdLocation);

        void onFailed();
    }

    public void setShowMapLocationListener(ShowMapLocationListener listener) {
        showMapLocationListener = listener;
    }

    /**
     * 经纬度转为地址的回调
     */
    public interface ShowMapLatToAdressListner {
        void onGetAdress(String adress, LatLng latLng);
    }

    public void setLatToAdressListner(ShowMapLatToAdressListner listner) {
        mLatToAdressListner = listner;
    }

    /*********************************************** 地址反解析 ******************************************************************/

    public static GeoCoder mGeoCoder;
    /**
     * Each getPoisByGeoCode call replaces this, so only the latest caller's listener is kept.
     */
    public static CarLocationUtil.GeoCodePoiListener mGeoCodePoiListener;

    /**
     * 根据经纬度信息获取地址列表
     */
    public static void getPoisByGeoCode(double lat, double lng, CarLocationUtil.GeoCodePoiListener codePoiListener) {
        mGeoCodePoiListener = codePoiListener;
        // The GeoCoder is created on first use and reused, but a new
        // CarLocationUtil.MyGeoCodeListener is attached on every call.
        if (mGeoCoder == null) {
            mGeoCoder = GeoCoder.newInstance();
        }

        mGeoCoder.setOnGetGeoCodeResultListener(new CarLocationUtil.MyGeoCodeListener());
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(new LatLng(lat, lng));
        mGeoCoder.reverseGeoCode(reverseGeoCodeOption);
    }
}
