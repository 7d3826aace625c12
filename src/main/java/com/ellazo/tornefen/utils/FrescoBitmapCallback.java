package com.ellazo.tornefen.utils;

import android.net.Uri;

/**
 * Fresco 获取Bitmap通用回调
 *
 * @param <T>
 */
public interface FrescoBitmapCallback<T> {

    // 成功回调
    void onSuccess(Uri uri, T data);

    // 失败回调
    void onFailure(Uri uri, Throwable throwable);

    // 取消下载
    void onCancel(Uri uri);
}
