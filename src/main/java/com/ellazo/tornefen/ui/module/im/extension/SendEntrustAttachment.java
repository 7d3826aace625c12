package com.ellazo.tornefen.ui.module.im.extension;

/**
 * 委托合作邀请客户委托
 */
public class SendEntrustAttachment extends MsgImgUrlBase {

    /**
     * Type 456, with the package-private constructor.
     */
    SendEntrustAttachment() {
        super(456);
    }
}
