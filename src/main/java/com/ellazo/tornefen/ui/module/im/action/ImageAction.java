/*
 * Input-panel action that sends a picked file as an image or video message. In a chat room the
 * file always becomes a chat-room image message. Otherwise, pickType 1 gives an image message, and
 * any other value hands the file's path to VideoMessageHelper. That helper's callback reads the
 * duration and frame size through a temporary MediaPlayer, then sends a video message.
 */
package com.ellazo.tornefen.ui.module.im.action;

import android.media.MediaPlayer;
import android.net.Uri;

import com.ellazo.tornefen.R;
import com.netease.nim.uikit.business.session.actions.PickImageAction;
import com.netease.nim.uikit.business.session.helper.VideoMessageHelper;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

import javax.inject.Inject;

public class ImageAction extends PickImageAction {

    @Inject
    public ImageAction() {
        super(R.drawable.icon_album_black, R.string.input_panel_photo, true, 1);
    }

    @Override
    protected void onPicked(File file, int pickType) {
        IMMessage message = null;
        if(getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) {
            message = ChatRoomMessageBuilder.createChatRoomImageMessage(getAccount(), file, file.getName());
        } else {
            // Any pickType other than 1 is treated as a video; for example, 2 takes the helper
            // path.
            if (pickType == 1) {
                message = MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName());
            } else {
                VideoMessageHelper videoMessageHelper = new VideoMessageHelper(getActivity(), new VideoMessageHelper.VideoMessageHelperListener() {
                    @Override
                    public void onVideoPicked(File file, String filename) {
                        MediaPlayer mediaPlayer = getVideoMediaPlayer(file);
                        long duration = mediaPlayer == null ? 0 : mediaPlayer.getDuration(); // 视频时长，单位为ms
                        int width = mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
                        int height = mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
                        // A null player leaves duration, width and height at 0. A non-null player
                        // is released as soon as its values are read, to free its resources.
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                        }
                        IMMessage message = MessageBuilder.createVideoMessage(getAccount(), getSessionType(), file, duration, width, height, filename);
                        sendMessage(message);
                    }
                });
                // 获取本地视频
                videoMessageHelper.onGetLocalVideoResult(file.getPath());

                // Returns early because the video message is sent from the helper callback rather
                // than by the sendMessage call below.
                return;
            }
        }

        sendMessage(message);
    }

    /**
     * Returns null when MediaPlayer.create fails, whether it returns null itself or throws; an
     * exception is caught and printed.
     */
    private MediaPlayer getVideoMediaPlayer(File file) {
        MediaPlayer mediaPlayer = null;
        try {
            Uri uri = Uri.fromFile(file);
            mediaPlayer = MediaPlayer.create(getActivity(), uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mediaPlayer;
    }

}
