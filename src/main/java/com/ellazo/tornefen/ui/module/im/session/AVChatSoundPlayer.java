/*
 * Plays one call tone at a time through ToneGenerator on the voice-call stream. play stops and
 * releases any current generator before making a new one, and both methods share the instance
 * lock.
 */
package com.ellazo.tornefen.ui.module.im.session;

import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * 通话提示音：去电回铃、来电铃声、对方忙
 */
public class AVChatSoundPlayer {

    public enum RingerTypeEnum {
        CONNECTING(ToneGenerator.TONE_SUP_RINGTONE),
        RING(ToneGenerator.TONE_CDMA_CALL_SIGNAL_ISDN_NORMAL),
        PEER_BUSY(ToneGenerator.TONE_SUP_BUSY);

        /**
         * The ToneGenerator constant played for this type.
         */
        final int tone;

        RingerTypeEnum(int tone) {
            this.tone = tone;
        }
    }

    private static final AVChatSoundPlayer instance = new AVChatSoundPlayer();

    private ToneGenerator toneGenerator;

    public static AVChatSoundPlayer instance() {
        return instance;
    }

    /**
     * 同一时间只响一种提示音
     */
    public synchronized void play(RingerTypeEnum type) {
        stop();
        // A fresh generator is made for each play. startTone without a duration keeps playing
        // until stopTone is called.
        toneGenerator = new ToneGenerator(AudioManager.STREAM_VOICE_CALL, ToneGenerator.MAX_VOLUME);
        toneGenerator.startTone(type.tone);
    }

    public synchronized void stop() {
        if (toneGenerator != null) {
            toneGenerator.stopTone();
            // release frees the generator's resources. The field is nulled so a second stop does
            // nothing.
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
