/*
 * Controls the visibility of the large and small preview areas in a bound layout. The init methods
 * record an account and show the root and one area. The on methods show an area only if its
 * account is recorded, and the off methods hide it. release clears both accounts and hides
 * everything, and the constructor calls it, so a new instance stays hidden until an init call.
 */
package com.ellazo.tornefen.ui.module.im.session;

import android.view.View;

import com.ellazo.tornefen.databinding.AvchatSurfaceLayoutBinding;

/**
 * 视频画面区域：大画面显示对方，小画面显示自己。这里没有视频引擎，画面区域只按通话状态显示或隐藏
 */
public class AVChatSurface {

    public interface TouchZoneCallback {
        void onTouch();
    }

    private final AvchatSurfaceLayoutBinding binding;
    private String largeAccount;
    private String smallAccount;

    public AVChatSurface(AvchatSurfaceLayoutBinding binding, TouchZoneCallback touchZoneCallback) {
        this.binding = binding;
        // Every tap on the touch zone is forwarded to the given callback.
        binding.avchatTouchZone.setOnClickListener(v -> touchZoneCallback.onTouch());
        release();
    }

    /**
     * 大画面：对方
     */
    public void initLargeSurfaceView(String account) {
        largeAccount = account;
        binding.getRoot().setVisibility(View.VISIBLE);
        binding.avchatLargeSizePreview.setVisibility(View.VISIBLE);
    }

    /**
     * 小画面：自己
     */
    public void initSmallSurfaceView(String account) {
        smallAccount = account;
        binding.getRoot().setVisibility(View.VISIBLE);
        binding.avchatSmallSizePreviewLayout.setVisibility(View.VISIBLE);
    }

    public void peerVideoOn() {
        // Example: calling peerVideoOn before initLargeSurfaceView keeps the large area hidden.
        binding.avchatLargeSizePreview.setVisibility(largeAccount == null ? View.GONE : View.VISIBLE);
    }

    public void peerVideoOff() {
        binding.avchatLargeSizePreview.setVisibility(View.GONE);
    }

    public void localVideoOn() {
        // Same rule for the small area: it stays hidden until initSmallSurfaceView has recorded an
        // account.
        binding.avchatSmallSizePreviewLayout.setVisibility(smallAccount == null ? View.GONE : View.VISIBLE);
    }

    public void localVideoOff() {
        binding.avchatSmallSizePreviewLayout.setVisibility(View.GONE);
    }

    /**
     * The root is hidden too, so whichever init method runs next must show it again, as both do.
     */
    public void release() {
        largeAccount = null;
        smallAccount = null;
        binding.avchatLargeSizePreview.setVisibility(View.GONE);
        binding.avchatSmallSizePreviewLayout.setVisibility(View.GONE);
        binding.getRoot().setVisibility(View.GONE);
    }
}
