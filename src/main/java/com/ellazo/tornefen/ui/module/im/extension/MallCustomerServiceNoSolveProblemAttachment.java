/*
 * Declares the MALL_CUSTOMER_SERVICE_NO_SOLVE_PROBLEM attachment type and public key names for
 * operation, content, header and name. parseData reads nothing and packData returns a new empty
 * JSONObject, so the key constants are the only field contract here.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;

/**
 * 机器人无法解决问题
 */

public class MallCustomerServiceNoSolveProblemAttachment extends CustomAttachment {
    public static final String KEY_OPERATION = "KEY_OPERATION";
    public static final String KEY_CONTENT = "KEY_CONTENT";
    public static final String KEY_HEADER = "KEY_HEADER";
    public static final String KEY_NAME = "KEY_NAME";
    public MallCustomerServiceNoSolveProblemAttachment() {
        super(CustomAttachmentType.MALL_CUSTOMER_SERVICE_NO_SOLVE_PROBLEM);
    }

    @Override
    protected void parseData(JSONObject data) {


    }

    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }

}
