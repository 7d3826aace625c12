/*
 * Fetches and decodes an image through the Fresco image pipeline and reports the result to a
 * callback. loadImageBitmap, reached through a shared singleton, starts the request and subscribes
 * a BaseBitmapDataSubscriber. Its three hooks map onto onSuccess, onFailure and onCancel. All
 * three run on the main thread through UiThreadImmediateExecutorService.
 */
package com.ellazo.tornefen.utils;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * 用 Fresco 下载并解码图片，回调在主线程
 */
public class FrescoLoadUtil {

    private static final FrescoLoadUtil INSTANCE = new FrescoLoadUtil();

    public static FrescoLoadUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 回调中的 Bitmap 只在回调期间有效，需要长期使用时请复制
     */
    public void loadImageBitmap(String url, FrescoBitmapCallback<Bitmap> callback) {
        Uri uri = Uri.parse(url);
        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(uri), null);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                // A completed fetch that yields no Bitmap is reported as a failure with a
                // NullPointerException.
                if (bitmap == null) {
                    callback.onFailure(uri, new NullPointerException("bitmap is null"));
                } else {
                    callback.onSuccess(uri, bitmap);
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> source) {
                // getFailureCause carries the pipeline's error for this request.
                callback.onFailure(uri, source.getFailureCause());
            }

            @Override
            public void onCancellation(DataSource<CloseableReference<CloseableImage>> source) {
                // Cancellation gets its own callback and is not reported as a failure.
                callback.onCancel(uri);
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }
}
