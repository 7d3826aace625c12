// Stand-in for the NetEase NIM AVChat SDK's AVChatVideoFrame: a video frame offered to AVChatStateObserver.onVideoFrameFilter. No media runs here, so none is ever made.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatVideoFrame {
}
