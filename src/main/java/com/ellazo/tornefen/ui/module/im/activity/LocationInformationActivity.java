/*
 * Shows a target place from intent extras on a Baidu map: its name and address in text views and
 * its coordinates as a marker. After location permission is granted, it takes one fix of the
 * user's position, draws a custom location icon there and animates the map to it at zoom 18. About
 * half a second later it resets the zoom according to the distance between the fix and the target.
 * Two buttons use the shared state: one recentres on the stored fix, the other opens external map
 * navigation to the target coordinates.
 */
package com.ellazo.tornefen.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.ActivityLocationInformationBinding;
import com.ellazo.tornefen.frame.FrameActivity;
import com.ellazo.tornefen.ui.module.im.widget.CustomerPopuWindow;
import com.ellazo.tornefen.utils.JumpMapUtil;
import com.ellazo.tornefen.utils.LocationUtil;
import com.ellazo.tornefen.utils.PermissionGuideUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>详细地址页面
 */
public class LocationInformationActivity extends FrameActivity<ActivityLocationInformationBinding> implements View.OnClickListener {
    // 精度圈填充颜色
    private static final int accuracyCircleFillColor = 0;
    // 精度圈边框颜色
    private static final int accuracyCircleStrokeColor = 0;

    //不同放大倍数对应的距离
    final int[] levelDistanceArray = {10, 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 25000, 50000, 100000, 200000, 500000, 1000000, 2000000};
    // 放大倍数
    final int[] levelsArray = {20, 19, 18, 17, 16, 15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3};

    /**
     * Extra keys written by call2LocationInformationActivity and read back in onCreate.
     */
    private static final String locationAddTitle = "locationAddTitle";//建筑名称
    private static final String locationAddSubTitle = "locationAddSubTitle";//建筑地址
    private static final String locationLongitude = "locationLongitude";//经度
    private static final String locationLatitude = "locationLatitude";//纬度

    /**
     * Coordinates of the user's latest fix; both stay 0 until the first location callback arrives.
     */
    double locatLatitude;
    double locatLongitude;
    double buildLatitude;
    double buildLongitude;
    BitmapDescriptor mCurrentMarker;
    MyLocationConfiguration.LocationMode mCurrentMode;
    /**
     * Target coordinates taken from the intent; navigation() uses them and setMapBitmap places the
     * marker there.
     */
    private double latitude;
    private double longtude;
    BaiduMap mBaiduMap;
    /**
     * Created with the activity; it is destroyed after the first fix is handled and again in
     * onDestroy.
     */
    LocationUtil locationUtil = new LocationUtil();
    private CustomerPopuWindow customerPopupWindow;
    /**
     * Dismisses the popup when the view with id pop_cancel is clicked; any other id is ignored.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.pop_cancel) {
                customerPopupWindow.dismiss();
            }
        }
    };

    /**
     * Longitude is passed before latitude here, the reverse of LatLng's argument order.
     */
    public static Intent call2LocationInformationActivity(Context context, String buildName, String buildAddress
            , double buildLongitude, double buildLatitude) {
        Intent intent = new Intent(context, LocationInformationActivity.class);
        intent.putExtra(locationAddTitle, buildName);
        intent.putExtra(locationAddSubTitle, buildAddress);
        intent.putExtra(locationLongitude, buildLongitude);
        intent.putExtra(locationLatitude, buildLatitude);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewBinding().tvBuildName.setText(getIntent().getStringExtra(locationAddTitle));
        getViewBinding().tvAddress.setText(getIntent().getStringExtra(locationAddSubTitle));
        getViewBinding().imgMovetoCurrent.setOnClickListener(this);
        getViewBinding().imgNavigation.setOnClickListener(this);

        // A missing extra falls back to 0, which would put the marker at 0,0.
        longtude = getIntent().getDoubleExtra(locationLongitude, 0);
        latitude = getIntent().getDoubleExtra(locationLatitude, 0);
        // setMapBitmap takes longitude first, matching the order of the fields passed here.
        setMapBitmap(longtude, latitude);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView is told about destruction so the map SDK can release its resources along
        // with the activity.
        if (getViewBinding().mapView != null) {
            getViewBinding().mapView.onDestroy();
        }
        if (customerPopupWindow != null && customerPopupWindow.isShowing()) {
            customerPopupWindow.dismiss();
        }
        if (locationUtil != null) {
            locationUtil.destroy();
        }
    }

    private boolean isInstallByread(String packageName) {
        return new File("/data/data/" + packageName).exists();
    }

    private void setMapBitmap(double longitude, double latitude) {
        mBaiduMap = getViewBinding().mapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_starting_point);
        // LatLng takes latitude first, so the method's parameters are used here in the reverse
        // order from how they arrive.
        LatLng latLng = new LatLng(latitude, longitude);
        OverlayOptions option1 = new MarkerOptions()
                .position(latLng)
                .icon(bitmapDescriptor);
        mBaiduMap.addOverlay(option1);
        mBaiduMap.getUiSettings().setScrollGesturesEnabled(true);
        getViewBinding().mapView.showZoomControls(true);
        getViewBinding().mapView.showScaleControl(true);
        List<PermissionGuideUtil.PermissionsItem> permissionsItems = new ArrayList<>();
        permissionsItems.add(new PermissionGuideUtil.PermissionsItem(PermissionGuideUtil.PERMISSIONS_LOCATION, "定位权限"
                , "读取位置信息，在地图中定位当前位置", "消息地图定位"));
        // Only a callback value equal to "1", ignoring case, starts locating; any other value
        // leaves the map showing just the target marker.
        PermissionGuideUtil.requestPermission(this, permissionsItems, type -> {
            if ("1".equalsIgnoreCase(type)) {
                locationUtil.locationCurrentPosition(this);
                locationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
                    @Override
                    public void onShowMapLocationListener(BDLocation bdLocation) {
                        locatLatitude = bdLocation.getLatitude();
                        locatLongitude = bdLocation.getLongitude();
                        Bitmap bmpT = BitmapFactory.decodeResource(getResources(),
                                R.drawable.img_my_location);
                        // The location icon is shrunk to fit inside 40 by 60 pixels before it
                        // becomes the map's location marker.
                        Bitmap bmp = zoomBitmap(bmpT);

                        mCurrentMarker = BitmapDescriptorFactory
                                .fromBitmap(bmp);
                        // Both accuracy circle colours are 0, an ARGB value with zero alpha, so
                        // the accuracy circle is fully transparent.
                        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
                                mCurrentMode, false, mCurrentMarker,
                                accuracyCircleFillColor, accuracyCircleStrokeColor));
                        LatLng latLng = new LatLng(locatLatitude, locatLongitude);
                        buildLongitude = latLng.longitude;
                        buildLatitude = latLng.latitude;
                        // Accuracy 45 and direction 100 are fixed values; only the position comes
                        // from the fix.
                        MyLocationData locData = new MyLocationData.Builder()
                                .accuracy(45).direction(100).latitude(latLng.latitude)
                                .longitude(latLng.longitude).build();
                        mBaiduMap.setMyLocationData(locData);//定位传感器的数据构造器

                        //地图的总体构造器
                        MapStatus.Builder builder = new MapStatus.Builder();
                        builder.target(latLng).zoom(18.0f);
                        //地图的总体构造器处理
                        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                        // After 500 ms, the last index whose distance threshold is at or below the
                        // fix-to-target distance is picked, since thresholds rise. For 750 m,
                        // thresholds 10 through 500 pass, so index 5 gives zoom 15. Under 10 m,
                        // level stays -1 and zoom 18 is kept. Over 2,000,000 m gives index 17 and
                        // zoom 3.
                        getViewBinding().mapView.postDelayed(() -> {//延迟按两点距离调整缩放级别
                            double distance = DistanceUtil.getDistance(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()), new LatLng(latitude, longitude));
                            int level = -1;
                            for (int i = 0; i < levelDistanceArray.length; i++) {
                                int dis = levelDistanceArray[i];
                                if (distance >= dis) {
                                    level = i;
                                }
                            }
                            if (level != -1) {
                                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(levelsArray[level]).build()));
                            }
                        }, 500);
                        // Stopping location after the first fix means this callback handles a
                        // single position; move() keeps using that stored fix.
                        locationUtil.destroy();
                    }

                    @Override
                    public void onFailed() {
                    }
                });
            }
        });
    }

    /**
     * Uses the smaller of the two scale factors so the aspect ratio is kept. An 80x80 bitmap gives
     * 0.5 and 0.75, so it is scaled by 0.5 to 40x40. The filter flag smooths the scaled image.
     */
    final Bitmap zoomBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWidth = 40;
        int newHeight = 60;
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        float scale = Math.min(scaleWidth, scaleHeight);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix,
                true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_moveto_current) {//回到定位点
            move();
        } else if (v.getId() == R.id.img_navigation) {//导航
            navigation();
        }
    }


    //回到定位点
    private void move() {
        // Recentres without changing zoom. Before any fix arrives the stored coordinates are 0,0,
        // so the map moves there.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(locatLatitude, locatLongitude));
        mBaiduMap.setMapStatus(mapStatusUpdate);
    }

    //导航
    private void navigation() {
        // Uses the target coordinates from the intent, passed latitude first, not the user's own
        // fix.
        JumpMapUtil.jumpMap(this, latitude, longtude);
    }
}
