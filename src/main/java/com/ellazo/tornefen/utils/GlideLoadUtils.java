/*
 * Static helpers that run Glide image requests. Some load a URL or resource into an ImageView with
 * placeholder, error and crop options; others fetch a URL as a File, Bitmap or Drawable into a
 * caller-supplied SimpleTarget. Each request is bound to the lifecycle of the view's or given
 * Context.
 */
package com.ellazo.tornefen.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.io.File;

public class GlideLoadUtils {

    /**
     * 加载图片并指定默认图片
     */
    public static void loadImage(ImageView iv, String url, int errResId, int defaultResId) {
        // Loads with Glide's default decoding, so an animated image can play. The load method
        // below forces a Bitmap instead.
        Glide.with(iv.getContext())
                .load(url)
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(defaultResId)
                        .error(errResId)
                )
                .into(iv);
    }

    /**
     *加载图片并指定占位图
     */
    public static void load(ImageView iv, String url, int errResId, int defaultResId) {
        // asBitmap decodes a single still frame, even from an animated source.
        Glide.with(iv.getContext())
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(defaultResId)
                        .error(errResId)
                )
                .into(iv);
    }

    /**
     * 加载圆角图片
     */
    public static void loadRound(ImageView iv, String url, float radius, int errResId, int defaultResId) {

        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image. The
        // radius goes through ScreenUtil.dip2px before being passed to RoundedCorners, which takes
        // pixels.
        Glide.with(iv.getContext())
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(defaultResId)
                        .error(errResId)
                        .transforms(new CenterCrop(), new RoundedCorners(ScreenUtil.dip2px(radius)))

                )
                .into(iv);
    }

    /**
     *加载圆形图片
     * @param iv
     * @param url
     * @param errResId 错误占位图(网络异常)
     * @param defaultResId 默认图片
     */
    public static void loadCircle(ImageView iv, String url, int errResId, int defaultResId) {
        // Crops to fill first, then cuts the result to a circle.
        Glide.with(iv.getContext())
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(defaultResId)
                        .error(errResId)
                        .transforms(new CenterCrop(), new CircleCrop())

                )
                .into(iv);
    }

    /**
     * 加载图片
     */
    public static void load(ImageView iv, int resId) {
        Glide.with(iv.getContext())
                .asBitmap()
                .load(resId)
                .into(iv);
    }

    /**
     * 下载文件
     */
    public static void downloadFile(Context context, String url, SimpleTarget<File> target) {

        // The caller's target receives the cached file once the download finishes.
        Glide.with(context)
                .asFile()
                .load(url)
                .into(target);
    }

    /**
     * 下载Bitmap
     */
    public static void downloadBitmap(Context context, String url, SimpleTarget<Bitmap> target) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(target);
    }

    /**
     * 下载Drawable
     */
    public static void downloadDrawable(Context context, String url, SimpleTarget<Drawable> target) {
        Glide.with(context)
                .asDrawable()
                .load(url)
                .into(target);
    }

}
