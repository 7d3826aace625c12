package com.ellazo.tornefen.reactivex;

/**
 * 多文件下载或上传进度监听
 */
public interface UploadMoreFileProgressListener {
    /**
     * 进度回调
     * @param fileIndex 正在下载或上传的文件索引
     * @param uploadedBytes 已上传或已下载的文件大小
     * @param totalBytes 文件总大小
     */
    void onProgress(long fileIndex, long uploadedBytes, long totalBytes);
}
