/*
 * Shows one gift banner at a time. showGiftAnimation fills the bound layout from a chat-room gift
 * message and cancels any banner still animating. It then slides the root in from the left screen
 * edge and fades it out, so the whole run roughly matches the gift's animation time. The current
 * AnimatorSet is kept in a field so the next gift can cancel it.
 */
package com.ellazo.tornefen.ui.module.live.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ellazo.tornefen.databinding.GiftLayoutBinding;
import com.ellazo.tornefen.ui.module.im.extension.ChatRoomGiftAttachment;
import com.ellazo.tornefen.ui.module.live.model.GiftType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.Locale;

/**
 * 礼物横幅：送礼人头像、昵称、礼物和数量从左侧滑入，礼物动画时长后淡出
 */
public class GiftAnimation {

    private static final long SLIDE_DURATION = 300;

    private final GiftLayoutBinding binding;

    private Animator animator;

    public GiftAnimation(View root) {
        binding = GiftLayoutBinding.bind(root);
        root.setVisibility(View.INVISIBLE);
    }

    public void showGiftAnimation(ChatRoomMessage message, String anchorName) {
        // The cast assumes a ChatRoomGiftAttachment; any other attachment throws
        // ClassCastException.
        ChatRoomGiftAttachment attachment = (ChatRoomGiftAttachment) message.getAttachment();
        GiftType gift = attachment.getGiftType2();
        String sender = attachment.getFromName();
        if (TextUtils.isEmpty(sender)) {
            // The sender name falls back from the attachment's name to the message nickname, then
            // to the account id.
            sender = TextUtils.isEmpty(message.getFromNick()) ? message.getFromAccount() : message.getFromNick();
        }
        binding.tvSendUserName.setText(sender);
        binding.tvReceiveUserName.setText(TextUtils.isEmpty(anchorName) ? "送出" + gift.getName() : "送给" + anchorName);
        binding.imgGift.setImageResource(gift.getImgId());
        Glide.with(binding.imgHead.getContext())
                .load(attachment.getGiftSendUserHeadUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(binding.imgHead);
        // Old count views are cleared first; otherwise each gift would add another count beside
        // the last one.
        binding.linGiftNum.removeAllViews();
        TextView tvNum = new TextView(binding.linGiftNum.getContext());
        tvNum.setText(String.format(Locale.getDefault(), "x%d", attachment.getCount()));
        binding.linGiftNum.addView(tvNum);

        View root = binding.getRoot();
        if (animator != null) {
            animator.cancel();
        }
        root.setVisibility(View.VISIBLE);
        // Alpha is reset because an earlier banner may have ended fully faded at 0.
        root.setAlpha(1f);
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(root, View.TRANSLATION_X, -root.getResources().getDisplayMetrics().widthPixels, 0f);
        slideIn.setDuration(SLIDE_DURATION);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(root, View.ALPHA, 1f, 0f);
        fadeOut.setDuration(SLIDE_DURATION);
        // The fade waits until two slide durations remain. An animTime of 3000 gives 300 ms slide,
        // 2400 ms hold and 300 ms fade, 3000 ms in all. Below 600 the delay clamps to 0, and the
        // banner lasts 600 ms.
        fadeOut.setStartDelay(Math.max(gift.getAnimTime() - 2 * SLIDE_DURATION, 0));
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(slideIn, fadeOut);
        set.addListener(new AnimatorListenerAdapter() {
            // When a newer gift cancels this set, onAnimationCancel runs before onAnimationEnd. So
            // only a banner that played to its end is set INVISIBLE here.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    root.setVisibility(View.INVISIBLE);
                }
            }
        });
        animator = set;
        set.start();
    }
}
