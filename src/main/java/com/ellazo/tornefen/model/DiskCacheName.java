package com.ellazo.tornefen.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 磁盘缓存目录名
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DiskCacheName {

    //根目录
    String ROOT = "";

    //图片存储
    String IMAGE_DIR_NAME = ".image";

    //语音存储
    String AUDIO_DIR_NAME = ".aduio";

    //视频存储
    String VIDEO_DIR_NAME = ".video";

    //视频缩略图存储
    String VIDEO_THUMB_DIR_NAME = ".videoThumb";

    //全景视频资源存储
    String PANORAMA_DIR_NAME = ".panorama";

    //apk 文件
    String APK_DIR_NAME = ".apk";
}
