/*
 * Builds the one-line digest shown for a conversation in the recent-contacts list. getContent goes
 * through descOfMsg(recent), which asks the adapter callback first and falls back to
 * getDefaultDigest. getRecentConsultContent goes through descOfMsg(recent, message), which checks
 * getDigestOfAttachment for house links, then falls back to getDefaultDigestOfMessage for tips or
 * to getDefaultDigest on the recent for other types. Both defaults map the message type to a
 * bracketed label. Call records are labelled by state and call type, and custom messages are read
 * from attachment JSON or specific attachment classes.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.text.TextUtils;

import com.ellazo.tornefen.ui.module.im.extension.CompatWarnStepAttachment;
import com.ellazo.tornefen.ui.module.im.extension.EmptyAttachment;
import com.ellazo.tornefen.ui.module.im.extension.HouseMessageAttachment;
import com.ellazo.tornefen.ui.module.im.extension.SheildAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.holder.RecentViewHolder;
import com.netease.nim.uikit.business.session.helper.TeamNotificationHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.json.JSONObject;

/**
 * 消息记录项的公用ViewHolder
 */

public class CommonRecentViewHolder extends RecentViewHolder {

    public CommonRecentViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    protected String getContent(RecentContact recent) {
        return descOfMsg(recent);
    }

    /**
     * 根据消息内容描述
     */
    protected String descOfMsg(RecentContact recent) {
        // Text returns the raw content. Tips ask the callback and then the default digest. Every
        // other type needs an attachment before any digest is built.
        if (recent.getMsgType() == MsgTypeEnum.text) {
            // 文本消息直接显示内容
            return recent.getContent();
        } else if (recent.getMsgType() == MsgTypeEnum.tip) {
            String digest = null;
            // The callback is optional, and a callback returning null means it has no digest, so
            // the default is used.
            if (getCallback() != null)
                digest = getCallback().getDigestOfTipMsg(recent);
            if (digest == null) {
                // getDefaultDigest returns null for a null recent. So the recent itself is
                // passed in here.
                digest = getDefaultDigest(recent, recent.getAttachment());
            }
            return digest;
        } else {
            // A non-text, non-tip recent without an attachment skips both the callback and the
            // default and gets the fixed "no new message" text.
            if (recent.getAttachment() != null) {
                String digest = null;
                if (getCallback() != null) {
                    digest = getCallback().getDigestOfAttachment(recent, recent.getAttachment());
                }
                if (digest == null) {
                    digest = getDefaultDigest(recent, recent.getAttachment());
                }
                return digest;
            }
            return "暂无新消息";
        }
    }

    /**
     * baseRecent 中的首行显示
     *
     * @param recent  最近会话项
     * @param msgAttachment 消息附件
     * @return String
     */
    private String getDefaultDigest(RecentContact recent, MsgAttachment msgAttachment) {
        // Returning null lets callers end up with a null digest rather than throwing.
        if (recent == null) {
            return null;
        }
        switch (recent.getMsgType()) {
            case text:
                return recent.getContent();
            case image:
                return "[图片]";
            case video:
                return "[视频]";
            case audio:
                return "[语音消息]";
            case location:
                return "[位置]";
            case file:
                return "[文件]";
            case tip:
                return "[通知提醒]";
            case notification:
                // Assumes a notification recent carries a NotificationAttachment; the cast fails
                // otherwise.
                return TeamNotificationHelper.getTeamNotificationText(recent.getContactId(),
                        recent.getFromAccount(),
                        (NotificationAttachment) recent.getAttachment());
            case avchat:
                // A call record without an attachment yields a null digest.
                if (msgAttachment == null) {
                    return null;
                }
                AVChatAttachment attachment = (AVChatAttachment) msgAttachment;
                // A missed call is only labelled missed when someone else sent it. A missed call
                // placed by the current account matches none of the later states and reaches the
                // final else, giving just "[视频电话]" or "[网络通话]".
                if (attachment.getState() == AVChatRecordState.Missed && !recent.getFromAccount().equals(NimUIKit.getAccount())) {
                    StringBuilder sb = new StringBuilder();
                    if (attachment.getType() == AVChatType.VIDEO) {
                        sb.append("[视频电话]");
                    } else {
                        sb.append("[网络通话]");
                    }
                    sb.append("未接听，点击回拨");
                    return sb.toString();
                } else if (attachment.getState() == AVChatRecordState.Rejected) {
                    StringBuilder sb = new StringBuilder();
                    if (attachment.getType() == AVChatType.VIDEO) {
                        sb.append("[视频电话]");
                    } else {
                        sb.append("[网络通话]");
                    }
                    sb.append("对方已拒绝");
                    return sb.toString();
                } else if (attachment.getState() == AVChatRecordState.Canceled) {
                    StringBuilder sb = new StringBuilder();
                    if (attachment.getType() == AVChatType.VIDEO) {
                        sb.append("[视频电话]");
                    } else {
                        sb.append("[网络通话]");
                    }
                    sb.append("已取消，点击重拨");
                    return sb.toString();
                } else if (attachment.getState() == AVChatRecordState.Success) {
                    // Only the video label gets ": " before the duration. A successful video call
                    // reads "[视频电话]: " plus TimeUtil.secToTime(duration), while an audio call has
                    // the time appended directly after "[网络通话]".
                    StringBuilder sb = new StringBuilder();
                    if (attachment.getType() == AVChatType.VIDEO) {
                        sb.append("[视频电话]: ");
                    } else {
                        sb.append("[网络通话]");
                    }
                    sb.append(TimeUtil.secToTime(attachment.getDuration()));
                    return sb.toString();
                } else {
                    if (attachment.getType() == AVChatType.VIDEO) {
                        return "[视频电话]";
                    } else {
                        return "[网络通话]";
                    }
                }
            case custom:
                return customText(recent);
            default:
                return "亲，您有新消息↓";
        }
    }

    /**
     * Serializes the attachment with toJson(true) and reads its "data" object. The digest is
     * "CONTENT" when that key holds non-empty text, otherwise "PRECONTENT". A missing "data" or
     * "CONTENT" key makes getString throw, so it lands in the catch and returns the generic text
     * instead of reaching PRECONTENT. A null attachment or bad JSON also ends in the catch.
     */
    public String customText(RecentContact recent) {
        MsgAttachment attachment = recent.getAttachment();
        String data = "";
        try {
            String json = recent.getAttachment().toJson(true);
            JSONObject object = new JSONObject(json);
            JSONObject jsonObject = object.getJSONObject("data");
            if (!TextUtils.isEmpty(jsonObject.getString("CONTENT"))) {
                data = jsonObject.getString("CONTENT");
            } else {
                data = jsonObject.getString("PRECONTENT");
            }
            return data;
        } catch (Exception e) {
            return "亲，您有新消息↓";
        }

    }

    /**
     * Builds the digest from the given message, with recent used only as the fallback
     * source.
     */
    public String getRecentConsultContent(RecentContact recent, IMMessage message) {
        return descOfMsg(recent, message);
    }

    /**
     * 根据消息内容描述
     */
    public String descOfMsg(RecentContact recent, IMMessage message) {
        // message must not be null. Its type, not recent's, picks the branch.
        if (message.getMsgType() == MsgTypeEnum.text) {
            // 文本消息直接显示内容
            return message.getContent();
        } else if (message.getMsgType() == MsgTypeEnum.tip) {
            // getDigestOfAttachment only recognises house links, so a tip gives "[房源链接]" for a
            // HouseMessageAttachment and otherwise "[通知提醒]" from getDefaultDigestOfMessage.
            String digest = getDigestOfAttachment(message.getAttachment());
            if (digest == null) {
                digest = getDefaultDigestOfMessage(message);
            }
            return digest;
        } else {
            if (message.getAttachment() != null) {
                // A house-link attachment short-circuits to "[房源链接]" whatever the message type.
                String digest = getDigestOfAttachment(message.getAttachment());
                if (digest == null) {
                    // The fallback is built from recent and recent's attachment, not from message.
                    digest = getDefaultDigest(recent, recent.getAttachment());
                }
                return digest;
            }
            return "暂无新消息";
        }
    }

    /**
     * baseRecent 中的首行显示
     *
     * @param message 消息记录项
     * @return String
     */
    private String getDefaultDigestOfMessage(IMMessage message) {
        // There is no null check, so message must be non-null.
        switch (message.getMsgType()) {
            case text:
                return message.getContent();
            case image:
                return "[图片]";
            case video:
                return "[视频]";
            case audio:
                return "[语音消息]";
            case location:
                return "[位置]";
            case file:
                return "[文件]";
            case tip:
                return "[通知提醒]";
            case notification:
                return TeamNotificationHelper.getTeamNotificationText(message.getSessionId(),
                        message.getFromAccount(),
                        (NotificationAttachment) message.getAttachment());
            case avchat:
                // Unlike getDefaultDigest, the attachment is not null-checked before getState is
                // called.
                AVChatAttachment attachment = (AVChatAttachment) message.getAttachment();
                if (attachment.getState() == AVChatRecordState.Missed && !message.getFromAccount().equals(NimUIKit.getAccount())) {
                    StringBuilder sb = new StringBuilder();
                    if (attachment.getType() == AVChatType.VIDEO) {
                        sb.append("[视频电话]");
                    } else {
                        sb.append("[网络通话]");
                    }
                    sb.append("未接听，点击回拨");
                    return sb.toString();
                } else if (attachment.getState() == AVChatRecordState.Rejected) {
                    StringBuilder sb = new StringBuilder();
                    if (attachment.getType() == AVChatType.VIDEO) {
                        sb.append("[视频电话]");
                    } else {
                        sb.append("[网络通话]");
                    }
                    sb.append("对方已拒绝");
                    return sb.toString();
                } else if (attachment.getState() == AVChatRecordState.Canceled) {
                    StringBuilder sb = new StringBuilder();
                    if (attachment.getType() == AVChatType.VIDEO) {
                        sb.append("[视频电话]");
                    } else {
                        sb.append("[网络通话]");
                    }
                    sb.append("已取消，点击重拨");
                    return sb.toString();
                } else if (attachment.getState() == AVChatRecordState.Success) {
                    StringBuilder sb = new StringBuilder();
                    if (attachment.getType() == AVChatType.VIDEO) {
                        sb.append("[视频电话]: ");
                    } else {
                        sb.append("[网络通话]");
                    }
                    sb.append(TimeUtil.secToTime(attachment.getDuration()));
                    return sb.toString();
                } else {
                    if (attachment.getType() == AVChatType.VIDEO) {
                        return "[视频电话]";
                    } else {
                        return "[网络通话]";
                    }
                }
            case custom:
                MsgAttachment msgAttachment = message.getAttachment();
                // Each of these three attachment types supplies its own content. Any other custom
                // attachment matches no branch and falls through into default, giving "亲，您有新消息↓".
                if (msgAttachment instanceof EmptyAttachment) {
                    EmptyAttachment a = (EmptyAttachment) msgAttachment;
                    return a.getContent();
                } else if (msgAttachment instanceof SheildAttachment) {
                    SheildAttachment a = (SheildAttachment) msgAttachment;
                    return a.getContent();
                } else if (msgAttachment instanceof CompatWarnStepAttachment) {
                    CompatWarnStepAttachment att = (CompatWarnStepAttachment) msgAttachment;
                    return att.getContent();
                }
            default:
                return "亲，您有新消息↓";
        }

    }

    /**
     * Returns null for every other attachment, including null, which tells callers to use a
     * default digest.
     */
    private String getDigestOfAttachment(MsgAttachment attachment) {
        if (attachment instanceof HouseMessageAttachment) {
            return "[房源链接]";
        }

        return null;
    }
}
