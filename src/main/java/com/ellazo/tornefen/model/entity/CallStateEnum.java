/*
 * Declaration order sets each ordinal, so reordering constants changes ordinal() and compareTo
 * results.
 */
package com.ellazo.tornefen.model.entity;

/**
 * 音视频通话状态
 */
public enum CallStateEnum {
    INVALID,
    OUTGOING_AUDIO_CALLING,
    INCOMING_AUDIO_CALLING,
    AUDIO_CONNECTING,
    AUDIO,
    OUTGOING_VIDEO_CALLING,
    INCOMING_VIDEO_CALLING,
    VIDEO_CONNECTING,
    VIDEO,
    INCOMING_AUDIO_TO_VIDEO
}
