/*
 * Android service that downloads an APK with FileDownloader into the app's ".apk" directory and
 * can launch the package installer when the download completes. onStartCommand reads the intent
 * extras and calls startDownLoad, and the listener callbacks then drive everything else: each
 * progress event rebuilds a custom notification with id 0, completion cancels it and optionally
 * installs, and an error cancels it and stops the service. A broadcast receiver, registered while
 * progress is shown, pauses or resumes the shared downloadTask when the notification button is
 * tapped. When isHiddenDownload is set, toasts and the progress notification are suppressed.
 */
package com.ellazo.tornefen.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.R;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

public class DownLoadApkService extends Service {

    /**
     * notification builder(8.0以上使用notificationChannel)
     */
    private String id = "00x2";//渠道id
    private String name = "tornefen_push_notification";//渠道名称

    /**
     * download url
     */
    private String apkUrl = "";
    private File download_dir;
    private String apkName;

    private NotificationManager notificationMrg;

    private boolean install; //是否安装

    private BaseDownloadTask downloadTask;

    private boolean isDownLoading;

    private boolean isHiddenDownload;

    private final String NOTIFICATION_CLICK_ACTION = "com.ellazo.tornefen.downloadapk.click";

    @Override
    public void onCreate() {
        // The target directory is fixed once for the service's lifetime; startDownLoad and
        // installApk both build the file path from it.
        download_dir = App.getInstance().getFileManager().getDiskFileDir(".apk");
        super.onCreate();
        notificationMrg = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    /**
     * Expects apkUrl and apkName to have been set by onStartCommand; the file path is the
     * directory joined with apkName.
     */
    private void startDownLoad() {
        if (!download_dir.exists()) {
            download_dir.mkdirs();
        }
        FileDownloader.setup(this);
        downloadTask = FileDownloader.getImpl().create(apkUrl)
                .setPath(download_dir.toString() + File.separator
                        + apkName)
                .setListener(listener);
        downloadTask.start();
        // Set as soon as the task starts, so the first notification tap pauses the download.
        isDownLoading = true;
    }

    private FileDownloadListener listener = new FileDownloadListener() {

        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            if(!isHiddenDownload) Toast.makeText(DownLoadApkService.this, "开始下载", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            // Hidden downloads post no notification at all, so the click receiver is never
            // registered in that mode.
            if(!isHiddenDownload) updateProgress(soFarBytes, totalBytes);
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            // Cancels id 0, the id that updateProgress posts under.
            notificationMrg.cancel(0);
            if(install) installApk();
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes,
                              int totalBytes) {

        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            // Cancels the progress notification and stops the service. onDestroy then pauses the
            // listener's tasks and unregisters the receiver.
            notificationMrg.cancel(0);
            if(!isHiddenDownload) Toast.makeText(DownLoadApkService.this, "下载错误请重试！", Toast.LENGTH_SHORT).show();
            stopSelf();
        }

        @Override
        protected void warn(BaseDownloadTask task) {

        }
    };

    /**
     * Runs on every progress callback and posts a fresh notification each time; repeated posts
     * under the same id replace the previous one.
     */
    private void updateProgress(int finished, int updateTotal) {

        //点击通知触发的Intent
        Intent mIntent = new Intent(DownLoadApkService.this, getClass());
        mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent mPendingIntent = PendingIntent.getActivity(DownLoadApkService.this, 0,
                mIntent, PendingIntent.FLAG_IMMUTABLE);
        RemoteViews updateRemoteViews = new RemoteViews(getPackageName(), R.layout.layout_notification_download_apk);

        //更新标题 百分比
        updateRemoteViews.setTextViewText(R.id.tv_title, "更新提示:");
        // Ratio of bytes done to the total. For example, 512 of 2048 gives 0.25, shown as "25%".
        // With updateTotal 0, the double division gives NaN or Infinity instead of throwing.
        double percent = (double) finished / updateTotal;
        updateRemoteViews.setTextViewText(R.id.tv_text, "当前进度:" + NumberHelper.formatNumber(percent * 100, "##0.##") + "%");

        //参数依次为: 1.控件id 2.最大值 3.当前进度 4.是否是不明确的
        updateRemoteViews.setProgressBar(R.id.progressBar, updateTotal, finished, false);


        IntentFilter filter = new IntentFilter();
        filter.addAction(NOTIFICATION_CLICK_ACTION);
        // Registers onClickReceiver as a non-exported receiver for the click action, so the
        // broadcast sent from the notification button reaches it.
        PhoneCompat.registerNotExportedReceiver(this, onClickReceiver, filter);
        Intent intent = new Intent(NOTIFICATION_CLICK_ACTION);
        // Tapping icon_start_btn sends this broadcast, and onClickReceiver switches between pause
        // and resume.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        updateRemoteViews.setOnClickPendingIntent(R.id.icon_start_btn, pendingIntent);

        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.mipmap.ic_launcher);
        Bitmap bitmap = drawable.getBitmap();

        NotificationCompat.Builder notificationBuilder = null;
        // From Android O, notifications need a channel. This one uses low importance with
        // vibration and sound turned off, so frequent progress updates stay quiet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            notificationMrg.createNotificationChannel(notificationChannel);
            notificationBuilder = new NotificationCompat.Builder(this.getBaseContext(), id)
                    .setLargeIcon(bitmap)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(getString(R.string.app_name) + "正在下载...")
                    .setAutoCancel(true)
                    .setContentText(getString(R.string.app_name) + "正在下载...")
                    .setCustomBigContentView(updateRemoteViews)
                    .setWhen(System.currentTimeMillis());
        } else {
            notificationBuilder = new NotificationCompat.Builder(this.getBaseContext())
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(getString(R.string.app_name) + "正在下载...")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(bitmap)
                    .setAutoCancel(true)
                    .setTicker(getString(R.string.app_name) + "正在下载...")
                    .setOngoing(true)
                    .setCustomBigContentView(updateRemoteViews)
                    .setWhen(System.currentTimeMillis());
        }
        // Together with the low-importance channel, this keeps repeated notify calls under the
        // same id from alerting again.
        notificationBuilder.setOnlyAlertOnce(true);
        Notification notification = notificationBuilder.build();
        // Before Android N, the expanded custom view is assigned directly on the notification.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            notification.bigContentView = updateRemoteViews;
        }
        // Marks the notification as ongoing on every branch, so the user cannot swipe it away
        // while the download runs.
        notification.flags = notification.flags | Notification.FLAG_ONGOING_EVENT;
        notification.contentIntent = mPendingIntent;

        notificationMrg.notify(0, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as when a sticky service is restarted, carries no URL, so the service
        // stops instead of downloading.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        apkName = intent.getStringExtra("apkName");
        apkUrl = intent.getStringExtra("downLoadUrl");
        // Defaults: install when done, and show toasts and notification unless the caller asks
        // otherwise.
        install = intent.getBooleanExtra("install",true);
        isHiddenDownload = intent.getBooleanExtra("isHiddenDownload",false);
        startDownLoad();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pauses any task bound to this listener when the service is destroyed, for example after
        // stopSelf on error.
        FileDownloader.getImpl().pause(listener);
        // unregisterReceiver throws if the receiver was never registered, which happens when no
        // progress update ran; that exception is swallowed.
        if (onClickReceiver != null)
            try {
                unregisterReceiver(onClickReceiver);
            } catch (Exception e) {
            }
    }

    /**
     * 安装Apk (适配7.0及以上)
     */
    private void installApk() {
        File apkFile = new File(download_dir.toString() + "/" + apkName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N, the installer gets a content URI from FileProvider with read
            // permission granted. The authority string must match the provider declared in the
            // manifest. Older versions pass a plain file URI.
            Uri contentUri = FileProvider.getUriForFile(this,
                    "com.ellazo.tornefen.fileProvider",
                    apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    BroadcastReceiver onClickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Toggles state: a running download is paused, and a paused one is reused and started
            // again, since a finished or paused task has to be reset before start can run again.
            if (intent.getAction().equals(NOTIFICATION_CLICK_ACTION)) {
                if (isDownLoading) {
                    downloadTask.pause();
                    isDownLoading = false;
                } else {
                    isDownLoading = true;
                    downloadTask.reuse();
                    downloadTask.start();
                }
            }
        }
    };
}
