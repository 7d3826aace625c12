/*
 * Input-panel action that turns a picked picture into an image message. onPicked receives the file
 * from the PickImageAction base and builds either a chat-room image message or an ordinary image
 * message, depending on the container's session type, before sending it.
 */
package com.ellazo.tornefen.ui.module.im.action;

import com.ellazo.tornefen.R;
import com.netease.nim.uikit.business.session.actions.PickImageAction;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

import javax.inject.Inject;

public class CameraAction extends PickImageAction{

    @Inject
    public CameraAction() {
        super(R.drawable.icon_camera_black_2, R.string.input_panel_camera, true, 2);
    }

    @Override
    protected void onPicked(File file, int pickType) {
        IMMessage message = null;
        // A null container falls through to the ordinary builder, which takes its session type
        // from getSessionType() instead.
        if(getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) {
            message = ChatRoomMessageBuilder.createChatRoomImageMessage(getAccount(), file, file.getName());
        } else {
            message = MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName());
        }

        sendMessage(message);
    }

}
