// Stand-in for the NetEase NIM SDK's CustomMessageConfig: per-message switches (roaming to other
// devices, unread count, push).
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {
    public boolean enableRoaming = true;
    public boolean enableUnreadCount = true;
    public boolean enablePush = true;
}
