/*
 * Opens a geo: Uri that carries the point both as the location and as the query, so any installed
 * map app can handle it.
 */
package com.ellazo.tornefen.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * 打开地图应用导航到指定坐标
 */
public class JumpMapUtil {

    public static void jumpMap(Activity activity, double latitude, double longitude) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude));
        // With no matching app, startActivity would throw ActivityNotFoundException, so a toast is
        // shown instead.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtils.showToast(activity, "未安装地图应用");
            return;
        }
        activity.startActivity(intent);
    }
}
