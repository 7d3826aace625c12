// Stand-in for the NetEase NRTC SDK's VideoFilterParameter: the output settings of a video frame
// filter. No media runs here, so none is ever made.
package com.netease.nrtc.sdk.common;

public class VideoFilterParameter {
}
