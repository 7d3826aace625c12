/*
 * Declares the MALL_CUSTOMER_SERVICE_EVALUATE attachment type with public key names; parseData
 * reads nothing and packData returns a new empty JSONObject.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;

/**
 * 是否解决问题的评价
 */

public class MallCustomerServiceEvaluateAttachment extends CustomAttachment {
    public static final String KEY_FRACTION = "KEY_FRACTION";
    public static final String KEY_HEADER = "KEY_HEADER";
    public static final String KEY_NAME = "KEY_NAME";
    /**
     * Its value is "SESSIONID", without the KEY_ prefix the other keys carry, so code matching it
     * must use this constant rather than the naming pattern.
     */
    public static final String KEY_SESSIONID = "SESSIONID";
    public static final String KEY_SOLVE_PROBLEM = "KEY_SOLVE_PROBLEM";


    public MallCustomerServiceEvaluateAttachment() {
        super(CustomAttachmentType.MALL_CUSTOMER_SERVICE_EVALUATE);
    }

    @Override
    protected void parseData(JSONObject data) {

    }

    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }

}
