/*
 * Adds a no-op multi-file progress callback to the default observer, so subclasses override only
 * what they need.
 */
package com.ellazo.tornefen.reactivex;

/**
 * 带下载或上传进度的DefaultDisposableObserver
 */
public class DefaultProgressDisposableObserver<T> extends DefaultDisposableObserver<T> implements UploadMoreFileProgressListener {

    @Override
    public void onProgress(long fileIndex, long uploadedBytes, long totalBytes) {

    }
}
