/*
 * Wraps one NIM IMMessage; the reference is stored as given, not copied.
 */
package com.ellazo.tornefen.model.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class ClickSysNotificationEvent {
    public IMMessage message;
    public ClickSysNotificationEvent(IMMessage message){
        this.message = message;
    }
}
