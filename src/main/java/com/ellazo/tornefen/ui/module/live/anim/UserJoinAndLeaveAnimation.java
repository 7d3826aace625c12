/*
 * Plays join and purchase notices one after another in a single bar. showAnimation queues the
 * message on the UI thread. showNext plays one slide-in, hold and fade-out per message, and calls
 * itself from the set's end until the queue is empty. The showing flag keeps a new message from
 * starting while one is on screen.
 */
package com.ellazo.tornefen.ui.module.live.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;

import com.ellazo.tornefen.databinding.LayoutChartRoomUserJoinBinding;
import com.ellazo.tornefen.ui.module.im.extension.ChatRoomSomeoneBuyAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.LinkedList;

/**
 * 用户进入直播间、正在购买的提示条：消息依次排队，每条滑入、停留后淡出
 */
public class UserJoinAndLeaveAnimation {

    private static final long SLIDE_DURATION = 300;

    private static final long SHOW_DURATION = 1500;

    private final LayoutChartRoomUserJoinBinding binding;

    private final LinkedList<ChatRoomMessage> pending = new LinkedList<>();

    private boolean showing;

    public UserJoinAndLeaveAnimation(View root) {
        binding = LayoutChartRoomUserJoinBinding.bind(root);
        root.setVisibility(View.INVISIBLE);
    }

    public void showAnimation(ChatRoomMessage message) {
        // Posting to the root view puts queue and flag updates on the UI thread, where showNext
        // and the end callback also run, so no locking is needed.
        binding.getRoot().post(() -> {
            pending.add(message);
            if (!showing) {
                showNext();
            }
        });
    }

    private void showNext() {
        ChatRoomMessage message = pending.poll();
        View root = binding.getRoot();
        // An empty queue ends the chain. Clearing the flag lets the next showAnimation start a new
        // run.
        if (message == null) {
            showing = false;
            root.setVisibility(View.INVISIBLE);
            return;
        }
        showing = true;
        binding.tvUser.setText(TextUtils.isEmpty(message.getFromNick()) ? message.getFromAccount() : message.getFromNick());
        // A ChatRoomSomeoneBuyAttachment picks the buying text; any other attachment, or none,
        // shows the join text.
        binding.tvHint.setText(message.getAttachment() instanceof ChatRoomSomeoneBuyAttachment ? "正在去买" : "进入直播间");
        root.setVisibility(View.VISIBLE);
        root.setAlpha(1f);
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(root, View.TRANSLATION_X, -root.getResources().getDisplayMetrics().widthPixels, 0f);
        slideIn.setDuration(SLIDE_DURATION);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(root, View.ALPHA, 1f, 0f);
        fadeOut.setDuration(SLIDE_DURATION);
        // Each message takes 300 + 1500 + 300 = 2100 ms, so three queued messages take about 6.3
        // s.
        fadeOut.setStartDelay(SHOW_DURATION);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(slideIn, fadeOut);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                showNext();
            }
        });
        set.start();
    }
}
