// Stand-in for the NetEase NIM SDK's MsgAttachment: the content of a non-text message. toJson(send)
// is its stored (send false) or transmitted (send true) form.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
