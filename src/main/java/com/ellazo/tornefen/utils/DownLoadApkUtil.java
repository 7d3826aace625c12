/*
 * Single shared helper that gets an updated APK onto the device and opens the installer.
 * startDownLoad first reuses a local archive with the requested version code. Otherwise it checks
 * the network: with none it shows a toast, on mobile data it asks the user first, and on WiFi it
 * proceeds. initDownLoad then chooses either an in-app download shown in a progress dialog (forced
 * updates) or DownLoadApkService. startHiddenDownLoad uses the service quietly and only on WiFi.
 * The fields carry state between these calls, so one of the start methods must set download_dir
 * before installApk or judgeLocationNewApk runs.
 */
package com.ellazo.tornefen.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.ui.widget.CenterTipsDialog;
import com.ellazo.tornefen.ui.widget.ShowProgressDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

public class DownLoadApkUtil {
    private Context mContext;
    /**
     * download url
     */
    private String apkUrl;
    /**
     * app名称
     */
    private String apkName;

    /**
     * 进度条
     */
    private ProgressBar mProgressBar;

    private TextView mDownloadTxt;

    private ShowProgressDialog showProgressDialog;

    private File download_dir;

    private NotificationManager notificationMrg;

    /**
     * Reset by each start method: always true in startDownLoad, and the caller's choice in
     * startHiddenDownLoad.
     */
    private boolean mInstall = true ;
    /**
     * 强制更新
     */
    private boolean mForce;
    /**
     * 是否正在下载
     */
    private boolean isDownloading;

    /**
     * 隐藏下载中
     */
    private boolean isHiddenDownload;

    /**
     * 完成标识，直接提示安装
     */
    private boolean isCompleted;

    /**
     * One instance per process; getInstance swaps in the newest context on each call, so later
     * dialogs, toasts and activity launches use that context.
     */
    private static DownLoadApkUtil downLoadApkUtil;

    public static DownLoadApkUtil getInstance(Context context) {
        if (downLoadApkUtil == null) {
            downLoadApkUtil = new DownLoadApkUtil(context);
        } else {
            downLoadApkUtil.mContext = context;
        }
        return downLoadApkUtil;
    }

    private DownLoadApkUtil(Context context) {
        mContext = context;
    }

    /**
     * version_code is compared with the versionCode stored in an archive already on disk; force
     * selects the non-dismissable in-app download.
     */
    public void startDownLoad(String apkUrl, String apkName, int version_code, boolean force) {
        //下载到 应用程序文件夹
        download_dir = App.getInstance().getFileManager().getDiskFileDir(".apk");
        this.apkUrl = apkUrl;
        this.apkName = apkName;
        this.mForce = force;
        this.isHiddenDownload = false;
        this.mInstall = true;
        //如果本地有该版本的安装包直接安装
        if (judgeLocationNewApk(apkName, version_code)) {
            installApk();
            return;
        }
        // getAPNType returns -1 for no network, 2 for mobile data and 1 for WiFi, as the inline
        // comments mark.
        if (NetWorkUtil.getAPNType(mContext) == -1) {  //无网络
            Toast.makeText(mContext, "请连接网络", Toast.LENGTH_SHORT).show();
            return;
        }
        //非WIFI提醒连接WiFi
        if (NetWorkUtil.getAPNType(mContext) == 2) {
            CenterTipsDialog centerTipsDialog = new CenterTipsDialog(mContext);
            centerTipsDialog.show();
            centerTipsDialog.setContents("您当前连接的是数据流量，是否需要设置WIFI？");
            centerTipsDialog.setNegative("流量下载");
            centerTipsDialog.setPositive("去设置");
            centerTipsDialog.setContentCenter();
            // "流量下载" (cancel) continues over mobile data. "去设置" (ok) only opens the WiFi picker,
            // so the download waits until startDownLoad is called again.
            centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                @Override
                public void onSelectedCancel() {
                    centerTipsDialog.dismiss();
                    initDownLoad();
                }

                @Override
                public void onSelectedOk() {
                    centerTipsDialog.dismiss();
                    Intent intent = new Intent();
                    intent.setAction(WifiManager.ACTION_PICK_WIFI_NETWORK);
                    mContext.startActivity(intent);
                }
            });
        } else { //Wifi
            initDownLoad();
        }
    }

    public void startHiddenDownLoad(String apkUrl,
                                    String apkName,
                                    boolean install) {
        download_dir = App.getInstance().getFileManager().getDiskFileDir(".apk");
        this.apkUrl = apkUrl;
        this.apkName = apkName;
        this.mInstall = install;
        this.isHiddenDownload = true;
        // Hidden downloads are silent: with no network or on mobile data, nothing happens and no
        // message is shown.
        if (NetWorkUtil.getAPNType(mContext) == -1) {  //无网络
            return;
        }
        //仅在WiFi下下载
        if (NetWorkUtil.getAPNType(mContext) == 1) { //Wifi
            startServiceDownLoad();
        }
    }

    private void initDownLoad(){
        // Forced updates download in-process behind a blocking dialog; all other downloads go
        // through DownLoadApkService.
        if (mForce) {
            forceDownLoad();
        } else {
            startServiceDownLoad();
        }
    }

    /**
     * 强制更新，不可关闭弹窗直接下载
     */
    private void forceDownLoad() {
        showProgressDialog = new ShowProgressDialog(mContext);
        showProgressDialog.show();
        // forceDownLoad runs only when mForce is true, so the dialog cannot be closed with back or
        // by tapping outside it.
        showProgressDialog.setCancelable(!mForce);
        showProgressDialog.setCanceledOnTouchOutside(!mForce);
        mProgressBar = showProgressDialog.getProgressBar();
        mDownloadTxt = showProgressDialog.getContent();
        showProgressDialog.setNegativeButtonText("取消下载");
        // Before completion the button reads "取消下载" and exits the whole process. After completion
        // it reads "立即安装" and launches the installer.
        showProgressDialog.setNegativeButtonOnClickListener(view -> {
            if(isCompleted){
                installApk();
            }else{
                System.exit(0);
            }
        });

        startDownloadApk();
    }

    private void startDownloadApk() {
        if (!download_dir.exists()) {
            download_dir.mkdirs();
        }
        // The listener below writes to mProgressBar, mDownloadTxt and showProgressDialog, which
        // only forceDownLoad sets, so it is attached only on that path.
        FileDownloader.setup(mContext);
        FileDownloader.getImpl().create(apkUrl)
                .setPath(download_dir.toString() + File.separator
                        + apkName)
                .setListener(listener).start();
    }

    private FileDownloadListener listener = new FileDownloadListener() {

        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            Toast.makeText(mContext, "开始下载", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            mProgressBar.setMax(totalBytes);
            mProgressBar.setProgress(soFarBytes);
            // Truncated integer percentage. For example, 500 of 1000 gives 50, and 990 of 1000
            // gives 99, which the next line raises to 100.
            int percent = (int)((double) soFarBytes / totalBytes * 100);
            if(percent >= 99) percent = 100;
            mDownloadTxt.setText(percent + "%");
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes,
                              int totalBytes) {

        }

        @Override
        protected void completed(BaseDownloadTask task) {
            Toast.makeText(mContext, "下载完成", Toast.LENGTH_SHORT).show();
            // The flag lives in the singleton, so later isDownloading calls and the dialog button
            // go straight to installing.
            isCompleted = true;
            mProgressBar.setMax(100);
            mProgressBar.setProgress(100);
            showProgressDialog.setNegativeButtonText("立即安装");
            installApk();
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            // Only a toast is shown; the forced dialog stays open, and its button still exits the
            // process.
            Toast.makeText(mContext, "下载错误请重试！", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected void warn(BaseDownloadTask task) {

        }
    };

    private void startServiceDownLoad() {

        if (!download_dir.exists()) {
            download_dir.mkdirs();
        }
        serviceDownLoad();
    }

    /**
     * These extra keys have to match the ones read in DownLoadApkService.onStartCommand.
     */
    private void serviceDownLoad() {
        Intent intent = new Intent(mContext, DownLoadApkService.class);
        intent.putExtra("apkName", apkName);
        intent.putExtra("downLoadUrl", apkUrl);
        intent.putExtra("install", mInstall);
        intent.putExtra("isHiddenDownload",isHiddenDownload);
        mContext.startService(intent);
    }


    /**
     * 安装Apk (适配7.0及以上)
     */
    public void installApk() {
        // download_dir is set only by the start methods, so calling this first fails with a
        // NullPointerException.
        File apkFile = new File(download_dir.toString() + "/" + apkName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(mContext, "com.ellazo.tornefen.fileProvider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        mContext.startActivity(intent);
    }

    /**
     * 是否正在下载，已下载完成时直接提示安装
     */
    public boolean isDownloading() {
        // Has a side effect: once a download has completed, each query opens the installer again.
        if(isCompleted){
            installApk();
        }
        return isDownloading;
    }

    /**
     * 当前下载状态
     */
    public void setIsDownloading(boolean downloading){
        // This setter is the only place the flag changes; the download paths in this class never
        // set it.
        this.isDownloading = downloading == true;
    }

    /**
     * 判断本地有没有与指定版本号相同的apk
     *
     * @return true:本地已存在此apk false: 不存在
     */
    public boolean judgeLocationNewApk(String apkName, int versionCode) {

        // With no directory there can be no archive. apkName is stored only after this check
        // passes.
        if (!download_dir.exists()) {
            return false;
        }
        this.apkName = apkName;
        String filePath = download_dir.toString() + File.separator + apkName;
        PackageManager pm = mContext.getPackageManager();
        // Parses the archive on disk; returns null when the file is missing or cannot be read as a
        // package.
        PackageInfo info = pm.getPackageArchiveInfo(filePath,
                PackageManager.GET_ACTIVITIES);

        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            String appName = pm.getApplicationLabel(appInfo).toString();
            String packageName = appInfo.packageName; // 得到安装包名称
            String version = info.versionName; // 得到版本信息

            // Only the version code decides the result; an equal value means the local archive is
            // installed instead of downloading again.
            if (info.versionCode == versionCode) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }


}
