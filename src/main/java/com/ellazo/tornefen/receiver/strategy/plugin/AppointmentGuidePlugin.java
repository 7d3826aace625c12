/*
 * Handles appointment push messages. process parses the JSON in msg.obj and drops messages that
 * fail the validity check. It then raises a system-message flag and checks the current foreground
 * activity: most screens get a confirmation dialog, while an appointment web page may be refreshed
 * instead. Last, it refreshes the local appointment record for getFromArchiveId(). The dialog is
 * kept in a field, so a second message does not stack another dialog while one is visible. Any
 * exception during processing is caught and printed, so a bad payload is dropped.
 */
package com.ellazo.tornefen.receiver.strategy.plugin;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ellazo.tornefen.App;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.receiver.strategy.PushMessageFiller;
import com.ellazo.tornefen.receiver.strategy.PushMessagePlugin;
import com.ellazo.tornefen.ui.module.common.IAppointmentWeb;
import com.ellazo.tornefen.ui.module.im.activity.P2PMessageActivity;
import com.ellazo.tornefen.ui.module.im.model.IMAppointmentGuidePushMessage;
import com.ellazo.tornefen.ui.widget.CenterTipsDialog;

import io.flutter.embedding.android.FlutterActivity;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * @desc 预约通知消息
 *  sys_appointment_push
 */
@Singleton
public class AppointmentGuidePlugin implements PushMessagePlugin {

    private CenterTipsDialog centerTipsDialog;

    /**
     * Filled by field injection after construction, so it stays null until
     * AppointmentGuidePlugin_MembersInjector sets it; process relies on it.
     */
    @Inject
    PrefManager mPrefManager;

    @Inject
    public AppointmentGuidePlugin() {
    }

    @Override
    public String name() {
        // Must match the name the manager is asked for, since PushMessagePluginManager keys
        // plugins by this value.
        return "sys_appointment_push";
    }

    @Override
    public PushMessageFiller messageFiller() {
        // No filter, so the manager hands every message with this name straight to process.
        return null;
    }

    @Override
    public void process(Message msg, Context context) {
        try {
            // Expects msg.obj to be a JSON string; any other type throws ClassCastException, which
            // the outer catch only prints.
            String json = (String) msg.obj;
            IMAppointmentGuidePushMessage data = new Gson().fromJson(json, IMAppointmentGuidePushMessage.class);

            //有效性检查
            if (!data.isEffective()) {
                return;
            }

            // Set before any activity check, so the flag is raised even when no foreground
            // activity is tracked.
            mPrefManager.setSystemMessageTag(true);

            // May be null; then both the dialog and the web refresh are skipped, and only the
            // local record refresh runs.
            Activity currentActivity = App.getInstance().getAppLifecycleTracker().getmCurrentActivity();

            if (currentActivity != null) {
                //聊天界面和webView不弹出
                if (!(currentActivity instanceof P2PMessageActivity) && !(currentActivity instanceof IAppointmentWeb)) {
                    // couldShowDialog adds a payload-based condition; showDialog itself still
                    // returns early on empty detail content or on a dialog that is already
                    // showing.
                    if (data.couldShowDialog()) {
                        showDialog(currentActivity, data);
                    }
                }

                //如果在预约页面，并且要做刷新操作
                if (currentActivity instanceof IAppointmentWeb) {
                    // The refresh happens only when the page URL carries
                    // notShowAppointmentStatusDialog=1.
                    String webUrl = ((IAppointmentWeb) currentActivity).getWebUrl();
                    if (!TextUtils.isEmpty(webUrl)) {
                        try {
                            // Removing every '#' turns a fragment such as
                            // "#/page?notShowAppointmentStatusDialog=1" into path and query, so
                            // getQueryParameter can find the parameter; otherwise it stays inside
                            // the fragment and the lookup returns null.
                            Uri uri = Uri.parse(webUrl.replaceAll("#", ""));
                            // Calling equalsIgnoreCase on the constant keeps a missing parameter
                            // (null) from throwing.
                            if ("1".equalsIgnoreCase(uri.getQueryParameter("notShowAppointmentStatusDialog"))) {
                                ((IAppointmentWeb)currentActivity).refreshAppointmentWeb();
                            }
                        } catch (Exception e) {
                            // A failure here only skips the refresh; the local record update that
                            // follows still runs.
                            e.printStackTrace();
                        }
                    }
                }

            }
            //更新本地消息记录
            App.getInstance().getAppointmentMessageManager().refreshLocalAppointmentGuideMessage(data.getFromArchiveId());

        } catch (Exception e) {
            // Any failure, including a null result from Gson for a null payload, skips the
            // remaining steps for this message.
            e.printStackTrace();
        }
    }

    private void showNotification(Context context, IMAppointmentGuidePushMessage data) {
        //通知
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_launcher);
        Bitmap largeIcon = ((BitmapDrawable) drawable).getBitmap();


        PendingIntent pendingIntent =
                PendingIntent.getActivities(context, 0, makeIntentStack(context, data), PendingIntent.FLAG_CANCEL_CURRENT);
        Notification.Builder builder = new Notification.Builder(context);
        builder.setLargeIcon(largeIcon)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(data.getDetail_title())
                .setContentText(data.getDetail_content())
                .setTicker(data.getDetail_content())
                .setContentIntent(pendingIntent);
        Notification notification = builder.build();
        notification.defaults = Notification.DEFAULT_SOUND;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(1, notification);
    }

    private Intent[] makeIntentStack(Context context, IMAppointmentGuidePushMessage data) {
        Intent[] intents = new Intent[2];
        intents[0] = FlutterActivity.withNewEngine()
                .initialRoute("flutter_home")
                .build(context)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intents[1] = new Intent(context, P2PMessageActivity.class);
        intents[1].putExtra("account", data.getWxId());
        intents[1].addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intents;
    }

    /**
     * Shows a two-button dialog on the given activity; the confirm button dismisses it and opens a
     * P2P chat session for getFromArchiveId().
     */
    private void showDialog(Activity context, IMAppointmentGuidePushMessage data) {
        // With no content there is nothing to show, so no dialog is built.
        if (TextUtils.isEmpty(data.getDetail_content())) {
            return;
        }

        // While a dialog is visible, a new message's dialog is dropped, not queued.
        if (centerTipsDialog != null && centerTipsDialog.isShowing()) {
            return;
        }

        // Replaces the field, so later isShowing checks track this newest dialog.
        centerTipsDialog = new CenterTipsDialog(context);
        // Cancelable is turned off, leaving the two buttons to close the dialog.
        centerTipsDialog.setCancelable(false);
        centerTipsDialog.setDialogTitle(data.getDetail_title());
        centerTipsDialog.setContents(data.getDetail_content());
        centerTipsDialog.setNegative("取消");
        centerTipsDialog.setPositive("立即查看");
        centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                centerTipsDialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                // Dismissed first; the chat session is then started from the activity that showed
                // the dialog.
                centerTipsDialog.dismiss();
                App.getInstance().getSessionHelper().startP2PSession(
                        context,
                        data.getFromArchiveId());
            }
        });
        centerTipsDialog.show();

    }

}
