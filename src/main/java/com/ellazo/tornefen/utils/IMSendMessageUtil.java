/*
 * Builds chat messages for one-to-one sessions and either sends them through the NIM SDK or writes
 * them straight into the local message store as if they had already been delivered. Every server
 * send goes through the static sendMsg, which can wrap push data first and hands the SDK outcome
 * to an optional caller callback. Local-only inserts mostly go through saveMessageToLocalEx with a
 * caller-chosen timestamp, so a card can sit anywhere in the history. The query helpers first pull
 * server history for a session, guarded by PrefManager flags, and then read the local store; the
 * delete, mark-read and appointment helpers are built on those queries. Instance methods depend on
 * the field-injected Gson, while the static helpers reach preferences through App.getInstance().
 */
package com.ellazo.tornefen.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Vibrator;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ellazo.tornefen.App;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.flutter.BoostLifecycleListener;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;
import com.ellazo.tornefen.model.event.ExchangeMobileEvent;
import com.ellazo.tornefen.ui.module.im.extension.AppointmentGuideAttachment;
import com.ellazo.tornefen.ui.module.im.extension.BrokerHelloAttachment;
import com.ellazo.tornefen.ui.module.im.extension.CutPriceHouseExt;
import com.ellazo.tornefen.ui.module.im.extension.ExchangeMobileAttachment;
import com.ellazo.tornefen.ui.module.im.extension.HideCallPermissionAttachment;
import com.ellazo.tornefen.ui.module.im.extension.HouseCutAttachmentBase;
import com.ellazo.tornefen.ui.module.im.extension.HouseCutPhoneAttachment;
import com.ellazo.tornefen.ui.module.im.extension.HouseCutPreviewAttachment;
import com.ellazo.tornefen.ui.module.im.extension.HouseCutPriceCAttachment;
import com.ellazo.tornefen.ui.module.im.extension.HousePreviewMessageAttachment;
import com.ellazo.tornefen.ui.module.im.extension.MallCustomerServiceNoSolveProblemAttachment;
import com.ellazo.tornefen.ui.module.im.extension.MallCustomerServiceQuestionsAttachment;
import com.ellazo.tornefen.ui.module.im.extension.PlatformEntrustRegisterAttachment;
import com.ellazo.tornefen.ui.module.im.extension.SysNotificAttachment;
import com.ellazo.tornefen.ui.module.im.model.IMAppointmentGuide;
import com.ellazo.tornefen.ui.module.im.model.MallCustomerServiceQuestion;
import com.ellazo.tornefen.ui.module.im.session.IMCache;
import com.ellazo.tornefen.ui.module.im.utils.NotificationClickUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

/**
 * @des 网易云信工具
 */

public class IMSendMessageUtil {
    /**
     * Field-injected; the static helpers below read preferences through
     * App.getInstance().getPrefManager(), not through this field.
     */
    @Inject
    PrefManager mPrefManager;

    /**
     * Field-injected after the constructor returns, so it is only usable on instances built by the
     * injector; it is used to deep-copy CutPriceHouseExt objects and to serialize question lists.
     */
    @Inject
    Gson mGson;

    /**
     * Supplied once through the injected constructor and kept for the life of this instance.
     */
    private TeamSensitiveWordFilter mTeamSensitiveWordFilter;

    @Inject
    public IMSendMessageUtil(TeamSensitiveWordFilter teamSensitiveWordFilter) {
        mTeamSensitiveWordFilter = teamSensitiveWordFilter;
    }


    /**
     * 将消息插入本地消息库，并标记为已发送
     *
     * @param needMsgAck          该消息是否需要对方回执
     */
    public void saveMessageToLocal(IMMessage imMessage, boolean needMsgAck, final RequestCallbackWrapper<Void> callback){
        // Hands the SDK's single onResult, which carries both success and failure codes, straight
        // to the caller; a null callback means the outcome is simply dropped.
        NIMClient.getService(MsgService.class).saveMessageToLocal(imMessage, needMsgAck).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                if(callback!=null){
                    callback.onResult(code,result,exception);
                }
            }
        });
    }

    /**
     * 将消息插入本地消息库，并标记为已发送
     *
     * @param needMsgAck          该消息是否需要对方回执
     * @param time                消息时间
     */
    public static void saveMessageToLocalEx(IMMessage imMessage, boolean needMsgAck, long time, final RequestCallbackWrapper<Void> callback) {
        // Same as saveMessageToLocal, but the SDK stores the message with the given time, so a
        // local card can be placed at a past or future point in the history; all local-only
        // inserts below with explicit times use this.
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(imMessage, needMsgAck, time).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                if(callback!=null){
                    callback.onResult(code,result,exception);
                }
            }
        });
    }


    /**
     * 默认配置信息
     * 注意：仅对单聊有效
     */
    public void sendDefaultConfigMessage(IMMessage imMessage, boolean isSaveMessageToLocalDB, boolean enableRoaming, final boolean isSupportPush, final RequestCallback<Void> callback) {
        // For P2P sessions an existing config is kept and only enableRoaming is overwritten, so
        // flags set by the caller, such as enableUnreadCount=false in sendHouseCutPriceMsg,
        // survive into the send.
        if (SessionTypeEnum.P2P == imMessage.getSessionType()) {
            //服务器配置
            if (imMessage.getConfig() != null) {
                imMessage.getConfig().enableRoaming = enableRoaming;
            } else {
                CustomMessageConfig config = new CustomMessageConfig();
                config.enableRoaming = enableRoaming;
                imMessage.setConfig(config);
            }
        } else {
            // Non-P2P sessions get a fresh default config, which throws away any config the caller
            // attached and ignores enableRoaming.
            imMessage.setConfig(new CustomMessageConfig());
        }
        // Passes isSaveMessageToLocalDB and isSupportPush straight through; the actual SDK send
        // and callback forwarding happen in sendMsg.
        sendMsg(imMessage, isSaveMessageToLocalDB, isSupportPush, callback);
    }


    /**
     * Sends with roaming forced on and then removes the sender's own copy through deleteMsgSelf on
     * success, failure and exception alike, so the message never lingers in this side's store; the
     * caller's callback is told the outcome after the delete request is issued.
     */
    public void sendAndDeleteMessage(IMMessage imMessage, boolean localDB, boolean isSupportPush, final RequestCallback<Void> callback) {
        sendDefaultConfigMessage(imMessage, localDB, true, isSupportPush, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                NIMClient.getService(MsgService.class).deleteMsgSelf(imMessage, null);
                if (callback != null) {
                    callback.onSuccess(param);
                }
            }

            @Override
            public void onFailed(int code) {
                NIMClient.getService(MsgService.class).deleteMsgSelf(imMessage, null);
                if (callback != null) {
                    callback.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                NIMClient.getService(MsgService.class).deleteMsgSelf(imMessage, null);
                if (callback != null) {
                    callback.onException(exception);
                }
            }
        });
    }

    /**
     * 发送消息　有回调
     * 注意：仅对单聊有效
     */
    public void sendMessageLocal(IMMessage imMessage, boolean isSaveMessageToLocalDB, boolean enableRoaming, final RequestCallback<Void> callback) {
        // Applies the same config rule as sendDefaultConfigMessage, but instead of sending it only
        // inserts the message into the local store, so the peer never receives it.
        if (SessionTypeEnum.P2P == imMessage.getSessionType()) {
            //服务器配置
            if (imMessage.getConfig() != null) {
                imMessage.getConfig().enableRoaming = enableRoaming;
            } else {
                CustomMessageConfig config = new CustomMessageConfig();
                config.enableRoaming = enableRoaming;
                imMessage.setConfig(config);
            }
        } else {
            imMessage.setConfig(new CustomMessageConfig());
        }
        // The inserted record takes the message's own from account as its sender; SDK outcomes are
        // forwarded unchanged to the optional callback.
        NIMClient.getService(MsgService.class).insertLocalMessage(imMessage, imMessage.getFromAccount()).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                if (callback != null) {
                    callback.onSuccess(param);
                }
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) {
                    callback.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) {
                    callback.onException(exception);
                }
            }
        });


    }

    /**
     * 发送文本消息
     *
     * @param imAccid            对方账号
     * @param needMsgAck          该消息是否需要对方回执
     * @param text                文本内容
     */
    public static void sendNormalTextMessage(String imAccid, SessionTypeEnum sessionTypeEnum, String text, boolean needMsgAck, final RequestCallback<Void> callback) {
        // Builds a plain text message for any session type and sends it with push wrapping on;
        // needMsgAck is handed on as sendMsg's second argument.
        IMMessage imMessage = MessageBuilder.createTextMessage(imAccid, sessionTypeEnum, text);
        sendMsg(imMessage, needMsgAck, true, callback);
    }

    /**
     * 发送消息,不带回调
     *
     * @param imMessage
     */
    public static void sendMsg(IMMessage imMessage, boolean isSaveMessageToLocalDB) {
        // Convenience overload that turns push wrapping on and takes no callback.
        sendMsg(imMessage, isSaveMessageToLocalDB, true);
    }

    /**
     * 发送消息,不带回调
     *
     * @param imMessage
     */
    public static void sendMsg(IMMessage imMessage, boolean isSaveMessageToLocalDB, boolean isSupportPush) {
        // Convenience overload with no callback; the send result is not observed by anyone.
        sendMsg(imMessage, isSaveMessageToLocalDB, isSupportPush, null);
    }

    /**
     * 发送消息
     *
     * @param imMessage
     */
    public static void sendMsg(IMMessage imMessage, boolean isSaveMessageToLocalDB, boolean isSupportPush, final RequestCallback<Void> callback) {
        //推送的特殊处理
        if (isSupportPush) {
            // Lets NotificationClickUtils adjust the message's push-related data before it reaches
            // the SDK; callers that pass false, such as the exchange-mobile and cut-phone sends,
            // leave the message untouched.
            NotificationClickUtils.wrapRemotePushMessage(imMessage);
        }
        // The SDK reports the outcome asynchronously and each branch forwards it only when a
        // callback was given, so a null callback is allowed.
        NIMClient.getService(MsgService.class).sendMessage(imMessage,isSaveMessageToLocalDB).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                if (callback != null) {
                    callback.onSuccess(param);
                }
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) {
                    callback.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) {
                    callback.onException(exception);
                }
            }
        });
    }

    /**
     * 模拟系统通知
     *
     * @param ctx
     */
    public void voiceNotice(Context ctx) {
        // Plays the notification sound and vibrates once; the player is released on completion, on
        // a silent stream or on any failure, so no path keeps it alive.
        MediaPlayer mMediaPlayer = null;
        try {
            // Per Vibrator.vibrate(long[], int) the array alternates wait and vibrate lengths in
            // milliseconds: wait 0, vibrate 100, pause 200, vibrate 300; the repeat index -1 means
            // the pattern plays once.
            long[] pattern = {0, 100, 200, 300};
            Vibrator vibrator = (Vibrator) ctx.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(pattern, -1);
            mMediaPlayer = new MediaPlayer();
            // Releasing in the completion listener frees the native player after playback ends,
            // since nothing else keeps a reference to it.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }
            });

            // The data source is a resource URI inside the app's own package, addressed by numeric
            // id.
            mMediaPlayer.setDataSource(ctx, Uri.parse("android.resource://com.ellazo.tornefen/2131755015"));

            AudioManager audioManager = (AudioManager) ctx.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            // Vibration has already fired at this point; only the sound depends on the
            // notification stream volume.
            int volume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
            // A volume of 0 means the notification stream is muted, so the player is released
            // unused instead of being prepared and played.
            if (volume != 0) {
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
                mMediaPlayer.prepare();
                mMediaPlayer.start();
            } else {
                mMediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
        }
    }


    /**
     * 发送网易云信自定义信息
     *
     * @param imAccid         对方网易云信id
     * @param needMsgAck       该消息是否需要对方回执
     * @param enableRoaming    是否支持漫游消息
     */
    public void sendHouseMessage(String imAccid, boolean needMsgAck,
                                 boolean enableRoaming, final RequestCallback<Void> couldRequestCallback
            , Map<String, Object> object, final Map<String, Object> value) {
        // Builds a house preview card from the map, converted through fastjson, and uses the same
        // value map as both its remote and local extension so the CASE_TYPE and CASE_ID match
        // below can read it.
        HousePreviewMessageAttachment housePreviewMessageAttachment = new HousePreviewMessageAttachment(CustomAttachmentType.HousePreview);
        housePreviewMessageAttachment.parseData((JSONObject) JSONObject.toJSON(object));
        final IMMessage message = MessageBuilder.createCustomMessage(imAccid,//对方uid
                SessionTypeEnum.P2P,//P2P 代表单聊
                housePreviewMessageAttachment);//消息对象
        message.setRemoteExtension(value);
        message.setLocalExtension(value);
        //查询该对象所有本地消息记录
        NIMClient.getService(MsgService.class)
                .queryMessageListByType(
                        MsgTypeEnum.custom,
                        message,
                        Integer.MAX_VALUE).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> param) {
                for (IMMessage iMMessage : param) {
                    if (iMMessage.getAttachment() instanceof HousePreviewMessageAttachment) {
                        // If the new card has no extension, nothing can be matched, so every
                        // candidate is skipped and no old preview is deleted.
                        Map<String, Object> toExtra = message.getRemoteExtension();
                        if (toExtra == null) {
                            continue;
                        }
                        Map<String, Object> fromExtra = iMMessage.getRemoteExtension();
                        if (fromExtra == null) {
                            continue;
                        }
                        // String.valueOf unifies types, so Integer 42 and "42" both give "42", but
                        // 42.0 gives "42.0" and would not match; a missing key becomes "", so two
                        // cards that both lack CASE_ID match on type alone.
                        String toCaseType = toExtra.containsKey("CASE_TYPE") ? String.valueOf(toExtra.get("CASE_TYPE")) : "";
                        String toCaseId = toExtra.containsKey("CASE_ID") ? String.valueOf(toExtra.get("CASE_ID")) : "";

                        String fromCaseType = fromExtra.containsKey("CASE_TYPE") ? String.valueOf(fromExtra.get("CASE_TYPE")) : "";
                        String fromCaseId = fromExtra.containsKey("CASE_ID") ? String.valueOf(fromExtra.get("CASE_ID")) : "";

                        // Example: the new card has CASE_TYPE "1" and CASE_ID "42" and an older
                        // preview has the same pair, so the older one is removed and only the
                        // newest card for that house remains.
                        if (TextUtils.equals(toCaseType, fromCaseType) && TextUtils.equals(toCaseId, fromCaseId)) {
                            NIMClient.getService(MsgService.class).deleteChattingHistory(iMMessage);
                        }
                    }
                }
                // The new card is inserted only into the local store through sendMessageLocal, not
                // sent to the server; needMsgAck fills that method's isSaveMessageToLocalDB slot.
                sendMessageLocal(message, needMsgAck, enableRoaming, couldRequestCallback);
            }

            @Override
            public void onFailed(int code) {
                // A failed or broken query still inserts the new card, so at worst an older
                // duplicate preview stays in the history.
                sendMessageLocal(message, needMsgAck, enableRoaming, couldRequestCallback);
            }

            @Override
            public void onException(Throwable exception) {
                sendMessageLocal(message, needMsgAck, enableRoaming, couldRequestCallback);
            }
        });
    }


    /**
     * 发送网易云信自定义信息
     *
     * @param imAccid         对方网易云信id
     */
    public void sendHouseMessage(String imAccid, final Map<String, Object> object, final Map<String, Object> value) {
        // Defaults: needMsgAck false, roaming on and no callback.
        sendHouseMessage(imAccid, false, true, null, object, value);
    }

    /**
     * 发送网易云信文本信息
     *
     * @param text  文本信息
     * @param imAccid 对方网易云信id
     */

    public void senTextMessage(String text, String imAccid) {
        // Sends a P2P text message with the local-store flag, roaming and push wrapping all on,
        // and ignores the result.
        IMMessage textMessage = MessageBuilder.createTextMessage(imAccid, SessionTypeEnum.P2P, text);
        sendDefaultConfigMessage(textMessage, true, true, true, null);
    }

    /**
     * 发送网易云信文本信息
     *
     * @param text           文本信息
     * @param imAccid         对方网易云信id
     * @param needMsgAck       该消息是否需要对方回执
     * @param enableRoaming    是否支持漫游消息
     * @param couldRequestCallback 发送后的回调
     */
    public void senTextMessage(String text, String imAccid, boolean needMsgAck, boolean enableRoaming, final RequestCallback<Void> couldRequestCallback) {
        IMMessage textMessage = MessageBuilder.createTextMessage(imAccid, SessionTypeEnum.P2P, text);
        // Always P2P, so the config rule in sendDefaultConfigMessage keeps any config and sets
        // roaming from the argument.
        sendDefaultConfigMessage(textMessage, needMsgAck, enableRoaming, true, couldRequestCallback);
    }


    /**
     * 用户解除屏蔽
     *
     * @param imAccid         要解除屏蔽的用户网易uid
     * @param couldRequestCallback true操作成功的回调
     */

    public void clearShield(String imAccid, final RequestCallback<Void> couldRequestCallback) {
        // The caller's callback is attached directly to the SDK's blacklist removal, without the
        // null check used by the send helpers.
        NIMClient.getService(FriendService.class).removeFromBlackList(imAccid).setCallback(couldRequestCallback);
    }

    /**
     * 用户解除屏蔽
     *
     * @param imAccid         要解除屏蔽的用户网易uid
     */
    public void clearShield(String imAccid) {
        // Unblocks without observing the result.
        clearShield(imAccid, null);
    }
    /**
     * 用户禁止
     *
     * @param imAccid         要Shield的用户网易uid
     * @param callback true操作成功的回调
     */

    public void addShield(String imAccid, RequestCallback callback) {
        // Adds the account to the SDK blacklist; the raw callback is attached as given.
        NIMClient.getService(FriendService.class).addToBlackList(imAccid).setCallback(callback);
    }

    /**
     * Blocks without observing the result.
     */
    public void addShield(String imAccid) {
        addShield(imAccid, null);
    }


    /**
     * 发送交换手机号自定义消息
     *
     * @param imAccid          对方网易云信id
     * @param status           手机号交换状态
     * @param couldRequestCallback 发送后的回调
     */
    public void sendExchangeMobile(String imAccid, ExchangeMobileEvent status, RequestCallback<Void> couldRequestCallback) {
        // The attachment comes from ExchangeMobileAttachment.getRequestMessage(), and the answer
        // itself travels in the remote extension.
        IMMessage imMessage = MessageBuilder.createCustomMessage(
                String.valueOf(imAccid), SessionTypeEnum.P2P, ExchangeMobileAttachment.getRequestMessage());
        Map<String, Object> remotoExt = imMessage.getRemoteExtension();
        // A new message normally has no extension, so a fresh map is created; if one exists it is
        // modified in place.
        if (remotoExt == null) {
            remotoExt = new HashMap<>();
        }

        // Agreement picks the agree text and exchangeStatus 1, refusal the refuse text and 0; the
        // phone number is always included, whatever its value.
        remotoExt.put("content", status.isAgree() ? App.getInstance().getString(R.string.custom_message_change_mobile_agree) : App.getInstance().getString(R.string.custom_message_change_mobile_refuse));
        remotoExt.put("exchangeStatus", status.isAgree() ? 1 : 0);
        remotoExt.put("phoneNum", status.getPhoneNum());
        imMessage.setRemoteExtension(remotoExt);
        // Saved locally, sent without push wrapping and then removed from this side's store by
        // sendAndDeleteMessage.
        sendAndDeleteMessage(imMessage, true, false, couldRequestCallback);
    }

    /**
     * 发送设置隐号的状态通知
     *
     * @param sessionId      对方网易云信账号
     * @param status         隐号当前状态
     */
    public static void sendHideCallPermissionMessage(String sessionId, int status, RequestCallback<Void> couldRequestCallback) {
        // The status is carried twice: inside the attachment and as a string under KEY_STATUS in
        // the remote extension, so status 1 is stored as "1".
        HideCallPermissionAttachment hideCallPermissionAttachment = new HideCallPermissionAttachment();
        hideCallPermissionAttachment.setStatus(status);
        IMMessage imMessage = MessageBuilder.createCustomMessage(
                sessionId, SessionTypeEnum.P2P, hideCallPermissionAttachment);
        Map<String, Object> remotoExt = new HashMap<>();
        remotoExt.put("KEY_STATUS", String.valueOf(status));
        imMessage.setRemoteExtension(remotoExt);
        // Sent with push wrapping on and the local-store flag off.
        sendMsg(imMessage, false, true, couldRequestCallback);
    }

    /**
     * 保存经纪人打招呼的本地消息
     *
     * @param imAccid      对方网易云信账号
     * @param type           判断是发红包还是找我看房
     * @param money         金额
     */
    public void sendBrokerHelloMessage(String imAccid, Integer type, String money, final RequestCallbackWrapper<Void> couldRequestCallback) {
        // Writes a broker greeting card into the local store only; type must not be null, since
        // intValue() is called on it, and a null money is concatenated as "null".
        BrokerHelloAttachment brokerHelloAttachment = new BrokerHelloAttachment();
        // Type 1 selects the commission-refund texts; any other value selects the viewing-voucher
        // texts, so type 2 with money "50" gives the title 找我看房，获50元现金券.
        brokerHelloAttachment.title = type.intValue() == 1 ? "现在买房，享佣金全返" : "找我看房，获" + money + "元现金券";
        brokerHelloAttachment.subTitle = type.intValue() == 1 ? "成交即可获得佣金等额现金券" : "商城购物时可抵扣现金";

        brokerHelloAttachment.hintText = type.intValue() == 1 ? "1、现在找我约看任意房源，即送" + money + "元现金券；\n" +
                "2、向我登记买房/租房委托，成交即享佣金等额现金券；\n" +
                "3、现金券可在平台商城购物抵扣现金。"
                : "现在找我约看任意房源，我带您看房后，您对我的服务进行评价后，即可获得" + money + "元现金券；";

        IMMessage imMessage = MessageBuilder.createCustomMessage(
                imAccid, SessionTypeEnum.P2P, brokerHelloAttachment);
        // Setting the peer as sender and direction In makes the card show as received from the
        // broker, even though it is never sent.
        imMessage.setFromAccount(imAccid);
        imMessage.setDirect(MsgDirectionEnum.In);
        Map<String, Object> remotoExt = new HashMap<>();
        // The avatar comes from the UI kit's cached user info for the session; without cached info
        // KEY_HEADER is an empty string.
        UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(imMessage.getSessionId());
        remotoExt.put("KEY_HEADER", info != null ? info.getAvatar() : "");
        imMessage.setRemoteExtension(remotoExt);
        // The card does not raise the unread count or trigger a push, and is marked success so it
        // renders as a normal delivered message.
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        imMessage.setConfig(config);
        imMessage.setStatus(MsgStatusEnum.success);
        // Stamped with the current time, so it appears at the end of the history.
        saveMessageToLocalEx(imMessage, true, System.currentTimeMillis(), couldRequestCallback);


    }

    /**
     * 平台现金券，委托登记引导消息
     * @param imAccid
     * @param isVirtualHouse
     */
    public void sendPlatformEntrustRegisterMessage(String imAccid, int isVirtualHouse, final RequestCallbackWrapper<Void> couldRequestCallback) {
        // Builds a fixed-text entrust-registration card and stores it locally as an incoming
        // message from the peer, following the same pattern as sendBrokerHelloMessage.
        PlatformEntrustRegisterAttachment  platformEntrustRegisterAttachment = new PlatformEntrustRegisterAttachment();
        platformEntrustRegisterAttachment.title = "平台送你看房现金券";
        platformEntrustRegisterAttachment.subTitle = "佣金全返·万元现金补贴，提供八大安心协议保障";
        platformEntrustRegisterAttachment.operationText = "发布委托";

        IMMessage imMessage = MessageBuilder.createCustomMessage(imAccid, SessionTypeEnum.P2P, platformEntrustRegisterAttachment);
        imMessage.setFromAccount(imAccid);
        imMessage.setDirect(MsgDirectionEnum.In);
        Map<String, Object> remotoExt = new HashMap<>();
        // The router URL carries isVirtualHouse as a query value, so 1 gives a URL ending in
        // isVirtualHouse=1.
        remotoExt.put("android_router_url",
                "torneFen://com.dynamic?router=entrustPublishEnter&isVirtualHouse=" + isVirtualHouse);
        imMessage.setRemoteExtension(remotoExt);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        imMessage.setConfig(config);
        imMessage.setStatus(MsgStatusEnum.success);
        saveMessageToLocalEx(imMessage, true, System.currentTimeMillis(), couldRequestCallback);

    }

    /**
     * 砍价房源浏览推送
     *
     * @param uid
     */
    public void sendHouseCutPreviewMsg(String uid, Map<String, Object> remoteExtension, Map<String, Object> localExtension) {
        // The attachment is built from remoteExtension, while the message's remote and local
        // extensions both get localExtension, which the dedup check below reads.
        HouseCutPreviewAttachment previewAttachment = new HouseCutPreviewAttachment();
        previewAttachment.parseData((JSONObject) JSONObject.toJSON(remoteExtension));

        final IMMessage messageByAccount = MessageBuilder.createCustomMessage(uid,
                SessionTypeEnum.P2P, previewAttachment);
        // Marked outgoing and already successful before the send.
        messageByAccount.setDirect(MsgDirectionEnum.Out);
        messageByAccount.setStatus(MsgStatusEnum.success);
        messageByAccount.setRemoteExtension(localExtension);
        messageByAccount.setLocalExtension(localExtension);
        //app 自动发送一次 并且之前没有 相同的浏览记录
        String time = DateTimeHelper.formatDateTimeToString(new Date(DateTimeHelper.getSystemTime()), "yyyy-MM-dd");
        NIMClient.getService(MsgService.class).queryMessageListByTypes(Arrays.asList(MsgTypeEnum.custom),messageByAccount,
                DateTimeHelper.parseToDate(time).getTime(), QueryDirectionEnum.QUERY_OLD,Integer.MAX_VALUE,false).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> param) {
                boolean isHadSend = false;
                for (IMMessage imMessage : param) {
                    // Only earlier house-cut preview cards with an extension are compared;
                    // anything else is skipped.
                    if(!(imMessage.getAttachment() instanceof  HouseCutPreviewAttachment)){
                        continue;
                    }
                    Map<String, Object> toExt = imMessage.getRemoteExtension();
                    if(toExt==null){
                        continue;
                    }
                    // localExtension must not be null once a candidate reaches this point, because
                    // containsKey is called on it.
                    Map<String, Object> fromExt = localExtension;
                    String toCaseType=  fromExt.containsKey("CASE_TYPE")? String.valueOf(fromExt.get("CASE_TYPE")):"";
                    String toCaseId = fromExt.containsKey("CASE_ID")? String.valueOf(fromExt.get("CASE_ID")):"";

                    String fromCaseType =toExt.containsKey("CASE_TYPE")?String.valueOf(toExt.get("CASE_TYPE")):"";
                    String fromCaseId =toExt.containsKey("CASE_ID")? String.valueOf(toExt.get("CASE_ID")):"";
                    // Both sides are reduced to yyyy-MM-dd, so a match needs the candidate to have
                    // been stored on the device's current calendar day.
                    String fromMessageTime= DateTimeHelper.formatDateTimeToString(new Date(imMessage.getTime()), "yyyy-MM-dd");

                    String toMessageTime = DateTimeHelper.formatDateTimeToString(new Date(),"yyyy-MM-dd");

                    // Example: a card for CASE_TYPE "2" and CASE_ID "7" already stored in this
                    // session today counts as sent, so no second one goes out until the date
                    // changes.
                    if(TextUtils.equals(toCaseType, fromCaseType)&&TextUtils.equals(toCaseId,fromCaseId) &&
                            uid.equals( imMessage.getSessionId())&& toMessageTime.equals(fromMessageTime)){
                        isHadSend = true;
                        break;
                    }
                }
                // At most one automatic preview per house, session and day is sent, with the
                // local-store flag and push wrapping on.
                if(!isHadSend){
                    sendMsg(messageByAccount,true,true);
                }
            }

            // On query failure or exception nothing is sent, so an error suppresses the preview
            // instead of risking a duplicate.
            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });

    }

    /**
     * 发送砍价房源手机号消息，发送后删除本地记录
     *
     * @param account
     * @param content
     */
    public void sendHouseCutPhoneMsg(String content, String account, HouseCutAttachmentBase attachmentBase, CutPriceHouseExt cutPriceHouseEXT, RequestCallback couldRequestCallback) {
        // A Gson round trip deep-copies the caller's ext, so setting cMobile does not change the
        // caller's object; a null ext would serialize to null and fail on the next line.
        CutPriceHouseExt priceHouseEXT = mGson.fromJson(mGson.toJson(cutPriceHouseEXT), CutPriceHouseExt.class);
        priceHouseEXT.cMobile = content;
        HouseCutPhoneAttachment attachment = new HouseCutPhoneAttachment();
        // The base attachment's packed data is parsed into a phone-type attachment, giving a new
        // object with the base's fields.
        attachment.parseData(attachmentBase.packData());
        IMMessage receiptMessage = MessageBuilder.createCustomMessage(
                account, SessionTypeEnum.P2P, attachment);
        // P2P, so this config survives sendDefaultConfigMessage: no unread count and no push from
        // the server.
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        receiptMessage.setConfig(config);
        // Converting through Gson into Map<String, Object> turns numeric fields into Double values
        // in the remote extension.
        receiptMessage.setRemoteExtension(mGson.fromJson(mGson.toJson(priceHouseEXT), new TypeToken<Map<String, Object>>() {
        }.getType()));
        // Sent without push wrapping, and the sender's own copy is then deleted by
        // sendAndDeleteMessage.
        sendAndDeleteMessage(receiptMessage, true, false, couldRequestCallback);

    }

    /**
     * Like sendHouseCutPhoneMsg, but the copied ext carries the formatted cut amount and the
     * message stays in this side's history.
     */
    public void sendHouseCutPriceMsg(Double originPrice, String account, HouseCutAttachmentBase attachmentBase, CutPriceHouseExt cutPriceHouseEXT, RequestCallback couldRequestCallback) {

        CutPriceHouseExt priceHouseEXT = mGson.fromJson(mGson.toJson(cutPriceHouseEXT), CutPriceHouseExt.class);
        // A null originPrice is formatted as 0; the ##0.# pattern allows at most one decimal
        // digit.
        priceHouseEXT.cutMoney = NumberHelper.formatNumber(originPrice == null ? 0 : originPrice, "##0.#");

        HouseCutPriceCAttachment attachment = new HouseCutPriceCAttachment();
        attachment.parseData(attachmentBase.packData());
        IMMessage receiptMessage = MessageBuilder.createCustomMessage(
                account, SessionTypeEnum.P2P, attachment);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        receiptMessage.setConfig(config);
        receiptMessage.setRemoteExtension(mGson.fromJson(mGson.toJson(priceHouseEXT), new TypeToken<Map<String, Object>>() {
        }.getType()));
        // Sent with the local-store flag on, roaming off and push wrapping on; unlike the phone
        // message it is not deleted afterwards.
        sendDefaultConfigMessage(receiptMessage, true, false, true, couldRequestCallback);
    }

    /**
     * 系统自动发送消息到android
     * @param account
     * @param imPushAttachment
     */
    public void sendSysNotificationMsg(String account, SysNotificAttachment imPushAttachment,final RequestCallbackWrapper<Void> couldRequestCallback) {
        // Copies the caller's attachment into a fresh instance through packData and parseData, so
        // the stored message does not share the caller's object.
        SysNotificAttachment attachment = new SysNotificAttachment();
        attachment.parseData(imPushAttachment.packData());
        IMMessage receiptMessage = MessageBuilder.createCustomMessage(
                account, SessionTypeEnum.P2P, attachment);
        // Shown as an incoming, already successful message from the given account, with no unread
        // count and no push.
        receiptMessage.setDirect(MsgDirectionEnum.In);
        receiptMessage.setStatus(MsgStatusEnum.success);
        receiptMessage.setFromAccount(account);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        receiptMessage.setConfig(config);
        // Stored at the notification's own createTime, parsed by DateTimeHelper, so it sorts by
        // when the notification was created rather than by when it was saved.
        saveMessageToLocalEx(receiptMessage, true, DateTimeHelper.parseToDate(attachment.createTime).getTime(), couldRequestCallback);

    }


    /**
     * 商城客服--保存问题自定义消息
     *
     * @param uid
     * @param staffAvatar
     * @param question
     */
    public void saveMallCustomerServiceQuestionMsg(String uid, String staffName, String staffAvatar,
                                                   List<MallCustomerServiceQuestion> question, String currentStaff,
                                                   RequestCallbackWrapper<Void> requestCallback) {
        // Saves a customer-service question card locally as if the staff account had sent it; the
        // staff name, avatar and text travel in the remote extension.
        MallCustomerServiceQuestionsAttachment attachment = new MallCustomerServiceQuestionsAttachment();
        IMMessage receiptMessage = MessageBuilder.createCustomMessage(
                uid, SessionTypeEnum.P2P, attachment);
        receiptMessage.setDirect(MsgDirectionEnum.In);
        receiptMessage.setFromAccount(uid);
        receiptMessage.setStatus(MsgStatusEnum.success);
        Map<String, Object> value = new HashMap<>();
        value.put("KEY_NAME", staffName);
        value.put("KEY_HEADER", staffAvatar);
        // KEY_QUESTIONS is written only for a non-empty list, as a Gson JSON string, so readers
        // must handle the key being absent.
        if (Lists.notEmpty(question)) {
            value.put("KEY_QUESTIONS", mGson.toJson(question));
        }
        value.put("KEY_CONTENT", currentStaff);

        receiptMessage.setRemoteExtension(value);
        // Only the unread count is turned off here; enablePush keeps the config's default.
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        receiptMessage.setConfig(config);
        // Uses DateTimeHelper's system time, so the card lands at the current end of the history.
        saveMessageToLocalEx(receiptMessage, true, DateTimeHelper.getSystemTime(), requestCallback);
    }

    /**
     * 商城客服--保存问题未解决自定义消息
     *
     * @param uid
     * @param staffAvatar
     */
    public void saveMallCustomerServiceNoSolveProblemMsg(String uid, String staffName, String staffAvatar,
                                                         RequestCallbackWrapper<Void> requestCallback) {
        // Same local incoming-card pattern as the question card, with a fixed prompt text and no
        // question list.
        MallCustomerServiceNoSolveProblemAttachment attachment = new MallCustomerServiceNoSolveProblemAttachment();
        IMMessage receiptMessage = MessageBuilder.createCustomMessage(
                uid, SessionTypeEnum.P2P, attachment);
        receiptMessage.setDirect(MsgDirectionEnum.In);
        receiptMessage.setFromAccount(uid);
        receiptMessage.setStatus(MsgStatusEnum.success);
        Map<String, Object> value = new HashMap<>();
        value.put("KEY_NAME", staffName);
        value.put("KEY_HEADER", staffAvatar);
        value.put("KEY_CONTENT", "问题未解决？我要转人工客服");
        receiptMessage.setRemoteExtension(value);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        receiptMessage.setConfig(config);
        saveMessageToLocalEx(receiptMessage, true, DateTimeHelper.getSystemTime(), requestCallback);
    }


    /**
     * 保存预约解释自定义消息
     *
     * @param account
     * @param registerGuide
     */
    public static void saveAppointmentMessage(String account, final List<IMAppointmentGuide> registerGuide,
                                              final IListener.Zero listener) {
        // Rebuilds the appointment guide cards for a session: every existing
        // AppointmentGuideAttachment message is deleted first, then new cards are saved from the
        // given guides, and the listener fires exactly once when all of that has finished.
        deleteAllMsgByAttachment(account, new Class<?>[]{AppointmentGuideAttachment.class}, list -> {

            // An empty or null guide list leaves the session with no guide cards and fires the
            // listener straight away.
            if (Lists.notEmpty(registerGuide)) {
                final AtomicInteger atomicInteger = new AtomicInteger(0);
                int expected = 0;
                // Each guide yields zero, one or two saves, so [agent+customer, agent only] gives
                // an expected count of 3.
                for (IMAppointmentGuide guide : registerGuide) {
                    if (guide.isAgentInvitation()) {
                        expected++;
                    }
                    if (guide.isCustomerInvitation()) {
                        expected++;
                    }
                }
                final int expectedCount = expected;
                RequestCallbackWrapper<Void> requestCallbackWrapper = new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                        // Counts finished saves, whether or not they succeeded, because
                        // RequestCallbackWrapper reports both through onResult. The listener fires
                        // when the count equals the number of saves the guides yield.
                        if (atomicInteger.incrementAndGet() == expectedCount) {
                            listener.onListen();
                        }

                    }
                };
                // Every guide is passed on, but only its invitation flags decide which cards are
                // saved; all saves share the one counting callback.
                for (IMAppointmentGuide imAppointmentGuide : registerGuide) {
                    createLocalAppointmentGuideMessages(account, imAppointmentGuide, requestCallbackWrapper);
                }
                // With no invitation flags set no save is issued and the counting callback never
                // runs, so the listener must be called here.
                if (expectedCount == 0) {
                    listener.onListen();
                }
            } else {
                listener.onListen();
            }

        });
    }

    /**
     * 生成 本地预约解释 自定义消息
     */
    private static void createLocalAppointmentGuideMessages(String uid, IMAppointmentGuide imAppointmentGuide, RequestCallbackWrapper<Void> requestCallback) {
        // Both branches can run for one guide, producing an incoming and an outgoing card.
        if (imAppointmentGuide.isAgentInvitation()) {
            createOtherSendLocalAppointmentGuideMessages(uid, imAppointmentGuide, requestCallback);
        }
        if (imAppointmentGuide.isCustomerInvitation()) {
            createMeSendLocalAppointmentGuideMessages(uid, imAppointmentGuide, requestCallback);
        }

    }

    /**
     * 经纪人给我发送预约
     */
    private static void createOtherSendLocalAppointmentGuideMessages(String uid, IMAppointmentGuide imAppointmentGuide, RequestCallbackWrapper<Void> requestCallback) {
        // The guide's update time, parsed as yyyy-MM-dd HH:mm:ss, becomes the message time, so the
        // card sits where the invitation happened in the history.
        Map<String, Object> localExtension = getLocalExtension(imAppointmentGuide);
        long updateTime = DateUtils.getTimestamp("yyyy-MM-dd HH:mm:ss", imAppointmentGuide.getUpdateTime());
        createLocalAppointmentGuideMessages(uid, uid, MsgDirectionEnum.In, localExtension, updateTime, requestCallback);
    }

    /**
     * 我给经纪人发邀约
     */
    private static void createMeSendLocalAppointmentGuideMessages(String uid, IMAppointmentGuide imAppointmentGuide, RequestCallbackWrapper<Void> requestCallback) {
        // Sender is the current account from IMCache and the direction is Out, so the card shows
        // as the user's own invitation to the agent.
        Map<String, Object> localExtension = getLocalExtension(imAppointmentGuide);
        long updateTime = DateUtils.getTimestamp("yyyy-MM-dd HH:mm:ss", imAppointmentGuide.getUpdateTime());
        createLocalAppointmentGuideMessages(uid, IMCache.getAccount(), MsgDirectionEnum.Out, localExtension, updateTime, requestCallback);

    }

    /**
     * 生成自定义消息
     *
     * @param toUid
     * @param direction
     * @param localExtension
     * @param requestCallbackWrapper
     */
    private static void createLocalAppointmentGuideMessages(String toUid, String fromUid, MsgDirectionEnum direction, Map<String, Object> localExtension, long updateTime, RequestCallbackWrapper<Void> requestCallbackWrapper) {
        // The guide data goes only into the local extension, so these cards are never part of
        // anything sent to the server.
        AppointmentGuideAttachment appointmentGuideAttachment = new AppointmentGuideAttachment();
        IMMessage message = MessageBuilder.createCustomMessage(
                toUid, SessionTypeEnum.P2P, appointmentGuideAttachment);
        message.setLocalExtension(localExtension);
        message.setFromAccount(fromUid);
        CustomMessageConfig customMessageConfig = new CustomMessageConfig();        // 设置客户端消息不计入未读、不发推送。
        customMessageConfig.enableUnreadCount = false;
        customMessageConfig.enablePush=false;
        message.setConfig(customMessageConfig);
        // Marked success and given an explicit direction so it renders like a delivered message on
        // the intended side.
        message.setStatus(MsgStatusEnum.success);
        message.setDirect(direction);
        saveMessageToLocalEx(message, true, updateTime, requestCallbackWrapper);
    }

    /**
     * Uses a new Gson because the static path has no access to the injected instance; the whole
     * guide is stored as a JSON string under KEY_DATA.
     */
    private static Map<String, Object> getLocalExtension(IMAppointmentGuide imAppointmentGuide) {
        Map<String, Object> localExtension = new HashMap<>();
        localExtension.put("KEY_DATA", new Gson().toJson(imAppointmentGuide));
        return localExtension;
    }

    /**
     * 删除该account属于指定附件类型的所有消息
     */
    public static void deleteAllMsgByAttachment(String account, Class<?>[] clzs, IListener.One<List<IMMessage>> listener) {
        // Defaults: P2P session and a predicate that accepts every matching message.
        deleteAllMsgByAttachment(account, clzs, im -> true, listener);
    }

    /**
     * Deletes every message in the session whose attachment matches one of the classes.
     */
    public static void deleteAllMsgByAttachment(String account, SessionTypeEnum sessionType, Class<?>[] clzs, IListener.One<List<IMMessage>> listener) {
        deleteAllMsgByAttachment(account, sessionType, clzs, im -> true, listener);
    }


    /**
     * Defaults the session type to P2P.
     */
    public static void deleteAllMsgByAttachment(String account, Class<?>[] clzs, IConvertor.One<IMMessage, Boolean> convertor, IListener.One<List<IMMessage>> listener) {
        deleteAllMsgByAttachment(account, SessionTypeEnum.P2P, clzs, convertor, listener);
    }

    /**
     * Fetches the matching messages, deletes those the predicate accepts one by one, and reports
     * exactly the deleted ones; the list is empty if none matched, and the listener may be null.
     */
    public static void deleteAllMsgByAttachment(String account, SessionTypeEnum sessionType, Class<?>[] clzs, IConvertor.One<IMMessage, Boolean> convertor, IListener.One<List<IMMessage>> listener) {
        queryAllMsgByAllAttachment(account, sessionType, clzs, list -> {
            List<IMMessage> result = new ArrayList<>();
            if (Lists.notEmpty(list)) {
                for (IMMessage imMessage : list) {
                    if (convertor.onHandle(imMessage)) {
                        NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                        result.add(imMessage);
                    }
                }
            }
            if (listener != null) {
                listener.onListen(result);
            }
        });
    }


    /**
     * 得到该account属于clz类型附件的所有消息记录
     */
    public static void queryAllMsgByAllAttachment(String account, Class<?>[] clzs, IListener.One<List<IMMessage>> listener) {
        // Defaults the session type to P2P.
        queryAllMsgByAllAttachment(account, SessionTypeEnum.P2P, clzs, listener);
    }

    /**
     * 得到该account属于clz类型附件的所有消息记录
     */
    public static void queryAllMsgByAllAttachment(String account, SessionTypeEnum sessionTypeEnum, Class<?>[] clzs, IListener.One<List<IMMessage>> listener) {
        // Reads the session's whole history through queryAllMsg and keeps only the messages whose
        // attachment is an instance of one of the classes; the listener must not be null.
        queryAllMsg(account, sessionTypeEnum, list -> {
            List<IMMessage> result = Lists.filter(list, im -> {
                MsgAttachment attachment = im.getAttachment();
                for (Class<?> clz : clzs) {
                    // isInstance is false for a null attachment, so plain text messages never
                    // match, and an empty class array yields an empty result.
                    if (clz.isInstance(attachment)) {
                        return true;
                    }
                }
                return false;
            });
            listener.onListen(result);

        });
    }

    /**
     * 某个对话的所有消息
     */
    public static void queryAllMsg(String account, SessionTypeEnum sessionType, IListener.One<List<IMMessage>> listener) {
        // Anchored at time 0 and reading toward newer messages with Integer.MAX_VALUE as the size,
        // so the whole stored history of the session is requested.
        queryAllMsg(account, sessionType, 0, QueryDirectionEnum.QUERY_NEW, Integer.MAX_VALUE, true, listener);
    }

    /**
     * 消息记录
     *
     * @param account       对话account
     * @param sessionType
     * @param anchorTime    查询锚点的时间
     * @param direction     查询方向
     * @param conditionSize 查询条数上限
     * @param needLimitTime
     */
    public static void queryAllMsg(String account, SessionTypeEnum sessionType, long anchorTime,
                                   QueryDirectionEnum direction, int conditionSize, boolean needLimitTime, IListener.One<List<IMMessage>> listener) {
        // The empty message carries only the session and the anchor time, which is all the query
        // needs.
        IMMessage anchor = MessageBuilder.createEmptyMessage(account, sessionType, anchorTime);
        queryAllMsg(anchor, direction, conditionSize, needLimitTime, listener);
    }

    public static void queryAllMsg(IMMessage anchor,
                                   QueryDirectionEnum direction, int conditionSize, boolean needLimitTime, IListener.One<List<IMMessage>> listener) {
        // History is pulled from the server first, or skipped when already pulled, and only then
        // is the local store queried.
        pullAllMessageHistory(anchor.getSessionId(), anchor.getSessionType(), () -> NIMClient.getService(MsgService.class).queryMessageListEx(anchor, direction,
                conditionSize, needLimitTime).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {

            @Override
            public void onResult(int code, List<IMMessage> result, Throwable exception) {
                // Errors and null results become an empty list, so the listener always gets a
                // non-null list.
                List<IMMessage> msgs = new ArrayList<>();
                if (Lists.notEmpty(result)) {
                    msgs.addAll(result);
                }
                listener.onListen(msgs);
            }
        }));
    }


    /**
     * Runs the listener at once when the preference flag says this history was already pulled;
     * otherwise it writes the flag and starts paging from time 0.
     */
    public static void pullAllMessageHistory(String account, SessionTypeEnum sessionType, IListener.Zero listener) {
        if (App.getInstance().getPrefManager().isHadQueryAllHistory(account)) {
            if (listener != null) {
                listener.onListen();
            }
            return;
        }
        // The flag is written before paging starts, not when it finishes.
        App.getInstance().getPrefManager().setHasQueryAllHistory(NimUIKit.getAccount()+account);

        pullAllMessageHistory(MessageBuilder.createEmptyMessage(account, sessionType, 0), listener);
    }

    private static void pullAllMessageHistory(IMMessage anchor, IListener.Zero listener) {
        // Requests pages of 100 and asks the SDK to persist them locally, so later local queries
        // see the pulled messages.
        NIMClient.getService(MsgService.class).pullMessageHistory(anchor, 100, true).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> result, Throwable exception) {
                // A full page may mean more remain, so the next request is anchored at the page's
                // first message; 250 messages take pages of 100, 100 and 50, and the listener
                // fires after the third.
                if (result != null && result.size() >= 100) {
                    pullAllMessageHistory(result.get(0), listener);
                } else {
                    // A short, empty or failed page ends the paging and releases the waiting
                    // caller.
                    if (listener != null) {
                        listener.onListen();
                    }
                }
            }
        });
    }

    /**
     * 获取消息记录
     *
     * @param uuids
     */
    public static void queryMessageListByUuid(List<String> uuids, IListener.One<List<IMMessage>> listener) {
        // Looks up stored messages by uuid; a null or empty result becomes an empty list before
        // the listener, which must not be null, is called.
        NIMClient.getService(MsgService.class).queryMessageListByUuid(uuids).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> result, Throwable exception) {
                List<IMMessage> msgs = new ArrayList<>();
                if (Lists.notEmpty(result)) {
                    msgs.addAll(result);
                }
                listener.onListen(msgs);
            }
        });
    }

    // 当前聊天的uid
    public static void setChattingAccount(String uid, SessionTypeEnum sessionTypeEnum) {
        // Passes the open session straight to the SDK.
        NIMClient.getService(MsgService.class).setChattingAccount(uid, sessionTypeEnum);
    }

    /**
     * 清除未读数
     *
     * @param uid
     * @param sessionTypeEnum
     * @param listener
     */
    public static void clearUnreadCount(String uid, SessionTypeEnum sessionTypeEnum, IListener.One<Boolean> listener) {
        // Clears the count synchronously, refreshes the message view through
        // BoostLifecycleListener and always reports true.
        NIMClient.getService(MsgService.class).clearUnreadCount(uid, sessionTypeEnum);
        BoostLifecycleListener.refreshMsg();
        listener.onListen(true);
    }

    /**
     * 标为已读
     *
     * @param uuids
     * @param listener
     */
    public static void messageReaded(String uid, List<String> uuids, IListener.One<Boolean> listener) {
        // Reports false when none of the uuids resolve to a stored message; otherwise every found
        // message is marked read and a receipt is sent before a single refresh and a true result.
        queryMessageListByUuid(uuids, list -> {
            if (Lists.notEmpty(list)) {
                for (IMMessage imMessage : list) {
                    messageReaded(imMessage);
                }
                BoostLifecycleListener.refreshMsg();
                listener.onListen(true);
            } else {
                listener.onListen(false);
            }
        });

    }

    /**
     * Sets the read status, saves it to the local store and sends a read receipt addressed to the
     * message's sender.
     */
    public static void messageReaded(IMMessage imMessage) {
        imMessage.setStatus(MsgStatusEnum.read);
        NIMClient.getService(MsgService.class).updateIMMessageStatus(imMessage);
        NIMClient.getService(MsgService.class).sendMessageReceipt(imMessage.getFromAccount(), imMessage);
    }

    /**
     * 获取会话状态
     *
     * @param uid
     */
    public static void getRecentContact(String uid, SessionTypeEnum sessionTypeEnum, IListener.One<RecentContact> listener) {
        // The local recent contact is used only when this uid was queried before and the contact
        // exists; otherwise the flag is set and the contact is read again after the history pull.
        RecentContact recentContact = NIMClient.getService(MsgService.class).queryRecentContact(uid, sessionTypeEnum);
        if (App.getInstance().getPrefManager().isHadQueryRecentContact(uid) && recentContact != null) {
            listener.onListen(recentContact);
        } else {
            App.getInstance().getPrefManager().setHadQueryRecentContact(uid);
            // The contact is re-read after the pull, but the listener can still receive null if
            // the session has no history.
            pullAllMessageHistory(uid, sessionTypeEnum, () -> {
                RecentContact recentContact1 = NIMClient.getService(MsgService.class).queryRecentContact(uid, sessionTypeEnum);
                listener.onListen(recentContact1);
            });
        }
    }

    /**
     * 删除消息
     *
     * @param uuids
     * @param listener
     */
    public static void deleteMessageList(List<String> uuids, IListener.One<Boolean> listener) {
        // Deletes every message that the uuids resolve to and reports true, or reports false when
        // none resolve.
        queryMessageListByUuid(uuids, list -> {
            if (Lists.notEmpty(list)) {
                List<IMMessage> logs = new ArrayList<>();
                for (IMMessage imMessage : list) {
                    if (imMessage.getAttachment() instanceof SysNotificAttachment) {
                        logs.add(imMessage);
                    }
                    NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                }
                if (!logs.isEmpty()) {
                }
                listener.onListen(true);
            } else {
                listener.onListen(false);
            }
        });

    }


}
