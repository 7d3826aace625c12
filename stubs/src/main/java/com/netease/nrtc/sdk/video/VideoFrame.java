// Stand-in for the NetEase NRTC SDK's VideoFrame: a raw video frame offered to
// AVChatStateObserver.onVideoFrameFilter. No media runs here, so none is ever made.
package com.netease.nrtc.sdk.video;

public class VideoFrame {
}
