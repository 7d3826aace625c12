/*
 * Saves a Bitmap as a JPEG in a tornefen folder under the shared Pictures directory. Before
 * saving, it scales the image down so its longer side is at most MAX_SIDE pixels.
 */
package com.ellazo.tornefen.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 图片保存
 */
public class ImageHelper {

    /**
     * 长边超过这个像素的图片按比例缩小后保存
     */
    private static final int MAX_SIDE = 1920;

    /**
     * 保存为系统相册目录下的 jpg，返回文件路径；失败返回 null
     */
    public static String saveScaleBitmap(Bitmap bitmap) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "tornefen");
        // The folder is created on first use; if it cannot be created, the method returns null.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        Bitmap scaled = bitmap;
        int maxSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (maxSide > MAX_SIDE) {
            // For 4000x3000 the scale is 0.48, giving 1920x1440, so the aspect ratio is kept.
            float scale = (float) MAX_SIDE / maxSide;
            scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Uses JPEG quality 90 of 100. Smaller images are written at their original size.
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
