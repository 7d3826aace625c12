package com.ellazo.tornefen.ui.module.live.anim;

import android.graphics.drawable.AnimationDrawable;

/**
 * 礼物逐帧动画，由 AnimTask 开始播放
 */
public class CustomerFrameAnimation extends AnimationDrawable {
}
