/*
 * Declares the MALL_CUSTOMER_SERVICE_GOODS_ORDER attachment type and public key names for an
 * order's picture, title, detail, number, time and ID. parseData takes nothing from the payload
 * and packData returns a new empty JSONObject on each call, so instances carry no order data of
 * their own.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;

/**
 * 订单详情
 */

public class MallCustomerServiceGoodsOrderAttachment extends CustomAttachment {

    public static final String KEY_ORDER_PICTURE = "KEY_ORDER_PICTURE";
    public static final String KEY_ORDER_TITLE = "KEY_ORDER_TITLE";
    public static final String KEY_ORDER_DETAIL = "KEY_ORDER_DETAIL";
    public static final String KEY_ORDER_NUMBER = "KEY_ORDER_NUMBER";
    public static final String KEY_ORDER_TIME = "KEY_ORDER_TIME";
    public static final String KEY_ORDER_ID = "KEY_ORDER_ID";


    public MallCustomerServiceGoodsOrderAttachment() {
        super(CustomAttachmentType.MALL_CUSTOMER_SERVICE_GOODS_ORDER);
    }

    @Override
    protected void parseData(JSONObject data) {


    }

    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }
}
