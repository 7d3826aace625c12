// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: an image to
// share (from a bitmap, resource, bytes, file or URL). Nothing is shared here, so it is not read.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage {

    public CompressStyle compressStyle = CompressStyle.SCALE;

    public UMImage(Context context, Bitmap bitmap) {
    }

    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, byte[] data) {
    }

    public UMImage(Context context, File file) {
    }

    public UMImage(Context context, String url) {
    }

    public void setThumb(UMImage thumb) {
    }

    public enum CompressStyle {
        SCALE,
        QUALITY
    }
}
