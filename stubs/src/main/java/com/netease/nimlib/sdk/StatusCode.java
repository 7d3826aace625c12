// Stand-in for the NetEase NIM SDK's StatusCode: the login state that
// AuthServiceObserver.observeOnlineStatus reports.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN(0), NET_BROKEN(1), CONNECTING(2), LOGINING(3), LOGINED(4), KICKOUT(5);

    private final int value;

    StatusCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static StatusCode typeOfValue(int value) {
        for (StatusCode code : values()) {
            if (code.value == value) {
                return code;
            }
        }
        return UNLOGIN;
    }

    /** A state the SDK does not recover from by logging in again on its own. */
    public boolean wontAutoLogin() {
        return this == KICKOUT;
    }
}
