/*
 * Input-panel action that opens an outgoing call screen. On click it builds IMAVChatData for the
 * container's account and launches IMAVChatActivity from the container's activity.
 */
package com.ellazo.tornefen.ui.module.im.action;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.activity.IMAVChatActivity;
import com.ellazo.tornefen.ui.module.im.model.ChatInfo;
import com.ellazo.tornefen.ui.module.im.session.IMAVChatData;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import javax.inject.Inject;

public class NetPhoneAction extends BaseAction {

    @Inject
    public NetPhoneAction() {
        super(R.drawable.icon_net_audio_black, R.string.input_panel_net_phone);
    }

    @Override
    public void onClick() {

        // Without a container or its activity there is nothing to navigate from, so the click is
        // ignored.
        if (getContainer() != null && getContainer().activity != null) {
            ChatInfo chatInfo = new ChatInfo();

            // Placed as an outgoing AUDIO-type call to the container's account, carrying an empty
            // ChatInfo.
            IMAVChatData config = IMAVChatData.getOutCall(getContainer().account, AVChatType.AUDIO, null, null, chatInfo);
            IMAVChatActivity.navigateToAVChat(getContainer().activity, config);
        }
    }
}
