/*
 * Three flags that InputPanel.reload reads to show or hide the text/audio switch, the
 * more-functions button and the emoji button. The no-argument constructor leaves all three true.
 */
package com.ellazo.tornefen.ui.module.live.input;

/**
 * 输入栏配置：语音/文字切换、更多功能、表情按钮是否显示
 */
public class InputConfig {

    public boolean isTextAudioSwitchShow = true;

    public boolean isMoreFunctionShow = true;

    public boolean isEmojiButtonShow = true;

    public InputConfig() {
    }

    public InputConfig(boolean isTextAudioSwitchShow, boolean isMoreFunctionShow, boolean isEmojiButtonShow) {
        this.isTextAudioSwitchShow = isTextAudioSwitchShow;
        this.isMoreFunctionShow = isMoreFunctionShow;
        this.isEmojiButtonShow = isEmojiButtonShow;
    }
}
