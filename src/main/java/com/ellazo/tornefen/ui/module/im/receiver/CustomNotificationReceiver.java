/*
 * Observes NIM custom notifications. Each event first resyncs system notices and reloads recent
 * sessions. Messages from the "sys_yunxin_push" account are then parsed with Gson into a
 * GetuiPushModel and routed by msgType and groupId. Depending on the route, the receiver sends an
 * entrust refresh broadcast, calls a Flutter method, shows a status-bar notification, or shows a
 * blocking dialog over the current activity. The current activity comes from App's
 * AppLifecycleTracker. Every notification uses one channel and one fixed id, so each new push
 * replaces the previous one.
 */
package com.ellazo.tornefen.ui.module.im.receiver;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSONException;
import com.google.gson.Gson;
import com.ellazo.tornefen.App;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.flutter.im.NIMRecentSessionsInteractor;
import com.ellazo.tornefen.frame.AppLifecycleTracker;
import com.ellazo.tornefen.model.entity.GetuiPushModel;
import com.ellazo.tornefen.ui.module.im.activity.ImNotificationClickActivity;
import com.ellazo.tornefen.ui.module.im.activity.P2PMessageActivity;
import com.ellazo.tornefen.ui.module.im.helper.EntrustHelper;
import com.ellazo.tornefen.ui.module.im.utils.SysNoticeSyncUtil;
import com.ellazo.tornefen.ui.widget.CenterTipsDialog;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * As a singleton, a single instance is shared across events, so centerTipsDialog and mContext
 * persist between pushes.
 */
@Singleton
public class CustomNotificationReceiver implements Observer<CustomNotification> {

    @Inject
    PrefManager mPrefManager;
    @Inject
    SysNoticeSyncUtil mSysNoticeSyncUtil;

    /**
     * Kept across events so that a second entrust push is not stacked on a dialog that is still
     * showing.
     */
    private CenterTipsDialog centerTipsDialog;
    /**
     * Overwritten on every event with the tracked current activity, then passed on as the Context
     * for notifications.
     */
    private Context mContext;

    // 渠道应该是唯一的，因此要用常量
    private final String id="00x3";
    /**
     * The channel's user-visible name, used only when the channel is created on Android O and
     * later.
     */
    private final String name="tornefen_push_notification";
    /**
     * 消息栏的自定义消息通知，处理消息的接收
     */
    @Inject
    public CustomNotificationReceiver(){}

    @Override
    public void onEvent(CustomNotification message) {
        // The sync runs for every custom notification, before the activity check, so it happens
        // even when nothing is shown.
        syncSysNoticeMessages();
        // When no activity is tracked, the event ends here without parsing or showing anything.
        mContext = App.getInstance().getAppLifecycleTracker().getmCurrentActivity();
        if (mContext == null) return;
        try {
            // Only this sender is handled; notifications from any other account are ignored after
            // the sync.
            if ("sys_yunxin_push".equalsIgnoreCase(message.getFromAccount())) {
                String content = message.getContent();
                Gson gson = new Gson();
                GetuiPushModel getuiPushModel;
                // Any Gson failure is printed and ends the event, so a malformed payload shows
                // nothing.
                try {
                    getuiPushModel = gson.fromJson(content, GetuiPushModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                choosePushGroup(mContext, getuiPushModel);
            }
        } catch (JSONException e) {
            LogUtil.e("demo", e.getMessage());
        }
    }

    /**
     * Asks SysNoticeSyncUtil for message data with false, then reloads recent sessions in the
     * completion callback. Exceptions are swallowed so that a sync failure cannot stop the push
     * handling.
     */
    private void syncSysNoticeMessages() {
        try {
            mSysNoticeSyncUtil.getMessageData(false, () -> {
                NIMRecentSessionsInteractor.getInstance().loadRecentSessions();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void choosePushGroup(Context mContext, GetuiPushModel getuiPushModel) {
        // FIND_HOUSE_CARD_MSG_PUSH and COMMON_MSG_PUSH go straight to the notification. Other
        // types are routed by groupId: 1 to entrust, 2 to new house. Any other group, for example
        // 3, is dropped silently.
        if (!"FIND_HOUSE_CARD_MSG_PUSH".equals(getuiPushModel.getMsgType()) && !"COMMON_MSG_PUSH".equals(getuiPushModel.getMsgType())) {
            int pushGroup = getuiPushModel.getGroupId();
            switch (pushGroup) {
                case 1:
                    doEntrust(mContext, getuiPushModel);
                    break;
                case 2:
                    doNewHouse(mContext, getuiPushModel);
                    break;
                default:
                    break;
            }
        } else {
            showNotification(mContext, getuiPushModel);
        }
    }

    //新房推荐
    private void doNewHouse(final Context mContext, GetuiPushModel getuiPushModel) {
        // Tells the Flutter side to run "refreshCarViewHouseStatus" with no arguments, then
        // notifies as usual.
        App.getInstance().getBoostLifecycleListener().invokeFlutterMethod("refreshCarViewHouseStatus", null);
        showNotification(mContext, getuiPushModel);
    }

    //委托横条广播
    private void doEntrust(final Context mContext, final GetuiPushModel getuiPushModel) {
        //发送广播
        App.getInstance().sendBroadcast(new Intent("com.hftsoft.uuhf.entrust_refresh_action").
                putExtra("date", getuiPushModel.getDate()).
                putExtra("detail_content", getuiPushModel.getDetailContent()).
                putExtra("pushLogId", getuiPushModel.getPushLogId()).
                putExtra("fromArchiveId", getuiPushModel.getFromArchiveId()).
                putExtra("recomInfoId", getuiPushModel.getRecomInfoId()).
                putExtra("msgType", getuiPushModel.getMsgType()).
                putExtra("headerUrl", getuiPushModel.getHeaderUrl()).
                putExtra("vipCaseId", getuiPushModel.getVipCaseId()).
                putExtra("haveTips", true).
                putExtra("isFromB", true)
        );
        // 当前的activity
        AppLifecycleTracker appLifecycleTracker = App.getInstance().getAppLifecycleTracker();
        // The broadcast above is sent in every case; only the notification and the dialog depend
        // on the current activity.
        if (appLifecycleTracker == null) return;
        Activity currentActivity = appLifecycleTracker.getmCurrentActivity();
        // While a P2PMessageActivity is in front, no notification or dialog is shown.
        if (currentActivity == null || currentActivity instanceof P2PMessageActivity) {
            return;
        }
        showNotification(mContext, getuiPushModel);
        showEntrustDialog(getuiPushModel);


    }

    /**
     * Re-reads the current activity rather than trusting the caller, because the dialog needs a
     * live Activity, not just a Context.
     */
    private void showEntrustDialog(GetuiPushModel pushModel) {
        AppLifecycleTracker appLifecycleTracker = App.getInstance().getAppLifecycleTracker();
        if (appLifecycleTracker == null) return;
        final Activity currentActivity = appLifecycleTracker.getmCurrentActivity();
        if (currentActivity == null || currentActivity instanceof P2PMessageActivity) {
            return;
        }
        // At most one entrust dialog at a time: a push arriving while it shows gets its
        // notification but no new dialog.
        if (centerTipsDialog != null && centerTipsDialog.isShowing()) return;
        // The dialog is bound to the activity read above; the click handlers use the same activity
        // for navigation.
        centerTipsDialog = new CenterTipsDialog(currentActivity);
        // Not cancelable, so the user must choose one of the two buttons to dismiss it.
        centerTipsDialog.setCancelable(false);
        centerTipsDialog.setDialogTitle(pushModel.getDetailTitle());
        centerTipsDialog.setContents(pushModel.getDetailContent());
        centerTipsDialog.setNegative("取消");
        centerTipsDialog.setPositive("立即查看");
        centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                centerTipsDialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                centerTipsDialog.dismiss();
                Map<String, String> param = new HashMap<>();
                param.put("pushLogId", pushModel.getPushLogId());
                param.put("caseType", pushModel.getCaseType());
                // A buy-type entrust opens its detail URL through dynamicJump. Any other case type
                // opens the native sale/lease detail page with pushLogId and caseType.
                if (EntrustHelper.isBuyEntrust(pushModel.getCaseType())) {
                    PageRouter.dynamicJump(currentActivity, PageRouter.contactWebUrlSimple(pushModel.getEntrustDetailUrl(), new HashMap<>()));
                } else {
                    PageRouter.jumpToSaleLeaseEntrustDetailPage(currentActivity, pushModel.getPushLogId(), pushModel.getCaseType(), null, null);
                }
            }
        });
        centerTipsDialog.show();
    }

    /**
     * 在通知栏显示消息提醒
     */
    private void showNotification(final Context context, GetuiPushModel getuiPushModel) {
        // When the user has turned off new-message notifications, nothing is posted.
        if(!mPrefManager.isReceiveNotifyForNewMessages()) return;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Resources resources = context.getResources();
        Bitmap bitmap = ((BitmapDrawable) resources.getDrawable(R.mipmap.ic_launcher)).getBitmap();
        // Request code 0 with FLAG_UPDATE_CURRENT means every push reuses one PendingIntent and
        // overwrites its extras with the latest model.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                ImNotificationClickActivity.navigateToImNotificationClickActivity(context, getuiPushModel),
                PendingIntent.FLAG_UPDATE_CURRENT);

        // COMMON_MSG_PUSH replaces the activity intent with a broadcast for the action
        // "com.ellazo.tornefen.ImNotificationClickReceiver".
        if ("COMMON_MSG_PUSH".equals(getuiPushModel.getMsgType())){
            pendingIntent = PendingIntent.getBroadcast(context, 0,
                    new Intent("com.ellazo.tornefen.ImNotificationClickReceiver"),
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Notification notification = null;
        // Android O and later require a channel. Creating it on every call is allowed, since
        // re-creating an existing channel id does not make a second one.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(mChannel);
            notification =
                    new NotificationCompat.Builder(context, id)
                            .setLargeIcon(bitmap)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(TextUtils.isEmpty(getuiPushModel.getDetailTitle()) ? "" : getuiPushModel.getDetailTitle())
                            .setContentText(getuiPushModel.getDetailContent())
                            .setAutoCancel(true)
                            .setTicker(getuiPushModel.getDetailContent())
                            .setContentIntent(pendingIntent)
                            .build();
        } else {
            // Before O, the builder takes no channel and marks the notification ongoing;
            // auto-cancel is still forced below.
            notification =
                    new NotificationCompat.Builder(context)
                            .setContentTitle(TextUtils.isEmpty(getuiPushModel.getDetailTitle()) ? "" : getuiPushModel.getDetailTitle())
                            .setContentText(getuiPushModel.getDetailContent())
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setLargeIcon(bitmap)
                            .setAutoCancel(true)
                            .setTicker(getuiPushModel.getDetailContent())
                            .setContentIntent(pendingIntent)
                            .setOngoing(true).build();
        }
        // Assigning rather than OR-ing replaces any defaults with sound only.
        notification.defaults = Notification.DEFAULT_SOUND;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // Because the id is always the same, a new push replaces the one already in the status bar
        // instead of adding another.
        notificationManager.notify(SYSTEM_MSG_NOTIFICATION_ID, notification);
    }

    /**
     * Shared id for every notification posted by this receiver.
     */
    public final static int SYSTEM_MSG_NOTIFICATION_ID = 0xfffffff;
}
