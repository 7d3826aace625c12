/*
 * Custom attachment holding a cover image URL and a video URL, created with type
 * NEW_INVITE_GUIDE_VIDEO. parseData reads both fields from JSON, and packData writes them back
 * under the same two keys.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;

/**
 * 新人邀请视频卡片，type 305：封面和视频地址
 */
public class NewerInviteVideoAttachment extends CustomAttachment {
    /**
     * These keys are shared by parseData and packData. Renaming one breaks reading data packed
     * under the old name.
     */
    public static final String VIDEO_URL = "videoUrl";
    public static final String VIDEO_COVER = "videoCover";
    private String videoUrl;
    private String videoCover;

    public NewerInviteVideoAttachment() {
        super(CustomAttachmentType.NEW_INVITE_GUIDE_VIDEO);
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoCover() {
        return videoCover;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing key leaves the field null, because fastjson's getString returns null for
        // absent keys.
        videoUrl = data.getString(VIDEO_URL);
        videoCover = data.getString(VIDEO_COVER);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(VIDEO_URL, videoUrl);
        data.put(VIDEO_COVER, videoCover);
        return data;
    }
}
