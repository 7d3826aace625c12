/*
 * Supplies the IM kit's LocationProvider. requestLocation asks for location permission through
 * PermissionGuideUtil and, when the guide reports "1", opens LocationOriginActivity with the kit's
 * callback so that screen can answer it. Two helpers build bdapp intent URIs for the
 * com.baidu.BaiduMap package, one for a driving route and one for navigation. Each launches its
 * intent only when isInstallByread finds that package's data directory.
 */
package com.ellazo.tornefen.ui.module.im.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.ellazo.tornefen.ui.module.im.activity.LocationOriginActivity;
import com.ellazo.tornefen.utils.PermissionGuideUtil;
import com.netease.nim.uikit.api.model.location.LocationProvider;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class IMLocationProvider implements LocationProvider {

    @Override
    public void requestLocation(Activity activity, Callback callback) {
        // The list holds a single location entry, whose label, purpose and scene texts are handed
        // to the permission guide.
        List<PermissionGuideUtil.PermissionsItem> permissionsList = new ArrayList<>();
        permissionsList.add(new PermissionGuideUtil.PermissionsItem(PermissionGuideUtil.PERMISSIONS_LOCATION, "定位权限", "用于定位当前所在位置",
                "消息地图定位"));
        PermissionGuideUtil.requestPermission(activity, permissionsList, errorPermission -> {
            // Only the result "1" opens the location screen; any other result leaves the callback
            // unanswered by this method.
            if ("1".equalsIgnoreCase(errorPermission)) {
                LocationOriginActivity.start(activity, callback);
            }
        });



    }

    @Override
    public void openMap(Context context, double longitude, double latitude, String address) {

    }

    void setUpBaiduAPPByLoca(double Longitude, double Latitude, Context mContext) { //设备上百度地图使用
        // The destination point and both place names are fixed; only the origin comes from the
        // arguments. sLatitude holds the origin's label and sLongitude holds the destination's
        // label.
        double oLongitude = 113.029713;
        double oLatitude = 28.187519;
        String sLongitude = "东郡华城广场|A座";
        String sLatitude = "万家丽国际Mall";

        try {
            // The URI puts latitude before longitude, as "latlng:lat,lng". If parsing throws
            // URISyntaxException, it is printed and nothing is launched.
            Intent intent = Intent.getIntent("intent://map/direction?" +
                    "origin=latlng:" + Latitude + "," + Longitude + "|name:" + sLatitude + "" +
                    "&destination=latlng:" + oLatitude + "," + oLongitude + "|name:" + sLongitude +
                    "&mode=driving&src=yourCompanyName|yourgetCompareStringForUnitedAndNomal#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
            // The activity starts only when the package's data directory is found; otherwise the
            // result is just a log line.
            if (isInstallByread("com.baidu.BaiduMap")) {
                mContext.startActivity(intent); //启动调用
                Log.e("--", "百度地图客户端已经安装");
            } else {
                Log.e("--", "没有安装百度地图客户端");
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

    }

    private void startBaiduMap(double Longitude, double Latitude, Context mContext) {

        Intent intent = null;
        try {
            // The navi URI takes "location=lat,lng", again latitude first.
            intent = Intent.getIntent("intent://map/navi?" +
                    "location="
                    + Latitude
                    + ","
                    + Longitude
                    + "&type=TIME" +
                    "&src=thirdapp.navi.hndist.sydt#"
                    + "Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        // When the package is not found, a short toast is shown instead of launching.
        if (isInstallByread("com.baidu.BaiduMap")) {
            mContext.startActivity(intent); // 启动调用
        } else {
            Toast.makeText(mContext, "百度地图客户端" , Toast.LENGTH_SHORT).show();
        }

    }

    //判断是否安装目标应用
    private boolean isInstallByread(String packageName) {

        // Returns true only if a directory named /data/data/<packageName> exists as seen by this
        // process.
        return new File("/data/data/" + packageName).exists();
    }

}
