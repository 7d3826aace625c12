// Stand-in for the NIM UIKit's NimUIKitImpl: the UIKit's state behind NimUIKit (account, providers,
// listeners, observables and the message view holder registered per attachment class).
package com.netease.nim.uikit.impl;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.contact.ContactChangedObservable;
import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObservable;
import com.netease.nim.uikit.api.model.robot.RobotInfoProvider;
import com.netease.nim.uikit.api.model.session.MsgForwardFilter;
import com.netease.nim.uikit.api.model.session.MsgRevokeFilter;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.model.team.TeamChangedObservable;
import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nim.uikit.api.model.user.UserInfoProvider;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.impl.cache.ChatRoomMemberCache;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one provider and one observable of each kind for the whole process, plus a location
 * provider and a session listener that can be set, and two attachment-to-holder maps, one of them
 * for chat rooms, each guarded by its own lock. Holder lookup walks up from the attachment's class
 * through its superclasses. Logout clears only the team cache and the chat room member cache.
 */
public final class NimUIKitImpl {
    private static final UIKitOptions options = new UIKitOptions();
    private static final UserInfoProvider userInfoProvider = new UserInfoProvider();
    private static final RobotInfoProvider robotInfoProvider = new RobotInfoProvider();
    private static final UserInfoObservable userInfoObservable = new UserInfoObservable();
    private static final ContactChangedObservable contactChangedObservable = new ContactChangedObservable();
    private static final TeamChangedObservable teamChangedObservable = new TeamChangedObservable();
    private static final OnlineStateChangeObservable onlineStateChangeObservable = new OnlineStateChangeObservable();
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> msgViewHolders = new HashMap<>();
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> chatRoomViewHolders = new HashMap<>();
    private static LocationProvider locationProvider;
    private static SessionEventListener sessionListener;

    private NimUIKitImpl() {
    }

    /** The account logged in to the SDK. */
    public static String getAccount() {
        return NIMClient.getService(AuthService.class).getAccount();
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static RobotInfoProvider getRobotInfoProvider() {
        return robotInfoProvider;
    }

    /** The app sets none: outgoing messages keep the SDK's push text. */
    public static CustomPushContentProvider getCustomPushContentProvider() {
        return null;
    }

    public static UserInfoObservable getUserInfoObservable() {
        return userInfoObservable;
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return contactChangedObservable;
    }

    public static TeamChangedObservable getTeamChangedObservable() {
        return teamChangedObservable;
    }

    public static boolean enableOnlineState() {
        return false;
    }

    public static OnlineStateChangeObservable getOnlineStateChangeObservable() {
        return onlineStateChangeObservable;
    }

    public static LocationProvider getLocationProvider() {
        return locationProvider;
    }

    public static void setLocationProvider(LocationProvider provider) {
        locationProvider = provider;
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    /** Nothing in the stand-in forwards a message, so the filter is not kept. */
    public static void setMsgForwardFilter(MsgForwardFilter filter) {
    }

    /** Nothing in the stand-in revokes a message, so the filter is not kept. */
    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        synchronized (msgViewHolders) {
            msgViewHolders.put(attach, viewHolder);
        }
    }

    public static void registerChatRoomMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        synchronized (chatRoomViewHolders) {
            chatRoomViewHolders.put(attach, viewHolder);
        }
    }

    /**
     * The view holder registered for the message's attachment class (or the nearest superclass of
     * it), from the chat room registrations for a chat room message; null when none is.
     */
    public static Class<? extends MsgViewHolderBase> getMsgItemViewHolder(IMMessage message) {
        Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> holders =
                message.getSessionType() == SessionTypeEnum.ChatRoom ? chatRoomViewHolders : msgViewHolders;
        MsgAttachment attachment = message.getAttachment();
        synchronized (holders) {
            for (Class<?> type = attachment == null ? null : attachment.getClass(); type != null; type = type.getSuperclass()) {
                Class<? extends MsgViewHolderBase> holder = holders.get(type);
                if (holder != null) {
                    return holder;
                }
            }
        }
        return null;
    }

    /** Drops the UIKit's data of the account that logged out. */
    public static void logout() {
        TeamDataCache.getInstance().clear();
        ChatRoomMemberCache.getInstance().clear();
    }
}
