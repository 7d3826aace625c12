// Stand-in for the NetEase NIM AVChat SDK's AVChatManager: call signalling without media. Incoming
// calls come from the in-process IM server (NimServer.incomingCall); no call is ever connected here,
// so there is no current call, and the in-call events (callee answers, control commands, hang-ups,
// media state) never happen: their observers are accepted and never called.
package com.netease.nimlib.sdk.avchat;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ObserverList;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatOnlineAckEvent;

public class AVChatManager {
    private final ObserverList<AVChatData> incomingCall = new ObserverList<>();

    public static AVChatManager getInstance() {
        return NIMClient.getService(AVChatManager.class);
    }

    /** The id of the call in progress, 0 when none. */
    public long getCurrentChatId() {
        return 0L;
    }

    public void observeIncomingCall(Observer<AVChatData> observer, boolean register) {
        incomingCall.register(observer, register);
    }

    public void observeCalleeAckNotification(Observer<AVChatCalleeAckEvent> observer, boolean register) {
    }

    public void observeControlNotification(Observer<AVChatControlEvent> observer, boolean register) {
    }

    public void observeHangUpNotification(Observer<AVChatCommonEvent> observer, boolean register) {
    }

    public void observeOnlineAckNotification(Observer<AVChatOnlineAckEvent> observer, boolean register) {
    }

    public void observeAVChatState(AVChatStateObserver observer, boolean register) {
    }

    /** Signals the peer of a call; with no call connected the command fails (404). */
    public void sendControlCommand(long chatId, byte command, RequestCallback<Void> callback) {
        InvocationFuture.<Void>failed(404).setCallback(callback);
    }

    /** A call another account places to this one (from NimServer). */
    public void onIncomingCall(AVChatData data) {
        incomingCall.notify(data);
    }
}
