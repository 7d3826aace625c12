// Stand-in for the NetEase NIM AVChat SDK's AVChatNetworkStats: network figures reported with AVChatStateObserver.onNetworkQuality. No media runs here, so none is ever made.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatNetworkStats {
}
