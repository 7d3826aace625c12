// Stand-in for the NIM UIKit's SessionEventListener: taps on a chat message's avatar (set with
// NimUIKit.setSessionListener, called by MsgViewHolderBase).
package com.netease.nim.uikit.api.model.session;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface SessionEventListener {
    void onAvatarClicked(Context context, IMMessage message);

    void onAvatarLongClicked(Context context, IMMessage message);

    void onAckMsgClicked(Context context, IMMessage message);
}
