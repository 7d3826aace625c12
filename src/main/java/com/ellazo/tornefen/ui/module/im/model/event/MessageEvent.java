/*
 * Groups two message events under one marker interface. MessageLoadFinish names a session by its
 * id, and SendSuccess carries an IMMessage; each is set once in its constructor.
 */
package com.ellazo.tornefen.ui.module.im.model.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MessageEvent {

    class MessageLoadFinish implements MessageEvent {
        public final String mSessionId;

        public MessageLoadFinish(String sessionId) {
            this.mSessionId = sessionId;
        }
    }

    class SendSuccess implements MessageEvent {
        public final IMMessage mIMMessage;

        public SendSuccess(IMMessage message) {
            this.mIMMessage = message;
        }
    }
}
