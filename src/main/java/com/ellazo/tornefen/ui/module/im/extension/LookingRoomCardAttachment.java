/*
 * Fixes the type code to LOOKING_ROOM_CARD and inherits all parsing and packing from
 * MsgImgUrlBase.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.ellazo.tornefen.model.annotation.CustomAttachmentType;

/**
 * 发送看房卡片消息
 */

public class LookingRoomCardAttachment extends MsgImgUrlBase {

    LookingRoomCardAttachment() {
        super(CustomAttachmentType.LOOKING_ROOM_CARD);
    }
}
