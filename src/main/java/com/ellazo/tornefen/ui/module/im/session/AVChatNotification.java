/*
 * Posts and cancels two notifications about a call with one account: an ongoing "in a call" notice
 * and a dismissible missed-call notice. Both use one channel and one PendingIntent built in the
 * constructor from the given intent, so tapping either opens the same screen. Each active flag
 * chooses between notify and cancel under that notice's fixed id.
 */
package com.ellazo.tornefen.ui.module.im.session;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ellazo.tornefen.R;

/**
 * 通话界面退到后台时的“通话中”通知，以及未接来电通知；点击回到通话界面
 */
public class AVChatNotification {

    /**
     * Separate ids let the two notices be shown and cancelled independently. Calling notify again
     * with the same id replaces the notice shown.
     */
    private static final int CALLING_NOTIFY_ID = 111;
    private static final int MISS_CALL_NOTIFY_ID = 112;

    private final Context context;
    private final String account;
    private final NotificationManager notificationManager;
    private final PendingIntent contentIntent;

    public AVChatNotification(Context context, String account, Intent intent) {
        // Holds the application context rather than the passed one.
        this.context = context.getApplicationContext();
        this.account = account;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching PendingIntent.
        // FLAG_IMMUTABLE stops the receiver from altering the intent.
        contentIntent = PendingIntent.getActivity(context, CALLING_NOTIFY_ID, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Notification channels exist only from Android 8.0 onward. Creating a channel that
        // already exists with the same id does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(SessionHelper.ANDROID_CHANNEL_ID,
                    SessionHelper.ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public void activeCallingNotification(boolean active) {
        if (active) {
            notificationManager.notify(CALLING_NOTIFY_ID, build("正在进行网络通话", true));
        } else {
            notificationManager.cancel(CALLING_NOTIFY_ID);
        }
    }

    public void activeMissCallNotification(boolean active) {
        if (active) {
            notificationManager.notify(MISS_CALL_NOTIFY_ID, build("未接来电", false));
        } else {
            notificationManager.cancel(MISS_CALL_NOTIFY_ID);
        }
    }

    /**
     * The ongoing notice cannot be swiped away and stays after a tap, while the missed-call notice
     * clears itself on tap. The account is the body text.
     */
    private android.app.Notification build(String title, boolean ongoing) {
        return new NotificationCompat.Builder(context, SessionHelper.ANDROID_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(account)
                .setContentIntent(contentIntent)
                .setOngoing(ongoing)
                .setAutoCancel(!ongoing)
                .build();
    }
}
