package com.ellazo.tornefen.model.entity;

/**
 * 音视频通话状态
 */
public enum CallStateEnum {
    INVALID,
    AUDIO,
    VIDEO
}
