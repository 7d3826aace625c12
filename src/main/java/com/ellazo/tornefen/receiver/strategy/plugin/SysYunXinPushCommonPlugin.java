/*
 * Turns common silent push messages into a system notification. process parses msg.obj as a
 * PushCommonModel. needShowNotification keeps only messages whose Android-side silent flag is "1"
 * and whose route URL yields an intent. showNotification then posts the notification with that
 * intent attached. Parsing errors are not caught here and reach the caller of process.
 */
package com.ellazo.tornefen.receiver.strategy.plugin;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.model.entity.PushCommonModel;
import com.ellazo.tornefen.receiver.strategy.PushMessageFiller;
import com.ellazo.tornefen.receiver.strategy.PushMessagePlugin;
import com.ellazo.tornefen.utils.DynamicNavigationUtil;

/**
 * @desc 系统静默推送消息
 *  sys_common_silent_push
 */

public class SysYunXinPushCommonPlugin implements PushMessagePlugin {

    /**
     * Notification channel id, used both to create the channel and to build the notification on
     * Android 8.0 and later.
     */
    private String id = "00x2";

    /**
     * Channel name passed to NotificationChannel, which the system shows in the app's notification
     * settings.
     */
    private String name = "hft_push_notification";

    @Override
    public void process(Message msg, Context context) {
        // A non-string obj throws here; a null obj makes Gson return null, so the next call
        // throws. Neither exception is caught in this class.
        String json = (String) msg.obj;
        PushCommonModel data = new Gson().fromJson(json, PushCommonModel.class);
        data.getBizData();

        needShowNotification(context, data);
    }

    /**
     * 判断是否需要弹出notification
     *
     * @param context
     * @param data
     */
    private void needShowNotification(Context context, PushCommonModel data) {

        //silent = 1，那么显示notification
        if ("1".equals(data.getAndData().getSlient())) {
            //是否需要弹出通知
            Intent intent = DynamicNavigationUtil.getNavigationIntent(context, data.getAndData().getRouteUrl());
            // When DynamicNavigationUtil returns no intent for the route, no notification is
            // posted.
            if (intent != null) {
                // SINGLE_TOP lets an instance of the target already on top receive the intent
                // instead of a new copy being started.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The request code is always 0, so FLAG_CANCEL_CURRENT cancels any earlier
                // matching PendingIntent and this one carries the new intent's extras.
                PendingIntent pendingIntent = PendingIntent.getActivity(
                        context,
                        0,
                        intent,
                        PendingIntent.FLAG_CANCEL_CURRENT);
                showNotification(context, data.getAndData().getTitle(), data.getAndData().getPushContent(), pendingIntent);
            }
        }

    }


    private void showNotification(Context context, String title, String content, PendingIntent pendingIntent) {
        //通知
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_launcher);
        Bitmap largeIcon = ((BitmapDrawable) drawable).getBitmap();


        Notification notification;
        // Android 8.0 (API 26) and later need a channel; creating one with an existing id does not
        // add a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(mChannel);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, id);
            // In both branches a null or empty title becomes "", and auto-cancel makes a tap
            // dismiss the notification.
            notification = builder.setLargeIcon(largeIcon)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentTitle(TextUtils.isEmpty(title) ? "" : title)
                    .setContentText(content)
                    .setAutoCancel(true)
                    .setTicker(content)
                    .setContentIntent(pendingIntent)
                    .build();
        } else {
            // Builder without a channel for older versions; this branch also marks the
            // notification ongoing.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            notification = builder.setContentTitle(TextUtils.isEmpty(title) ? "" : title)
                    .setContentText(content)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setLargeIcon(largeIcon)
                    .setAutoCancel(true)
                    .setTicker(content)
                    .setContentIntent(pendingIntent)
                    .setOngoing(true)
                    .build();
        }
        // Replaces the builder's defaults with sound only; FLAG_AUTO_CANCEL is set again on top of
        // setAutoCancel.
        notification.defaults = Notification.DEFAULT_SOUND;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // The id is fixed at 1, so each new notification from this method replaces the previous
        // one.
        notificationManager.notify(1, notification);
    }

    @Override
    public String name() {
        // Name the manager uses to route messages to this plugin.
        return "sys_common_silent_push";
    }

    @Override
    public PushMessageFiller messageFiller() {
        // No filter, so every message routed here reaches process.
        return null;
    }
}
