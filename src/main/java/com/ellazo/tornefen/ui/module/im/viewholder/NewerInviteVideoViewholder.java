/*
 * Shows a rounded video cover for a NewerInviteVideoAttachment message. A tap posts an
 * IMPlayVideoEvent with the video URL on the default EventBus instead of playing the video here.
 * The cover is loaded as a bitmap through Glide, and a callback writes it into the view only if
 * the holder still shows the message it was requested for.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ellazo.tornefen.App;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.model.event.IMPlayVideoEvent;
import com.ellazo.tornefen.ui.module.im.extension.NewerInviteVideoAttachment;
import com.ellazo.tornefen.utils.DensityUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import org.greenrobot.eventbus.EventBus;

public class NewerInviteVideoViewholder extends MsgViewHolderBase {

    private ImageView imgCover;

    public NewerInviteVideoViewholder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        imgCover = findViewById(R.id.imgCover);
    }

    @Override
    protected void bindContentView() {
        NewerInviteVideoAttachment videoAttachment = getVideoAttachment();
        // Corners are rounded by 10 dp, converted to pixels by DensityUtil for the device's
        // density.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(10f)));
        // Captures the message bound now. If the holder is rebound before the bitmap arrives, the
        // identity check in the callback drops the late image so it never lands on another
        // message's row.
        final Object boundMessage = message;
        Glide.with(App.getInstance()).asBitmap().load(videoAttachment.getVideoCover()).apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (boundMessage != message) {
                    return;
                }
                imgCover.setImageBitmap(resource);
            }
        });
    }

    private NewerInviteVideoAttachment getVideoAttachment() {
        return (NewerInviteVideoAttachment) message.getAttachment();
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        NewerInviteVideoAttachment videoAttachment = getVideoAttachment();
        // Nothing is posted when the URL is null or empty, or when the holder has no context.
        if (!TextUtils.isEmpty(videoAttachment.getVideoUrl())) {
            if (context != null) {
                EventBus.getDefault().post(new IMPlayVideoEvent(videoAttachment.getVideoUrl()));
            }
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_newer_invite_video;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }
}
