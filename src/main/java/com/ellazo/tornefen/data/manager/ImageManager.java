/*
 * Makes and stores images. It draws a WebView's content into a bitmap, saves bitmaps as JPEG files
 * in the cache directory, reads them back, inserts files into the system image collection and maps
 * content URIs to file paths. downloadWebPicture ties these together: it loads a URL, waits for
 * the given delay, captures from the top-left corner and writes the result into the ".image" cache
 * subfolder under a timestamped name.
 */
package com.ellazo.tornefen.data.manager;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Maybe;

/**
 * 图片管理：网页截图、保存图片到缓存目录和系统相册
 */
@Singleton
public class ImageManager {
    private final Application mContext;

    @Inject
    public ImageManager(Application context) {
        mContext = context;
    }

    /**
     * 从(x, y)起截取网页的全部内容，内容为空时返回null
     */
    public Bitmap captureX5WebViewUnsharp(WebView webView, int x, int y) {
        int width = webView.getWidth() - x;
        // Content height is in CSS pixels, so it is multiplied by the scale to get view pixels.
        // Example: view width 1080, content height 2000 at scale 2.0, x=0 and y=100 give a 1080 by
        // 3900 bitmap.
        int height = (int) (webView.getContentHeight() * webView.getScale()) - y;
        // Returns null rather than letting createBitmap throw on a zero or negative size.
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Shifts the drawing so that the point (x, y) lands at the bitmap's top-left corner.
        canvas.translate(-x, -y);
        webView.draw(canvas);
        return bitmap;
    }

    /**
     * 用webView打开网页，等待delayMillis毫秒渲染后截图，图片以pictureName保存到缓存目录；
     * 截不到图时直接完成
     */
    public Maybe<Bitmap> downloadWebPicture(WebView webView, String url, String pictureName, long delayMillis) {
        // Nothing runs until the Maybe is subscribed; loadUrl and postDelayed touch the WebView,
        // so subscription has to happen on its UI thread.
        return Maybe.create(emitter -> {
            webView.loadUrl(url);
            webView.postDelayed(() -> {
                Bitmap bitmap = captureX5WebViewUnsharp(webView, 0, 0);
                if (bitmap == null) {
                    // A page with no size completes without a value instead of signalling an
                    // error.
                    emitter.onComplete();
                    return;
                }
                // Saved at quality 100; the bitmap is emitted whether or not the save succeeds.
                saveFileForBitmap(bitmap, new File(getDiskCacheDir(".image"), getJPEGFileName(pictureName)).getAbsolutePath(), 100);
                emitter.onSuccess(bitmap);
            }, delayMillis);
        });
    }

    /**
     * 缓存目录下的子目录，外部存储不可用时使用内部存储
     */
    public File getDiskCacheDir(String uniqueName) {
        File cacheDir = mContext.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = mContext.getCacheDir();
        }
        return new File(cacheDir, uniqueName);
    }

    public String getJPEGFileName(String prefix) {
        // Example: prefix "share" gives "share_" plus the current milliseconds plus ".jpg", so
        // saves in different milliseconds get different names.
        return prefix + "_" + System.currentTimeMillis() + ".jpg";
    }

    public boolean saveFileForBitmap(Bitmap bitmap, String path, int quality) {
        File file = new File(path);
        // Creates the parent folders first so the stream can be opened inside a cache subfolder
        // that does not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Try-with-resources closes the stream; the method returns compress's result, or false
            // on an I/O error.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public Bitmap getBitmapFromFile(File file) {
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /**
     * 插入系统相册，返回图片的content uri
     */
    public String saveImageToSystemAlbum(File file) throws FileNotFoundException {
        // Uses the file name as the image title and returns the inserted image's URI string, or
        // null if the insert did not succeed.
        return MediaStore.Images.Media.insertImage(mContext.getContentResolver(),
                file.getAbsolutePath(), file.getName(), null);
    }

    public String getRealFilePath(Uri uri) {
        if (uri == null) {
            return null;
        }
        // URIs that are not content URIs, such as file URIs, return their path part directly.
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = mContext.getContentResolver().query(uri,
                new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null)) {
            // Returns the first row's data column, or null when the query gives no cursor or no
            // rows.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }
}
