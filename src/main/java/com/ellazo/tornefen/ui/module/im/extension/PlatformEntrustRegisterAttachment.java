/*
 * Stores a title, subtitle and operation text for the PLATFORM_ENTRUST_REGISTER type, reading and
 * writing them under their field names through fastjson.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;

/**
 * 平台业务员联网记录（信息登记）
 */

public class PlatformEntrustRegisterAttachment extends CustomAttachment {
    public String title;
    public String subTitle;
    public String operationText;
    public PlatformEntrustRegisterAttachment() {
        super(CustomAttachmentType.PLATFORM_ENTRUST_REGISTER);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Binds the payload into a throwaway instance and copies its three fields across, so a
        // missing key leaves that field null.
        PlatformEntrustRegisterAttachment registerAttachment= data.toJavaObject(PlatformEntrustRegisterAttachment.class);
        this.title=registerAttachment.title;
        this.subTitle=registerAttachment.subTitle;
        this.operationText=registerAttachment.operationText;
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(JSONObject.toJSONString(this));
    }
}
