/*
 * Callback reporting bytes uploaded so far against the total for one file.
 */
package com.ellazo.tornefen.reactivex;

/**
 * 上传文件进度监听
 */
public interface UploadFileProgressListener {
    void onProgress(long uploadedBytes, long totalBytes);
}
