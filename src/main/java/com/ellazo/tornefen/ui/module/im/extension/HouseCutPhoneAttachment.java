/*
 * Binds the shared cut-price attachment base to the BARGAIN_AUTH_TYPE custom attachment type
 * through its no-argument constructor.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.ellazo.tornefen.model.annotation.CustomAttachmentType;

/**
 * 描述:成交价群助手
 */
public class HouseCutPhoneAttachment extends HouseCutAttachmentBase {

    public HouseCutPhoneAttachment() {
        super(CustomAttachmentType.BARGAIN_AUTH_TYPE);
    }
}
