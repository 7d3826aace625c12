package com.ellazo.tornefen.ui.module.im.extension;

/**
 * 发送看房卡片消息
 */

public class LookingRoomCardAttachment extends MsgImgUrlBase {

    /**
     * Type 457. The constructor is package-private, so only classes in this package create it.
     */
    LookingRoomCardAttachment() {
        super(457);
    }
}
