// Stand-in for the NIM UIKit's Container (the app's customised fork): the chat a UIKit module works
// in: its activity, session and the screen's proxies (a live room adds its chat room and
// LiveModuleProxy).
package com.netease.nim.uikit.business.session.module;

import android.app.Activity;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class Container {
    public final Activity activity;
    public final String account;
    public final SessionTypeEnum sessionType;
    public final ModuleProxy proxy;
    public final ChatRoomInfo chatRoomInfo;
    public final LiveModuleProxy liveModuleProxy;

    public Container(Activity activity, String account, SessionTypeEnum sessionType, ModuleProxy proxy) {
        this(activity, account, sessionType, proxy, null, null);
    }

    public Container(Activity activity, String account, SessionTypeEnum sessionType, ModuleProxy proxy,
                     ChatRoomInfo chatRoomInfo, LiveModuleProxy liveModuleProxy) {
        this.activity = activity;
        this.account = account;
        this.sessionType = sessionType;
        this.proxy = proxy;
        this.chatRoomInfo = chatRoomInfo;
        this.liveModuleProxy = liveModuleProxy;
    }
}
