// Stand-in for the NetEase NIM AVChat SDK's AVChatAudioFrame: an audio frame offered to AVChatStateObserver.onAudioFrameFilter. No media runs here, so none is ever made.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatAudioFrame {
}
