// Stand-in for the NetEase NIM AVChat SDK's AVChatSessionStats: call figures reported with AVChatStateObserver.onSessionStats. No media runs here, so none is ever made.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatSessionStats {
}
