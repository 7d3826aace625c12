/*
 * Declares the MALL_CUSTOMER_SERVICE_QUESTIONS attachment type with public key names for
 * questions, header, name and content. parseData ignores the payload and packData returns a fresh
 * empty JSONObject; each key's value equals its constant name.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;

/**
 * 机器人问题
 */

public class MallCustomerServiceQuestionsAttachment extends CustomAttachment {
    public static final String KEY_QUESTIONS = "KEY_QUESTIONS";
    public static final String KEY_HEADER = "KEY_HEADER";
    public static final String KEY_NAME = "KEY_NAME";
    public static final String KEY_CONTENT = "KEY_CONTENT";

    public MallCustomerServiceQuestionsAttachment() {
        super(CustomAttachmentType.MALL_CUSTOMER_SERVICE_QUESTIONS);
    }

    @Override
    protected void parseData(JSONObject data) {


    }

    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }
}
