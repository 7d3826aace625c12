/*
 * Drives runtime permission requests for an Activity and keeps one outcome per permission in the
 * default SharedPreferences, keyed by the permission string: "1" for granted, "-1" for denied and
 * "-2" for denied with no further prompt. requestPermission reads these outcomes through
 * getRequestPermissionResult, which mixes the stored value with live system checks, and sorts the
 * items into never-ask, granted and normal groups. It then either offers the system settings
 * screen, or shows PermissionGuideDialog and, on consent, asks the system through RxPermissions.
 * Clipboard, notification and install entries are handled apart from ordinary runtime grants. A
 * second set of keys, "PermissionRecord-" plus the group number from getPermissionType, logs each
 * request by scene and time.
 */
package com.ellazo.tornefen.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.widget.MyDialog;
import com.ellazo.tornefen.ui.widget.PermissionGuideDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PermissionGuideUtil {
    /**
     * Groups permissions that are shown and requested together; res is looked up once at
     * construction and is 0 when the permissions do not all fall inside one declared group.
     */
    public static class PermissionsItem {
        public final List<String> permissions;//权限列表
        public final String title;//标题
        public final String subTitle;//说明
        public final String scene;//场景id
        public final int res;//默认图标

        public PermissionsItem(List<String> permissions, String title, String subTitle, String scene) {
            this.permissions = permissions;
            this.title = title;
            this.subTitle = subTitle;
            this.scene = scene;
            this.res = getPermissionResourceId(permissions);
        }

        public PermissionsItem(String[] permissions, String title, String subTitle, String scene) {
            // Copies the array into a mutable ArrayList, so the item does not share storage with
            // the caller's array.
            this(new ArrayList<>(Arrays.asList(permissions)), title, subTitle, scene);
        }
    }

    /**
     * Keyed by the array instances declared below; arrays hash and compare by identity, so lookups
     * only succeed with those same arrays, which getPermissionResourceId gets by walking keySet.
     */
    public static final Map<String[], Integer> PERMISSIONS_RES = new HashMap<>();//所有的权限图标

    public static final String PERMISSIONS_LOCATION[] = {"android.permission.ACCESS_COARSE_LOCATION"/*定位权限*/, "android.permission.ACCESS_FINE_LOCATION"/*定位权限*/};
    public static final String PERMISSIONS_CAMERA[] = {"android.permission.CAMERA"/*相机权限*/};
    public static final String PERMISSIONS_STORAGE[] = {"android.permission.READ_EXTERNAL_STORAGE"/*读取存储权限*/, "android.permission.WRITE_EXTERNAL_STORAGE"/*写入存储权限*/};
    public static final String PERMISSIONS_PHONE[] = {"android.permission.READ_PHONE_STATE"/*手机识别权限*/};
    public static final String PERMISSIONS_MICROPHONE[] = {"android.permission.RECORD_AUDIO"/*麦克风权限*/};
    public static final String PERMISSIONS_CONTACT[] = {"android.permission.READ_CONTACTS"/*读取联系人权限*/, "android.permission.WRITE_CONTACTS"/*写入联系人权限*/};
    public static final String PERMISSIONS_CALENDAR[] = {"android.permission.READ_CALENDAR"/*读取日历权限*/, "android.permission.WRITE_CALENDAR"/*写入日历权限*/};
    public static final String PERMISSIONS_INSTALL[] = {"android.permission.REQUEST_INSTALL_PACKAGES"/*安装权限*/};
    /**
     * These two strings are not checked with checkSelfPermission: clipboard is removed before the
     * system request, and notification is read from NotificationManagerCompat.
     */
    public static final String PERMISSIONS_CLIPBOARD[] = {"android.permission.CLIPBOARD"/*剪切板权限*/};
    public static final String PERMISSIONS_NOTIFICATION[] = {"android.permission.NOTIFICATION"/*通知权限*/};

    static {
        PERMISSIONS_RES.put(PERMISSIONS_LOCATION, R.drawable.icon_permission_location2);
        PERMISSIONS_RES.put(PERMISSIONS_CAMERA, R.drawable.icon_permission_camera2);
        PERMISSIONS_RES.put(PERMISSIONS_STORAGE, R.drawable.icon_permission_file);
        PERMISSIONS_RES.put(PERMISSIONS_PHONE, R.drawable.icon_permission_phone2);
        PERMISSIONS_RES.put(PERMISSIONS_MICROPHONE, R.drawable.icon_permission_mic);
        PERMISSIONS_RES.put(PERMISSIONS_CONTACT, R.drawable.icon_permission_mic);
        PERMISSIONS_RES.put(PERMISSIONS_CALENDAR, R.drawable.icon_permission_calendar);
        PERMISSIONS_RES.put(PERMISSIONS_INSTALL, R.drawable.icon_permission_install);
        PERMISSIONS_RES.put(PERMISSIONS_CLIPBOARD, R.drawable.icon_permission_clipboard);
        PERMISSIONS_RES.put(PERMISSIONS_NOTIFICATION, R.drawable.icon_permission_clipboard);
    }

    /**
     * 申请权限
     *
     * @param activity  调用的Activity
     * @param allPermissionsItems  权限列表,相似的权限会分为同一组(如外部存储)
     * @param listener  回调,1-用户同意权限 -1和-2-用户拒绝权限
     */
    public static void requestPermission(Activity activity, List<PermissionsItem> allPermissionsItems, IListener.One<String> listener) {
        // An empty request counts as fully granted, so the listener hears "1" with no dialog and
        // no record.
        if (allPermissionsItems.isEmpty()) {
            listener.onListen("1");
            return;
        }

        //保存申请的记录
        for (PermissionsItem permissionsItem : allPermissionsItems) {
            // The log is written for every item up front, before any outcome is known, including
            // items that turn out to be already granted.
            saveRequestPermissionRecord(activity, permissionsItem.permissions, permissionsItem.scene);
        }

        List<PermissionsItem> neverAskPermissions = new ArrayList<>();//无法再次请求的的权限
        List<PermissionsItem> grantedPermissions = new ArrayList<>();//申请通过的的权限
        List<PermissionsItem> normalPermissions = new ArrayList<>();//一般的权限

        for (PermissionsItem item : allPermissionsItems) {
            // Order matters: an item goes to the never-ask group if any one of its permissions
            // reads "-2", otherwise to the granted group if any one reads "1"; a location item
            // with coarse "1" and fine "0" therefore counts as granted and is not requested again.
            if (Lists.notEmpty(Lists.filter(item.permissions, a->"-2".equalsIgnoreCase(getRequestPermissionResult(activity, a))))) {
                //决绝求并无法再次请求的
                neverAskPermissions.add(item);
            } else if (Lists.notEmpty(Lists.filter(item.permissions, a->"1".equalsIgnoreCase(getRequestPermissionResult(activity, a))))) {
                //已经获得权限,
                grantedPermissions.add(item);
            } else {
                //权限未申请过,或者拒绝权限可以再次请求
                normalPermissions.add(item);
            }
        }

        //如果以已获得所有权限,则直接返回"1"
        if (grantedPermissions.size() == allPermissionsItems.size()) {
            // Reached only when every item is in the granted group.
            listener.onListen("1");
            return;
        }

        // If any item is never-ask, only the settings dialog is shown. Normal items are not
        // requested on this pass, and both buttons report "-2" to the listener.
        if (Lists.notEmpty(neverAskPermissions)) {
            //弹出设置弹窗
            List<String> permissions = new ArrayList<>();
            // Collects every permission of the never-ask items, so cancel can store "-2" for all
            // of them and the settings jump can pick the notification, install or app details
            // screen.
            for (PermissionsItem item : neverAskPermissions) {
                permissions.addAll(item.permissions);
            }
            MyDialog.showNormalOperationDialog(activity, "提醒", "您已经拒绝" + Lists.join(Lists.convert(neverAskPermissions, a->a.title), "，") + "请求，如需开启请到设置中开启", true, "取消", () -> {
                saveRequestPermissionsResult(activity, permissions, "-2");
                listener.onListen("-2");
            }, true, "去设置", () -> {
                // The listener hears "-2" as soon as the settings screen opens; any change made
                // there is not reported here and is only seen by later reads.
                jumpToSysPermissionSetting(activity, permissions);
                listener.onListen("-2");
            });
        } else {
            // Only the normal group is shown and requested; granted items are left out of both the
            // dialog and the system request.
            List<String> permissions = new ArrayList<>();
            for (PermissionsItem item : normalPermissions) {
                permissions.addAll(item.permissions);
            }
            //弹框引导用户授权
            PermissionGuideDialog dialog = new PermissionGuideDialog(activity, normalPermissions);
            // Back presses and outside taps cannot dismiss the guide dialog, so the flow continues
            // only through its listener.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            dialog.setListener(success->{
                if (!success) {
                    //拒绝权限
                    saveRequestPermissionsResult(activity, permissions, "-2");
                    listener.onListen("-2");
                    return;
                }

                final List<String> PERMISSIONS_CLIPBOARD_ARRAY = new ArrayList<>(Arrays.asList(PERMISSIONS_CLIPBOARD));
                // Clipboard alone is granted just by recording "1"; this holds only when the
                // combined list is exactly the clipboard entry.
                if (permissions.containsAll(PERMISSIONS_CLIPBOARD_ARRAY) && permissions.size() == PERMISSIONS_CLIPBOARD_ARRAY.size()) {
                    //如果只有剪切板，UI没有权限申请的提示，也不用去授权，直接记录授权
                    saveRequestPermissionsResult(activity, permissions, "1");
                    listener.onListen("1");
                    return;
                }

                final List<String> PERMISSIONS_NOTIFICATION_ARRAY = new ArrayList<>(Arrays.asList(PERMISSIONS_NOTIFICATION));
                // Notification is checked before install, and each returns at once: only its
                // settings screen opens and "-1" is stored for it, while any other permissions in
                // the list are neither requested nor updated on this pass.
                if (permissions.containsAll(PERMISSIONS_NOTIFICATION_ARRAY)) {
                    //包含通知权限时，直接跳转到系统设置页面
                    jumpToSysPermissionSetting(activity, PERMISSIONS_NOTIFICATION_ARRAY);
                    // getRequestPermissionResult reads the live state from
                    // NotificationManagerCompat, so this stored "-1" is reported only while
                    // notifications stay off.
                    saveRequestPermissionsResult(activity, PERMISSIONS_NOTIFICATION_ARRAY, "-1");
                    listener.onListen("-1");
                    return;
                }

                final List<String> PERMISSIONS_INSTALL_ARRAY = new ArrayList<>(Arrays.asList(PERMISSIONS_INSTALL));
                if (permissions.containsAll(PERMISSIONS_INSTALL_ARRAY)) {
                    //包含安装权限时，直接跳转到系统设置页面
                    jumpToSysPermissionSetting(activity, PERMISSIONS_INSTALL_ARRAY);
                    // The stored "-1" is reported only while canRequestPackageInstalls is false on
                    // Android 8.0 and above; otherwise reads give "1".
                    saveRequestPermissionsResult(activity, PERMISSIONS_INSTALL_ARRAY, "-1");
                    listener.onListen("-1");
                    return;
                }

                List<String> systemPermissions = new ArrayList<>(permissions);
                // Clipboard is dropped from the system request; its stored outcome follows the
                // overall result below.
                systemPermissions.removeAll(PERMISSIONS_CLIPBOARD_ARRAY);

                //如果允许此权限
                new RxPermissions(activity)
                        .request(systemPermissions.toArray(new String[0]))
                        .subscribe(allow->{
                            // RxPermissions emits a single true only when every requested
                            // permission is granted.
                            if (!allow) {
                                boolean hadNeverAsk = false;
                                // Each permission is sorted by its live state: not granted and no
                                // rationale means the system will not prompt again, so "-2" is
                                // stored; all others store "-1", including any granted in this
                                // round, which reads still report as "1" because the live grant is
                                // checked first.
                                for (String p : systemPermissions) {
                                    //拒绝权限
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED && !activity.shouldShowRequestPermissionRationale(p)) {
                                        //拒绝并且不能再次请求
                                        hadNeverAsk = true;
                                        saveRequestPermissionResult(activity, p, "-2");
                                    } else {
                                        saveRequestPermissionResult(activity, p, "-1");
                                    }
                                }
                                if (permissions.containsAll(PERMISSIONS_CLIPBOARD_ARRAY)) {
                                    saveRequestPermissionsResult(activity, PERMISSIONS_CLIPBOARD_ARRAY, "-1");
                                }
                                // The listener gets "-2" if at least one permission can no longer
                                // be prompted, else "-1".
                                listener.onListen(hadNeverAsk?"-2":"-1");
                            } else {
                                // Stores "1" for the full list, clipboard included.
                                saveRequestPermissionsResult(activity, permissions, "1");
                                listener.onListen("1");
                            }
                        });
            });
        }
    }

    public static void jumpToSysPermissionSetting(Activity activity, List<String> permissions) {
        // Only the first matching case opens a screen: notification settings win over install
        // settings when both are present, and below Android 8.0 both fall through to the app
        // details screen.
        if (Lists.notEmpty(Lists.filter(permissions, new ArrayList<>(Arrays.asList(PERMISSIONS_NOTIFICATION))::contains)) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivity(intent);
        } else if (Lists.notEmpty(Lists.filter(permissions, new ArrayList<>(Arrays.asList(PERMISSIONS_INSTALL))::contains)) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The package URI limits the unknown-sources screen to this app.
            Uri packageURI = Uri.parse("package:" + activity.getPackageName());
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
            activity.startActivity(intent);
        } else {
            /*如果是其他权限，跳转到应用详情设置界面*/
            Intent intent_ = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent_.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent_);
        }
    }

    //Android 6.0 以上
    private static boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 保存多个权限的申请结果
     */
    public static void saveRequestPermissionsResult(Activity activity, List<String> permissions, String result) {
        // Writes are skipped below Android 6.0, where getRequestPermissionResult never reads
        // stored values; all keys go through one editor and are applied together asynchronously.
        if (!isMarshmallow() || Lists.isEmpty(permissions)) {
            return;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = prefs.edit();
        for (String permission : permissions) {
            editor.putString(permission, result);
        }
        editor.apply();
    }

    /**
     * 保存单个权限的申请结果
     * @param activity activity
     * @param permission 权限名称
     */
    public static void saveRequestPermissionResult(Activity activity, String permission, String result) {
        if (!isMarshmallow() || TextUtils.isEmpty(permission)) {
            return;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(permission, result);
        editor.apply();
    }

    /**
     * 获取权限的申请结果,0-没有此权限   1-已获得权限   -1和-2拒绝权限了(-2表示拒绝并且无法再次请求)
     * @param activity   调用的activity
     * @param permission 权限字符
     * @return 返回权限申请的状态
     */
    public static String getRequestPermissionResult(Activity activity, String permission) {
        // Below Android 6.0 permissions are granted at install time, so every permission reports
        // "1"; an empty name also reports "1".
        if (!isMarshmallow() || TextUtils.isEmpty(permission)) {
            return "1";
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        String result = null;
        try {
            // getString throws if the key holds a value of another type; the trace is printed and
            // result stays null, so the permission reads as never recorded.
            result = prefs.getString(permission, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clipboard has no live check, so the stored value wins and an unrecorded clipboard counts
        // as "1".
        if (new ArrayList<>(Arrays.asList(PERMISSIONS_CLIPBOARD)).contains(permission)) {
            //剪切板权限直接认定为1
            return result != null?result:"1";
        }
        // Install access is live-checked with canRequestPackageInstalls on Android 8.0 and above;
        // when it is not allowed, the stored value is returned, or "0" if none, and in every other
        // case the result is "1".
        if (new ArrayList<>(Arrays.asList(PERMISSIONS_INSTALL)).contains(permission)) {
            //安装权限的处理
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !activity.getPackageManager().canRequestPackageInstalls()) {
                //安装权限未授权，要每次都去检查
                return result==null?"0":result;
            } else {
                return "1";
            }
        }
        // Notifications being enabled overrides any stored value; otherwise the stored value is
        // returned, or "0" if none.
        if (new ArrayList<>(Arrays.asList(PERMISSIONS_NOTIFICATION)).contains(permission)) {
            //额外适配通知栏权限
            return NotificationManagerCompat.from(activity).areNotificationsEnabled()?"1":result==null?"0":result;
        } else if (ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return "1";//已拥有此权限
        } else if (result == null) {
            // The stored value is checked before the rationale because
            // shouldShowRequestPermissionRationale is also false for a permission never asked, so
            // a missing record gives "0", not "-2".
            return "0";//没有此权限
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !activity.shouldShowRequestPermissionRationale(permission)) {
            // Once a result is recorded, a hidden rationale means the system will not prompt
            // again, so a stored "-1" with no rationale gives "-2".
            return "-2";//无法再次请求此权限
        } else if (!"-2".equalsIgnoreCase(result)) {
            // With the rationale shown, a stored "1" or "-1" reports "-1" and the permission can
            // be prompted again, while a stored "-2" stays "-2".
            return "-1";//可以再次请求此权限
        } else {
            return "-2";//无法再次请求此权限
        }
    }

    /**
     * 是否曾经记录过权限申请结果
     */
    public static boolean hadRequestPermissionsHistory(Activity activity, List<String> permissions) {
        // True only when every permission has a stored outcome; an empty list, or Android below
        // 6.0, gives false.
        if (!isMarshmallow() || Lists.isEmpty(permissions)) {
            return false;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        for (String k : permissions) {
            if (!prefs.contains(k)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 是否曾经记录过权限申请结果
     */
    public static boolean hadRequestPermissionHistory(Activity activity, String permission) {
        if (!isMarshmallow() || TextUtils.isEmpty(permission)) {
            return false;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        return prefs.contains(permission);
    }

    /**
     * 保存权限申请的记录
     */
    public static void saveRequestPermissionRecord(Activity activity, Collection<String> permissions, String scene) {
        // Records are kept per group number, not per permission, so all permissions of one group
        // share a key and a mixed list lands on "PermissionRecord-0"; unlike the outcome methods,
        // this runs on every Android version.
        String mark = "PermissionRecord-";
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = prefs.edit();
        int type = getPermissionType(permissions);
        String oldStr = prefs.getString(mark+type, "");
        Set<String> oldSet = new HashSet<>();
        List<String> oldSplit = Lists.split(oldStr, ",");
        if (Lists.notEmpty(oldSplit)) {
            oldSet.addAll(oldSplit);
        }
        // Each call adds one "scene time" entry, e.g. scene "scan" at time 1234 adds "scan 1234";
        // the set drops exact repeats and does not keep order, and the stored string grows with
        // every request.
        oldSet.add(scene+" "+System.currentTimeMillis());
        editor.putString(mark+type, Lists.join(oldSet, ","));
        editor.apply();
    }

    /**
     * 获取权限申请的记录
     */
    public static String getRequestPermissionRecord(Activity activity, Collection<String> permissions) {
        String mark = "PermissionRecord-";
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        int type = getPermissionType(permissions);
        // Returns the raw comma-joined entries, or "" when nothing was recorded for that group.
        return prefs.getString(mark+type, "");
    }

    /**
     * 获取权限的图标
     */
    public static int getPermissionResourceId(Collection<String> permissions) {
        // The declared arrays share no entries, so a non-empty list matches at most one key; a
        // list spanning groups gives 0, and an empty list matches whichever key keySet yields
        // first.
        int RES = 0;
        for (String[] permissionArray : PERMISSIONS_RES.keySet()) {
            List<String> permissionListArray = new ArrayList<>(Arrays.asList(permissionArray));
            if (permissionListArray.containsAll(permissions)) {
                Integer res = PERMISSIONS_RES.get(permissionArray);
                RES = res==null?0:res;
                break;
            }
        }
        return RES;
    }

    /**
     * 上报权限分类  1位置信息权限 2相机权限 3读写存储权限 4Phone权限 5麦克风权限 6通讯录权限
     */
    public static int getPermissionType(Collection<String> permissions) {
        // The first group whose array contains every permission wins; an empty collection gives 1
        // and a mix across groups gives 0, while clipboard and notification both give 9 and so
        // share one record key.
        if (new ArrayList<>(Arrays.asList(PERMISSIONS_LOCATION)).containsAll(permissions)) {
            return 1;
        } else if (new ArrayList<>(Arrays.asList(PERMISSIONS_CAMERA)).containsAll(permissions)) {
            return 2;
        } else if (new ArrayList<>(Arrays.asList(PERMISSIONS_STORAGE)).containsAll(permissions)) {
            return 3;
        } else if (new ArrayList<>(Arrays.asList(PERMISSIONS_PHONE)).containsAll(permissions)) {
            return 4;
        } else if (new ArrayList<>(Arrays.asList(PERMISSIONS_MICROPHONE)).containsAll(permissions)) {
            return 5;
        } else if (new ArrayList<>(Arrays.asList(PERMISSIONS_CONTACT)).containsAll(permissions)) {
            return 6;
        } else if (new ArrayList<>(Arrays.asList(PERMISSIONS_CALENDAR)).containsAll(permissions)) {
            return 7;
        } else if (new ArrayList<>(Arrays.asList(PERMISSIONS_INSTALL)).containsAll(permissions)) {
            return 8;
        } else if (new ArrayList<>(Arrays.asList(PERMISSIONS_CLIPBOARD)).containsAll(permissions)) {
            return 9;
        } else if (new ArrayList<>(Arrays.asList(PERMISSIONS_NOTIFICATION)).containsAll(permissions)) {
            return 9;
        } else {
            return 0;
        }
    }
}
