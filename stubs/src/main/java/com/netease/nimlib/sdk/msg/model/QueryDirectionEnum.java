// Stand-in for the NetEase NIM SDK's QueryDirectionEnum: which side of the anchor message a history
// query reads (QUERY_OLD: earlier, QUERY_NEW: later).
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
