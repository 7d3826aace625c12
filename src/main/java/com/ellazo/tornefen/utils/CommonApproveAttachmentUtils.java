/*
 * Turns a Uri picked for an attachment into a local file path. getPath returns a file Uri's path
 * directly. For a content Uri it reads the MediaStore DATA column, and only when that gives no
 * existing file does it fall back to copyToCache, which streams the content into the app cache
 * directory. Failures give null rather than an exception.
 */
package com.ellazo.tornefen.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选择的附件（图片、文件）Uri 转成本地文件路径
 */
public class CommonApproveAttachmentUtils {

    /**
     * file:// 直接取路径；content:// 先查 MediaStore 的 DATA 列，查不到时复制到缓存目录；失败返回 null
     */
    public static String getPath(Context context, Uri uri) {
        // Null input returns null before the content resolver is touched.
        if (context == null || uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Schemes other than file and content give null.
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                // The DATA column can be missing, null or point to a file that does not exist, so
                // such rows go to the copy fallback.
                if (path != null && new File(path).exists()) {
                    return path;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the query threw, returned no row, or gave no usable path.
        return copyToCache(context, uri);
    }

    private static String copyToCache(Context context, Uri uri) {
        // Only the last name part is kept, so a segment containing slashes still names a file
        // directly inside the cache directory.
        String name = uri.getLastPathSegment() == null ? "attachment" : new File(uri.getLastPathSegment()).getName();
        // The millisecond prefix keeps repeated copies of one name apart, for example
        // 123_photo.jpg and 456_photo.jpg.
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
