/*
 * Eagerly created singleton holding one in-call flag and two helpers that open a call screen from
 * the application context: one for ordinary calls and one for VR viewing calls with a house image.
 * Only setAVChatting changes the flag; the launch methods leave it as it is.
 */
package com.ellazo.tornefen.ui.module.im.session;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.ui.module.im.activity.AVVrKFChatActivity;
import com.ellazo.tornefen.ui.module.im.activity.IMAVChatActivity;

/**
 * 是否正在音视频通话，以及来电时打开通话界面
 */
public class AVChatProfile {

    private static final AVChatProfile instance = new AVChatProfile();

    private boolean isAVChatting;

    public static AVChatProfile getInstance() {
        return instance;
    }

    public boolean isAVChatting() {
        return isAVChatting;
    }

    public void setAVChatting(boolean chatting) {
        isAVChatting = chatting;
    }

    /**
     * 普通音视频来电
     */
    public void launchActivity(IMAVChatData data) {
        IMAVChatActivity.navigateToAVChat(App.getInstance(), data);
    }

    /**
     * VR带看来电
     */
    public void launchVRActivity(IMAVChatData data, String houseImg) {
        AVVrKFChatActivity.navigateToVRSeeHouse(App.getInstance(), data, houseImg);
    }
}
