// Stand-in for the NetEase live player kit (com.netease.neliveplayer.playerkit), which no registry
// serves: an observer ignoring every event, for subclasses to pick theirs.
package com.netease.neliveplayer.playerkit.sdk.extension;

import com.netease.neliveplayer.playerkit.sdk.LivePlayerObserver;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;

public class SimpleLivePlayerObserver implements LivePlayerObserver {

    @Override
    public void onPreparing() {
    }

    @Override
    public void onPrepared(MediaInfo mediaInfo) {
    }

    @Override
    public void onError(int code, int extra) {
    }

    @Override
    public void onFirstVideoRendered() {
    }

    @Override
    public void onFirstAudioRendered() {
    }

    @Override
    public void onBufferingStart() {
    }

    @Override
    public void onBufferingEnd() {
    }

    @Override
    public void onBuffering(int percent) {
    }

    @Override
    public void onVideoDecoderOpen(int value) {
    }

    @Override
    public void onStateChanged(StateInfo stateInfo) {
    }

    @Override
    public void onHttpResponseInfo(int code, String header) {
    }
}
