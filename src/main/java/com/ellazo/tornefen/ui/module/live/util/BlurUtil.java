/*
 * Blurs an image into an ImageView through Glide, repeating the blur a requested number of times,
 * and shows a blurred placeholder resource while loading or after a failure. loadBlurAvatar calls
 * itself with the result of each pass, and its start and failure callbacks both hand off to
 * loadPlaceHolder.
 */
package com.ellazo.tornefen.ui.module.live.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.renderscript.RSRuntimeException;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ellazo.tornefen.R;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.internal.FastBlur;
import jp.wasabeef.glide.transformations.internal.RSBlur;

public class BlurUtil {

    /**
     * Each call runs one Glide load with BlurTransformation. With blurCnt 3, the bitmap is
     * blurred, reloaded and blurred twice more; a blurCnt of 0 or below behaves like 1. Every pass
     * fires onLoadStarted, so the placeholder is drawn again before each later pass lands.
     */
    public static void loadBlurAvatar(Context context, final ImageView imageView, Object data
            , final int placeHolderResId, final int blurCnt) {

        RequestOptions options = new RequestOptions().transform(new BlurTransformation());
        Glide.with(context)
                .asBitmap()
                .load(data)
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if(blurCnt <= 1){
                            imageView.setImageBitmap(resource);
                        }else {
                            // blur the already blurred bitmap again until blurCnt passes are done
                            loadBlurAvatar(context,imageView,resource, placeHolderResId,blurCnt-1);
                        }
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        loadPlaceHolder(context, placeHolderResId, imageView);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        loadPlaceHolder(context, placeHolderResId, imageView);
                    }
                });
    }

    public static void loadPlaceHolder(Context context, int placeHolderResId, ImageView view){
        Bitmap bitmap;
        // A RenderScript blur at radius 25 is tried first. If it throws RSRuntimeException, the
        // resource is decoded again and blurred with FastBlur at the same radius instead.
        try {
            bitmap = RSBlur.blur(context, BitmapFactory.decodeResource(context.getResources(), placeHolderResId), 25);
        } catch (RSRuntimeException ex) {
          bitmap = FastBlur.blur(BitmapFactory.decodeResource(context.getResources(), placeHolderResId), 25, false);
        }
        view.setImageBitmap(bitmap);
    }
}
