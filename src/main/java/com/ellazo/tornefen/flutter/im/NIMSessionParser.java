/*
 * Turns NetEase IM recent contacts and messages into JSON for the Flutter side, and builds the
 * one-line preview text shown for each conversation. handleRecentSessionsData wraps a list of
 * contacts, each converted by convertRecentContact, which calls getDefaultDigest for its preview.
 * convertIMMessageList flattens full messages separately. Several paths make blocking SDK lookups
 * (user info, blacklist, messages by uuid), so results depend on what the local SDK store holds at
 * call time. Flags are sent as the strings "1" and "0", not as booleans.
 */
package com.ellazo.tornefen.flutter.im;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ellazo.tornefen.model.entity.CustomerPromotionModel;
import com.ellazo.tornefen.model.entity.CustomerQuestionModel;
import com.ellazo.tornefen.model.entity.UserModel;
import com.ellazo.tornefen.ui.module.im.extension.ActivityNotificAttachment;
import com.ellazo.tornefen.ui.module.im.extension.AppointmentGuideAttachment;
import com.ellazo.tornefen.ui.module.im.extension.AutoGreetAttachment;
import com.ellazo.tornefen.ui.module.im.extension.CommissionInviteAttachment;
import com.ellazo.tornefen.ui.module.im.extension.CompatWarnStepAttachment;
import com.ellazo.tornefen.ui.module.im.extension.CustomerServicePromotionAttachment;
import com.ellazo.tornefen.ui.module.im.extension.CustomerServiceQuestionAttachment;
import com.ellazo.tornefen.ui.module.im.extension.HouseCutAttachmentBase;
import com.ellazo.tornefen.ui.module.im.extension.HouseCutPreviewAttachment;
import com.ellazo.tornefen.ui.module.im.extension.HouseCutPriceBAttachment;
import com.ellazo.tornefen.ui.module.im.extension.HouseCutPriceCAttachment;
import com.ellazo.tornefen.ui.module.im.extension.HouseMessageAttachment;
import com.ellazo.tornefen.ui.module.im.extension.HousePreviewMessageAttachment;
import com.ellazo.tornefen.ui.module.im.extension.LocationAttchment;
import com.ellazo.tornefen.ui.module.im.extension.SysNotificAttachment;
import com.ellazo.tornefen.ui.module.im.model.IMAppointmentGuide;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.ellazo.tornefen.utils.Lists;
import com.ellazo.tornefen.utils.StringUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.helper.TeamNotificationHelper;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会话解析分配器
 */

public class NIMSessionParser {

    /**
     * Fallback preview used whenever a digest cannot be built. It is public and not final, so it
     * can be reassigned; the identical string literals written out in getDefaultDigest would not
     * follow such a change.
     */
    public static String RECENT_DEFAULT = "亲，您有新消息↓";

    /**
     * Produces {"recentSessions": [...], "hasMoreSession": "1"|"0"} as a string. A null list gives
     * an empty array rather than an error. hasSession only sets the paging flag.
     */
    static String handleRecentSessionsData(List<RecentContact> recentContacts, boolean hasSession) {
        JSONArray recentArr = new JSONArray();
        if (recentContacts != null) {
            for (int i = 0; i < recentContacts.size(); i++) {
                // Passing 0 as the extra unread count keeps each entry's unreadCount equal to the
                // SDK's own count.
                appendRecentContact(recentArr, recentContacts.get(i), 0);
            }
        }

        JSONObject recent = new JSONObject();
        try {
            recent.put("recentSessions", recentArr);
            recent.put("hasMoreSession", hasSession ? "1" : "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return recent.toString();
    }


    /**
     * Builds a synthetic session entry for the customer-service account, shaped like the output of
     * convertRecentContact but without lastMessage. Its time is always "now" and its unread count
     * always 0, so it does not reflect real message state.
     */
    private static JSONObject createCustomer(UserModel model) {
        JSONObject customer = new JSONObject();
        try {
            customer.put("sessionId", SessionHelper.CUSTOMERID);
            customer.put("unreadCount", 0);
            customer.put("time", System.currentTimeMillis());
            customer.put("isSheild", "0");
            // A null model falls back to a generic form of address instead of a nickname.
            customer.put("messageContent", String.format("欢迎您，%s \n安家GO为您带来最省钱的GO房，GO装修，GO生活之全新消费体验！", model != null ? model.getNickName() : "亲亲"));
            JSONObject userInfo = new JSONObject();
            UserService userService = NIMClient.getService(UserService.class);
            NimUserInfo imUserInfo = userService.getUserInfo(SessionHelper.CUSTOMERID);
            // userInfo stays an empty object when the SDK has no cached profile for the account,
            // so the receiver must tolerate missing nickname, avatarUrl and userExt.
            if (imUserInfo != null) {
                userInfo.put("nickname", imUserInfo.getName());
                userInfo.put("avatarUrl", imUserInfo.getAvatar());
                userInfo.put("userExt", imUserInfo.getExtension());
            }
            customer.put("userInfo", userInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return customer;
    }

    /**
     * Chooses a preview string from the contact's message type. Most types map to fixed bracketed
     * labels. The tip, custom appointment and bargain types load the stored message by uuid to
     * read its content or extensions. Any custom case that cannot produce text ends at
     * RECENT_DEFAULT.
     */
    public static String getDefaultDigest(RecentContact recent) {
        MsgAttachment attachment = recent.getAttachment();
        switch (recent.getMsgType()) {
            case text:
                return recent.getContent();
            case image:
                return "[图片]";
            case video:
                return "[视频]";
            case audio:
                return "[语音]";
            case location:
                return "[位置]";
            case file:
                return "[文件]";
            case tip:
                // RecentContact does not carry the tip's text, so the message is loaded by its
                // uuid; queryMessageListByUuidBlock blocks the calling thread.
                MsgService msgService = NIMClient.getService(MsgService.class);
                List<String> arrs = new ArrayList<>();
                arrs.add(recent.getRecentMessageId());
                List<IMMessage> messages = msgService.queryMessageListByUuidBlock(arrs);
                if (messages != null && messages.size() > 0) {
                    return messages.get(0).getContent();
                } else {
                    return "[通知提醒]";
                }
            case notification:
                // The attachment is cast without a type check, so a notification contact must
                // carry a NotificationAttachment.
                return TeamNotificationHelper.getTeamNotificationText(recent.getContactId(),
                        recent.getFromAccount(),
                        (NotificationAttachment) recent.getAttachment());
            case avchat:
                AVChatAttachment avChatAttachment = (AVChatAttachment) attachment;
                // A missed call is only labelled as missed for calls from another account; a
                // missed call this account placed falls through to the final else and shows just
                // the call-type label.
                if (avChatAttachment.getState() == AVChatRecordState.Missed && !recent.getFromAccount().equals(NimUIKit.getAccount())) {
                    StringBuilder sb = new StringBuilder();
                    if (avChatAttachment.getType() == AVChatType.VIDEO) {
                        sb.append("[视频电话]");
                    } else {
                        sb.append("[网络通话]");
                    }
                    sb.append("未接听，点击回拨");
                    return sb.toString();
                } else if (avChatAttachment.getState() == AVChatRecordState.Rejected) {
                    StringBuilder sb = new StringBuilder();
                    if (avChatAttachment.getType() == AVChatType.VIDEO) {
                        sb.append("[视频电话]");
                    } else {
                        sb.append("[网络通话]");
                    }
                    sb.append("对方已拒绝");
                    return sb.toString();
                } else if (avChatAttachment.getState() == AVChatRecordState.Canceled) {
                    StringBuilder sb = new StringBuilder();
                    if (avChatAttachment.getType() == AVChatType.VIDEO) {
                        sb.append("[视频电话]");
                    } else {
                        sb.append("[网络通话]");
                    }
                    sb.append("已取消，点击重拨");
                    return sb.toString();
                } else if (avChatAttachment.getState() == AVChatRecordState.Success) {
                    StringBuilder sb = new StringBuilder();
                    if (avChatAttachment.getType() == AVChatType.VIDEO) {
                        sb.append("[视频电话]: ");
                    } else {
                        sb.append("[网络通话]");
                    }
                    sb.append(TimeUtil.secToTime(avChatAttachment.getDuration()));
                    return sb.toString();
                } else {
                    if (avChatAttachment.getType() == AVChatType.VIDEO) {
                        return "[视频电话]";
                    } else {
                        return "[网络通话]";
                    }
                }
            case custom:
                if (attachment instanceof HouseMessageAttachment || attachment instanceof HousePreviewMessageAttachment) {
                    return "[房源链接]";
                } else if (attachment instanceof CustomerServiceQuestionAttachment) {
                    // The attachment's raw data is parsed into a model, and its title is used with
                    // literal backslash-n sequences turned into real line breaks. An empty or
                    // unparsable title breaks out of the switch to the final RECENT_DEFAULT
                    // return.
                    CustomerPromotionModel customerPromotionModel = CustomerPromotionModel.parseJSON(((CustomerServiceQuestionAttachment) attachment).getData());
                    if (customerPromotionModel != null && !TextUtils.isEmpty(customerPromotionModel.getTitle())) {
                        return customerPromotionModel.getTitle().replace("\\n", "\n");
                    }
                } else if (attachment instanceof CustomerServicePromotionAttachment) {
                    CustomerQuestionModel customerPromotionModel = CustomerQuestionModel.parseJSON(((CustomerServicePromotionAttachment) attachment).getData());
                    if (customerPromotionModel != null && !TextUtils.isEmpty(customerPromotionModel.getTitle())) {
                        return customerPromotionModel.getTitle().replace("\\n", "\n");
                    }
                } else if (attachment instanceof LocationAttchment) {
                    return "[位置]";
                } else {
                    // Activity notifications with text return that text; otherwise control
                    // continues into the chain below rather than ending here.
                    if (attachment instanceof ActivityNotificAttachment) {
                        ActivityNotificAttachment activityNotificAttachment = (ActivityNotificAttachment) attachment;
                        if (!TextUtils.isEmpty(activityNotificAttachment.content)) {
                            return activityNotificAttachment.content;
                        }
                    }
                    // 内容为空的活动通知继续按后续类型判断
                    if (attachment instanceof CompatWarnStepAttachment) {
                        return ((CompatWarnStepAttachment) attachment).getContent();
                    } else if (CommissionInviteAttachment.class.isInstance(attachment)) {
                        return "已提醒经纪人参与佣金全返活动";
                    } else if (attachment instanceof AppointmentGuideAttachment) {
                        // 从消息的本地扩展中读取预约引导数据
                        MsgService msgService2 = NIMClient.getService(MsgService.class);
                        List<String> arrs2 = new ArrayList<>();
                        arrs2.add(recent.getRecentMessageId());
                        List<IMMessage> messages2 = msgService2.queryMessageListByUuidBlock(arrs2);
                        if (messages2 != null && messages2.size() > 0) {
                            Map<String, Object> localExt = messages2.get(0).getLocalExtension();
                            String jsonData = localExt != null ? (String) localExt.get("KEY_DATA") : null;

                            // A missing local extension or an absent or empty KEY_DATA value gives
                            // the fixed fallback text.
                            if (TextUtils.isEmpty(jsonData)) {
                                return "亲，您有新消息↓";
                            } else {
                                try {
                                    Gson gson = new Gson();
                                    IMAppointmentGuide appointmentBean = gson.fromJson(jsonData, IMAppointmentGuide.class);
                                    if (!TextUtils.isEmpty(appointmentBean.getContactShowInfo())) {
                                        return appointmentBean.getContactShowInfo();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return RECENT_DEFAULT;

                            }
                        } else {
                            return "亲，您有新消息↓";
                        }
                    } else if (attachment instanceof AutoGreetAttachment) {
                        String content = ((AutoGreetAttachment) attachment).getmContent();
                        return StringUtil.isNullOrEmpty(content) ? "亲，您有新消息↓" : content;
                    } else if (attachment instanceof HouseCutAttachmentBase) {
                        String messageId = recent.getRecentMessageId();
                        if (attachment instanceof HouseCutPreviewAttachment) {
                            return "议价[出售]" + ((HouseCutPreviewAttachment) attachment).getTitle();
                        } else if (attachment instanceof HouseCutPriceCAttachment) {
                            MsgService msgService2 = NIMClient.getService(MsgService.class);
                            List<IMMessage> messageList = msgService2.queryMessageListByUuidBlock(Arrays.asList(messageId));

                            if (!Lists.isEmpty(messageList)) {
                                // The attachment builds its own text from the stored message's
                                // remote extension, which RecentContact does not expose. If no
                                // message is found the default preview is used.
                                return ((HouseCutPriceCAttachment) attachment).getRecentText(messageList.get(0).getRemoteExtension());
                            } else {
                                return RECENT_DEFAULT;
                            }
                        } else if (attachment instanceof HouseCutPriceBAttachment) {
                            MsgService msgService2 = NIMClient.getService(MsgService.class);
                            List<IMMessage> messageList = msgService2.queryMessageListByUuidBlock(Arrays.asList(messageId));

                            if (!Lists.isEmpty(messageList)) {
                                return ((HouseCutPriceBAttachment) attachment).getRecentText(messageList.get(0).getRemoteExtension());
                            } else {
                                return RECENT_DEFAULT;
                            }
                        } else {
                            return RECENT_DEFAULT;
                        }
                    } else if (attachment instanceof SysNotificAttachment) {
                        return ((SysNotificAttachment) attachment).getRecentText();
                    } else {
                        return RECENT_DEFAULT;
                    }
                }
        }

        // Reached by message types not listed in the switch and by the custom question and
        // promotion cases whose title is empty.
        return RECENT_DEFAULT;
    }

    private static void appendRecentContact(JSONArray array, RecentContact recent, int unRead) {
        array.put(convertRecentContact(recent, unRead));
    }

    /**
     * Maps each message to a flat JSON object in list order. Conversion is wrapped per message, so
     * a message that throws is dropped and the rest are still returned. The list itself must be
     * non-null, as the loop dereferences it.
     */
    public static JSONArray convertIMMessageList(List<IMMessage> messages) {
        JSONArray array = new JSONArray();
        for (IMMessage message : messages) {
            try {
                JSONObject msg = new JSONObject();
                msg.put("messageId", message.getUuid());
                msg.put("from", message.getFromAccount());
                msg.put("text", message.getContent());
                msg.put("messageType", message.getMsgType().getValue());
                msg.put("timestamp", message.getTime());
                // Android's JSONObject.put with a null value removes the key, so messages without
                // an attachment simply lack customMessageContent instead of holding null.
                msg.put("customMessageContent", message.getAttachment() != null ? message.getAttachment().toJson(false) : null);
                msg.put("deliveryState", message.getStatus().getValue());
                msg.put("isOutgoingMsg", message.getDirect() == MsgDirectionEnum.Out ? "1" : "0");
                msg.put("sessionType", message.getSessionType().getValue());
                msg.put("fromNick", message.getFromNick());
                // Avatar lookup uses the locally cached profile of the sender; "header" is omitted
                // when none is cached.
                UserService userService = NIMClient.getService(UserService.class);
                NimUserInfo userInfo = userService.getUserInfo(message.getFromAccount());
                if (userInfo != null) {
                    msg.put("header", userInfo.getAvatar());
                }
                msg.put("subtype", message.getSubtype());
                msg.put("sessionId", message.getSessionId());
                msg.put("attachStr", message.getAttachStr());
                msg.put("attachStatus", message.getAttachStatus().getValue());
                // Extension maps are copied key by key and added only when non-empty, so receivers
                // must treat a missing remoteExtension or localExtension key as "no extension".
                Map<String, Object> remoteExtension = message.getRemoteExtension();
                if(remoteExtension != null && !remoteExtension.isEmpty()){
                    JSONObject jsonObject = new JSONObject();
                    Set<String> keys = remoteExtension.keySet();
                    for (String key : keys) {
                        jsonObject.put(key,remoteExtension.get(key));
                    }
                    msg.put("remoteExtension", jsonObject);
                }


                Map<String, Object> localExtension = message.getLocalExtension();
                if(localExtension != null && !localExtension.isEmpty()){
                    JSONObject jsonObject = new JSONObject();
                    Set<String> keys = localExtension.keySet();
                    for (String key : keys) {
                        jsonObject.put(key,localExtension.get(key));
                    }
                    msg.put("localExtension", jsonObject);
                }
                msg.put("pushContent", message.getPushContent());
                // Read state is "1" for an outgoing message the peer has read, or an incoming
                // message whose status is read. Otherwise a SysNotificAttachment whose readFlag
                // equals "1" in any case also counts as read. For example, an incoming unread
                // message with readFlag "1" gives "1", and one with readFlag "0" gives "0".
                msg.put("isRemoteRead", ((message.getDirect() == MsgDirectionEnum.Out && message.isRemoteRead())
                        || (message.getDirect() == MsgDirectionEnum.In && message.getStatus() == MsgStatusEnum.read)) ?
                        "1" : (message.getAttachment() instanceof SysNotificAttachment) &&
                        "1".equalsIgnoreCase(((SysNotificAttachment) message.getAttachment()).readFlag)
                        ? "1" : "0");

                msg.put("isInBlackList", message.isInBlackList() ? "1" : "0");
                msg.put("isDeleted", message.isDeleted() ? "1" : "0");
                array.put(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return array;
    }


    /**
     * Convenience overload that adds no extra unread messages.
     */
    public static JSONObject convertRecentContact(RecentContact recent) {
        return convertRecentContact(recent, 0);
    }


    /**
     * Builds one session entry: identity, unread count, time, preview digest, blacklist flag, a
     * compact lastMessage and cached user profile. A null contact yields an empty object, not
     * null. Any exception stops filling, and the partial object is still returned.
     */
    public static JSONObject convertRecentContact(RecentContact recent, int unRead) {
        JSONObject session = new JSONObject();
        if (recent == null) {
            return session;
        }
        try {
            session.put("sessionId", recent.getContactId());
            // unRead is added to the SDK count; for example, 3 stored unread plus 2 gives
            // unreadCount 5.
            session.put("unreadCount", recent.getUnreadCount() + unRead);
            session.put("time", recent.getTime());
            // The digest may run blocking message queries (see getDefaultDigest), so this call is
            // not cheap for tip, appointment or bargain messages.
            session.put("messageContent", getDefaultDigest(recent));
            // isSheild reports whether the contact is on this account's blacklist, checked through
            // FriendService at conversion time.
            session.put("isSheild", NIMClient.getService(FriendService.class).isInBlackList(recent.getContactId()) ? "1" : "0");
            // lastMessage reuses the key names of convertIMMessageList, but with only the fields
            // RecentContact itself provides.
            JSONObject msg = new JSONObject();
            msg.put("messageId", recent.getRecentMessageId());
            msg.put("from", recent.getFromAccount());
            msg.put("text", recent.getContent());
            msg.put("messageType", recent.getMsgType().getValue());
            msg.put("timestamp", recent.getTime());
            msg.put("customMessageContent", recent.getAttachment() != null ? recent.getAttachment().toJson(false) : null);
            msg.put("deliveryState", recent.getMsgStatus().getValue());
            session.put("lastMessage", msg);
            JSONObject userInfo = new JSONObject();
            UserService userService = NIMClient.getService(UserService.class);
            NimUserInfo imUserInfo = userService.getUserInfo(recent.getContactId());
            if (imUserInfo != null) {
                userInfo.put("nickname", imUserInfo.getName());
                userInfo.put("avatarUrl", imUserInfo.getAvatar());
                userInfo.put("userExt", imUserInfo.getExtension());
            }
            session.put("userInfo", userInfo);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return session;
    }
}
