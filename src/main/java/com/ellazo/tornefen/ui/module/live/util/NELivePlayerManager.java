/*
 * Builds live players through the SDK's PlayerManager and holds a shared observer that only logs
 * playback events. configLivePlayer initializes the manager, logs the SDK version and device id,
 * then builds a player for the given URL; getPlayer does the same with no URL.
 */
package com.ellazo.tornefen.ui.module.live.util;

import android.content.Context;
import android.util.Log;

import com.netease.neliveplayer.playerkit.sdk.LivePlayer;
import com.netease.neliveplayer.playerkit.sdk.LivePlayerObserver;
import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.SDKInfo;
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.proxy.config.NEPlayerConfig;

public class NELivePlayerManager {
    public static final String TAG = NELivePlayerManager.class.getSimpleName();
    /**
     * Static, so one instance is shared by every caller. Each callback only writes to the log and
     * changes no player state.
     */
    private static LivePlayerObserver sPlayerObserver = new LivePlayerObserver() {
        @Override
        public void onPreparing() {
            Log.i(TAG, "onPreparing");
        }

        @Override
        public void onPrepared(MediaInfo mediaInfo) {
            Log.i(TAG, "onPrepared");
        }

        @Override
        public void onError(int errorCode, int extra) {
            Log.i(TAG, "视频解析出错");

        }

        @Override
        public void onFirstVideoRendered() {
            Log.i(TAG, "视频第一帧已解析");
        }

        @Override
        public void onFirstAudioRendered() {
            // 首次解析出音频
        }

        // The flag value 1 is logged as hardware decoding, and any other value as software
        // decoding.
        @Override
        public void onVideoDecoderOpen(int timedelay) {
            // 使用硬解码，或使用软解码
            Log.i(TAG, "使用解码类型：" + (timedelay == 1 ? "硬件解码" : "软解解码"));

        }

        @Override
        public void onBufferingStart() {
            // 视频卡顿开始
            Log.d(TAG, "onBufferingStart");
        }

        @Override
        public void onBufferingEnd() {
            // 视频卡顿结束
            Log.i(TAG, "onBufferingEnd");
        }

        @Override
        public void onBuffering(int progress) {
            // 卡顿百分比
            Log.d(TAG, "缓冲中..." + progress + "%");
        }

        @Override
        public void onStateChanged(StateInfo stateInfo) {
            //状态变化
            if (null != stateInfo) {
                Log.i(TAG, stateInfo.getState().name());
                // The cause code is only inspected for the network-disconnect value; other codes
                // leave just the state name in the log.
                int code = stateInfo.getCauseCode();
                // -10103: network disconnected
                if (code == -10103) {
                    Log.i(TAG, "网络已断开");
                }
            }
        }

        @Override
        public void onHttpResponseInfo(int code, String header) {
            Log.i(TAG, "onHttpResponseInfo,code:" + code + " header:" + header);
        }
    };

    public static LivePlayer getPlayer(Context context) {
        return configLivePlayer(context, null);
    }

    /**
     * PlayerManager.init runs before getSDKInfo and buildLivePlayer on every call, each time with
     * a fresh default NEPlayerConfig.
     */
    public static LivePlayer configLivePlayer(Context context, String liveUrl) {

        SDKOptions options = new SDKOptions();
        NEPlayerConfig nePlayerConfig = new NEPlayerConfig();
        options.privateConfig = nePlayerConfig;
        PlayerManager.init(context, options);

        SDKInfo neSDKInfo = PlayerManager.getSDKInfo(context);
        Log.i(TAG, "NESDKInfo:version" + neSDKInfo.version + ",deviceId:" + neSDKInfo.deviceId);

        // Hardware decoding is requested, and isPlayLongTimeBackground is off, so the player is
        // not set up for extended background playback.
        VideoOptions videoOptions = new VideoOptions();
        videoOptions.isPlayLongTimeBackground = false;
        videoOptions.hardwareDecode = true;
        return PlayerManager.buildLivePlayer(context, liveUrl, videoOptions);
    }
}
