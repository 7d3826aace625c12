/*
 * Declares the MALL_CUSTOMER_SERVICE_ANSWER_QUESTIONS attachment type and public key names for
 * picture, answer, name, header, questions, ratio and need-manual-customer-service entries.
 * parseData reads nothing from the payload and packData returns a new empty JSONObject on each
 * call.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;

/**
 * 机器人回复问题的结果
 */

public class MallCustomerServiceAnswerQuestionsAttachment extends CustomAttachment {
    public static final String KEY_PICTURE = "KEY_PICTURE";
    public static final String KEY_ANSWER = "KEY_ANSWER";
    public static final String KEY_NAME = "KEY_NAME";
    public static final String KEY_HEADER = "KEY_HEADER";
    public static final String KEY_QUESTIONS = "KEY_QUESTIONS";
    public static final String KEY_RATIO = "KEY_RATIO";//长宽比
    public static final String KEY_NEED_MANUAL_CUSTOMER_SERVICE = "KEY_NEED_MANUAL_CUSTOMER_SERVICE";
    public MallCustomerServiceAnswerQuestionsAttachment() {
        super(CustomAttachmentType.MALL_CUSTOMER_SERVICE_ANSWER_QUESTIONS);
    }

    @Override
    protected void parseData(JSONObject data) {


    }

    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }


}
