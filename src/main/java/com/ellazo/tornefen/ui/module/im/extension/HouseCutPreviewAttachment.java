/*
 * Binds the shared cut-price attachment base to the BARGAIN_SEND_HOUSE_TYPE custom attachment type
 * and adds no fields or behaviour.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.ellazo.tornefen.model.annotation.CustomAttachmentType;

/**
 * 描述:成交价群助手
 */
public class HouseCutPreviewAttachment extends HouseCutAttachmentBase {

    public HouseCutPreviewAttachment() {
        super(CustomAttachmentType.BARGAIN_SEND_HOUSE_TYPE);
    }
}
