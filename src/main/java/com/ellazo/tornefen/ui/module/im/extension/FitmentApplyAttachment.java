/*
 * Payload-free message of type FITMENT_APPLY: parsing ignores the data object and packing returns
 * an empty one, so only the type is carried.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;

/**
 * 装修申请自定义消息
 */

public class FitmentApplyAttachment extends CustomAttachment {

    public static final String KEY_DATA = "KEY_DATA";

    public FitmentApplyAttachment() {
        super(CustomAttachmentType.FITMENT_APPLY);
    }

    @Override
    protected void parseData(JSONObject data) {

    }

    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }

}
