/*
 * Fixes the type code to SEND_ENTRUST; parsing and packing come unchanged from MsgImgUrlBase.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.ellazo.tornefen.model.annotation.CustomAttachmentType;

/**
 * 委托合作邀请客户委托
 */
public class SendEntrustAttachment extends MsgImgUrlBase {

    SendEntrustAttachment() {
        super(CustomAttachmentType.SEND_ENTRUST);
    }
}
