/*
 * Routes a tap on an instant-message push notification to the right screen, and stamps outgoing
 * messages with the fields that make that routing possible. On the receiving side,
 * preDealWithRemotePushMessage inspects a launch Intent and stores a pending source: an IMMessage
 * or an Intent, with a string map set from outside as a third option.
 * dealWithRemotePushMessage(Activity) later consumes the highest-priority source, either jumping
 * to an android_router_url found in the remote extension or opening a P2P or team chat through
 * SessionHelper. The pending fields are state shared across calls, so the pre-deal step has to run
 * before the deal step, and each handler clears its field once it has acted. wrapRemotePushMessage
 * is the static sending-side counterpart that writes the session ID, the session type and the
 * serialized remote extension into the push payload.
 */
package com.ellazo.tornefen.ui.module.im.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.ellazo.tornefen.App;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.ellazo.tornefen.utils.Lists;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NotificationClickUtils {

    /**
     * Key under which the remote extension travels as a JSON string, in both intent extras and
     * payload maps; wrapRemotePushMessage writes it, and the Intent and Map handlers parse it back
     * with Gson.
     */
    public static final String REMOTE_EXTENSION = "RemoteExtension";
    /**
     * Extension key whose non-empty value is passed to PageRouter.jump instead of opening a chat.
     */
    public static final String ANDROID_ROUTER_URL = "android_router_url";

    public static final String SESSION_ID = "sessionID"; //sessionId
    public static final String SESSION_TYPE = "sessionType"; //会话类型 0表示P2P 1表示群聊
    /**
     * Keys of the nested map that wrapRemotePushMessage stores under oppoField.
     */
    public static final String CLICK_ACTION_TYPE = "click_action_type";
    public static final String CLICK_ACTION_URL = "click_action_url";

    /**
     * Pending sources of a notification tap: dealWithRemotePushMessage(Activity) checks the
     * message first, then the map, then the intent, and each handler resets its own field to null.
     */
    private IMMessage mRemotePushMessage;
    private Intent mRemotePushIntent;
    private Map<String, String> mRemotePushMap;

    @Inject
    SessionHelper mSessionHelper;
    @Inject
    Gson mGson;

    @Inject
    public NotificationClickUtils() {
    }

    public void setRemotePushMessage(IMMessage remotePushMessage) {
        mRemotePushMessage = remotePushMessage;
    }

    public void setRemotePushIntent(Intent remotePushIntent) {
        mRemotePushIntent = remotePushIntent;
    }

    public void setRemotePushMap(Map<String, String> remotePushMap) {
        mRemotePushMap = remotePushMap;
    }

    /**
     * Asks the Flutter side, through a MethodChannel result, whether privacy was agreed. Only a
     * result whose string form equals "1" (ignoring case) counts as agreement. Error and
     * notImplemented are treated as refusal, which skips the FCM check in preDealWithIntent.
     */
    public void preDealWithRemotePushMessage(Intent intent) {
        if (intent == null) return;

        App.getInstance().getBoostLifecycleListener().isAgreePrivacy(new MethodChannel.Result() {
            @Override
            public void success(Object o) {
                boolean agreePrivacy = String.valueOf(o).equalsIgnoreCase("1");
                preDealWithIntent(intent, agreePrivacy);
            }

            @Override
            public void error(String s, String s1, Object o) {
                preDealWithIntent(intent, false);
            }

            @Override
            public void notImplemented() {
                preDealWithIntent(intent, false);
            }
        });
    }

    void preDealWithIntent(Intent intent, boolean agreePrivacy) {
        // The NIM SDK notification messages are read from this extra, and only the last element of
        // the list is kept, so with several messages the tap opens the session of the last one.
        ArrayList<IMMessage> messages = (ArrayList<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        if (Lists.notEmpty(messages)) {
            setRemotePushMessage(messages.get(messages.size() - 1));
        } else {
            // fcm
            if (agreePrivacy && NIMClient.getService(MixPushService.class).isFCMIntent(intent)) {
                intent.putExtra("isFCM", "1");
                setRemotePushIntent(intent);
                return;
            }

            // Other intents are kept only when both session extras are non-empty, the same check
            // the Intent handler repeats before acting.
            String sessionId = intent.getStringExtra(SESSION_ID);
            String sessionType = intent.getStringExtra(SESSION_TYPE);
            if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(sessionType)) {
                setRemotePushIntent(intent);
            }
        }
    }

    /**
     * Handles at most one pending source per call; if several are set, the lower-priority ones
     * stay stored for a later call.
     */
    public void dealWithRemotePushMessage(Activity activity) {
        if (mRemotePushMessage != null) {
            dealWithRemotePushMessage(activity, mRemotePushMessage);
        } else if (mRemotePushMap != null) {
            dealWithRemotePushMessage(activity, mRemotePushMap);
        } else if (mRemotePushIntent != null) {
            dealWithRemotePushMessage(activity, mRemotePushIntent);
        }
    }

    private void dealWithRemotePushMessage(Activity activity, IMMessage message) {
        switch (message.getSessionType()) {
            case P2P:
                // 跳消息聊天
                message.getAttachment();

                // For P2P the chat partner is the sender account, not getSessionId, and a
                // non-empty router URL in the remote extension takes precedence over opening the
                // chat.
                String sessionId = message.getFromAccount();
                Map<String, Object> remoteExtension = message.getRemoteExtension();
                if (remoteExtension != null && remoteExtension.get(ANDROID_ROUTER_URL) != null
                        && !TextUtils.isEmpty(remoteExtension.get(ANDROID_ROUTER_URL).toString())) {
                    //如果推送里面含有跳转链接,就执行跳转
                    PageRouter.jump(activity, remoteExtension.get(ANDROID_ROUTER_URL).toString());
                } else {
                    //否则默认跳转到聊天页面
                    startChat(activity, "0", sessionId);
                }
                break;
            // Team sessions use the message's session ID; other session types do nothing.
            case Team:
                // 跳讨论会话
                startChat(activity, "1", message.getSessionId());
                break;
            default:
                break;
        }
        // Cleared for every session type, so a message with an unsupported type is dropped rather
        // than kept pending.
        mRemotePushMessage = null;
    }

    private void dealWithRemotePushMessage(Activity activity, Intent intent) {
        String sessionId = intent.getStringExtra(SESSION_ID);
        String sessionType = intent.getStringExtra(SESSION_TYPE);
        String remoteExtension = intent.getStringExtra(REMOTE_EXTENSION);

        // For tagged FCM intents the extension comes from parseFCMPayload instead of the
        // REMOTE_EXTENSION extra.
        if ("1".equals(intent.getStringExtra("isFCM"))) {
            remoteExtension = NIMClient.getService(MixPushService.class).parseFCMPayload(intent);
        }

        // Gson returns null for a null or empty extension string, so the chat branch runs.
        // Malformed JSON throws, is printed, and no navigation happens. The session type is passed
        // through as a string, and only "0" or "1" open a chat.
        if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(sessionType)) {
            try {
                // 解析推送扩展字段
                Map<String, Object> fcmPayload = mGson.fromJson(remoteExtension, Map.class);
                //如果推送里面含有跳转链接,就执行跳转
                if (fcmPayload != null && fcmPayload.get(ANDROID_ROUTER_URL) != null && !TextUtils.isEmpty(fcmPayload.get(ANDROID_ROUTER_URL).toString())) {
                    PageRouter.jump(activity, fcmPayload.get(ANDROID_ROUTER_URL).toString());
                } else {
                    //否则默认跳转到聊天页面
                    startChat(activity, sessionType, sessionId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Reached even when parsing failed, so a failing intent is not retried; if either
            // session extra is missing, the intent stays pending.
            mRemotePushIntent = null;
        }
    }

    /**
     * Same flow as the Intent handler, for a payload map supplied through setRemotePushMap;
     * nothing in this class fills that map.
     */
    private void dealWithRemotePushMessage(Activity activity, Map<String, String> pushPayload) {
        String sessionId = pushPayload.get(SESSION_ID);
        String sessionType = pushPayload.get(SESSION_TYPE);
        String remoteExtension = pushPayload.get(REMOTE_EXTENSION);

        if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(sessionType)) {
            try {
                // 解析推送扩展字段
                Map<String, Object> fcmPayload = mGson.fromJson(remoteExtension, Map.class);
                //如果推送里面含有跳转链接,就执行跳转
                if (fcmPayload != null && fcmPayload.get(ANDROID_ROUTER_URL) != null && !TextUtils.isEmpty(fcmPayload.get(ANDROID_ROUTER_URL).toString())) {
                    PageRouter.jump(activity, fcmPayload.get(ANDROID_ROUTER_URL).toString());
                } else {
                    //否则默认跳转到聊天页面
                    startChat(activity, sessionType, sessionId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Cleared only when both session fields were present, as in the Intent handler.
            mRemotePushMap = null;
        }
    }

    /**
     * Maps the string session type to SessionHelper: "0" opens a P2P chat, "1" a team chat, and
     * any other value, including null, does nothing.
     */
    private void startChat(Activity activity, String sessionType, String sessionId) {
        if ("0".equals(sessionType)) {
            mSessionHelper.startP2PSession(activity, sessionId);
        } else if ("1".equals(sessionType)) {
            mSessionHelper.startTeamSession(activity, sessionId);
        }
    }


    /**
     * 把会话信息写入推送内容（OPPO、华为等厂商字段），
     * 这样点击推送栏就可以直接打开对应的会话。
     */
    public static IMMessage wrapRemotePushMessage(IMMessage msg) {
        // The session ID written below is getSessionId for Team messages and the sender account
        // otherwise, so on the receiving device startChat opens the conversation with the sender.
        // The type is written as the enum's value in string form, which startChat expects as "0"
        // or "1".
        SessionTypeEnum sessionType = msg.getSessionType();
        Map<String, Object> payloads = msg.getPushPayload();
        // Existing payload entries are kept; only the keys below are added or overwritten.
        if (payloads == null) {
            payloads = new HashMap<>();
        }
        // The remote extension is serialized once with fastjson and copied into each of the three
        // places below only when non-empty.
        String extensionJson = null;
        if (msg.getRemoteExtension() != null) {
            extensionJson = JSON.toJSONString(msg.getRemoteExtension());
        }
        //oppo
        Map<String, Object> oppoField = new HashMap<>();
        oppoField.put(CLICK_ACTION_TYPE, 5); //自定义拉起APP
        oppoField.put(CLICK_ACTION_URL, "hft://msg");
        // The session fields are carried as a JSON string under action_parameters, not as a nested
        // object.
        JSONObject json = new JSONObject();
        json.put(SESSION_ID, sessionType == SessionTypeEnum.Team ? msg.getSessionId() : msg.getFromAccount());
        json.put(SESSION_TYPE, String.valueOf(sessionType.getValue()));
        if (!TextUtils.isEmpty(extensionJson)) {
            json.put(REMOTE_EXTENSION, extensionJson);
        }
        oppoField.put("action_parameters", json.toString());
        payloads.put("oppoField", oppoField);
        //华为
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("hft://msg"));
        intent.putExtra(SESSION_ID, sessionType == SessionTypeEnum.Team ? msg.getSessionId() : msg.getFromAccount());
        intent.putExtra(SESSION_TYPE, String.valueOf(sessionType.getValue()));
        if (!TextUtils.isEmpty(extensionJson)) {
            intent.putExtra(REMOTE_EXTENSION, extensionJson);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String intentUri = intent.toUri(Intent.URI_INTENT_SCHEME);
        JSONObject hwClickJSON = new JSONObject();
        JSONObject hwField = new JSONObject();
        hwClickJSON.put("type", 1);
        hwClickJSON.put("intent", intentUri);

        hwField.put("click_action", hwClickJSON);
        payloads.put("hwField", hwField);
        // The same session fields are also written at the top level of the payload.
        payloads.put(SESSION_ID, sessionType == SessionTypeEnum.Team ? msg.getSessionId() : msg.getFromAccount());
        payloads.put(SESSION_TYPE, String.valueOf(sessionType.getValue()));
        if (!TextUtils.isEmpty(extensionJson)) {
            payloads.put(REMOTE_EXTENSION, extensionJson);
        }
        msg.setPushPayload(payloads);
        // The same instance is returned after its push payload is replaced.
        return msg;
    }

}
