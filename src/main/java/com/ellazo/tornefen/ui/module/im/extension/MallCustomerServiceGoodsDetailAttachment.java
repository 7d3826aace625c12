/*
 * Declares the MALL_CUSTOMER_SERVICE_GOODS_DETAIL attachment type and public key names for goods
 * fields such as picture, title, coupon, price, store and IDs. parseData reads nothing and
 * packData returns a new empty JSONObject.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;

/**
 * 商品详情
 */

public class MallCustomerServiceGoodsDetailAttachment extends CustomAttachment {
    public static final String KEY_GOODS_PICTURE = "KEY_GOODS_PICTURE";
    public static final String KEY_GOODS_TITLE = "KEY_GOODS_TITLE";
    /**
     * This key and KEY_GOODS_PLATFORM_TYPE below differ in spelling and in value, so they name two
     * separate keys and cannot be merged without changing what readers look up.
     */
    public static final String KEY_GOODS_PLATEFORM_TYPE = "KEY_GOODS_PLATEFORM_TYPE";
    public static final String KEY_GOODS_PLATFORM_TYPE = "KEY_GOODS_PLATFORM_TYPE";
    public static final String KEY_GOODS_COUPON = "KEY_GOODS_COUPON";
    public static final String KEY_GOODS_PRICE = "KEY_GOODS_PRICE";
    /**
     * Unlike the others, its value is the camel-case "platformType" rather than the constant's own
     * name.
     */
    public static final String KEY_PLATFORM_TYPE = "platformType";
    public static final String KEY_IS_HOT_SALE_GOODS = "KEY_IS_HOT_SALE_GOODS";
    public static final String KEY_IS_RANDOM_ZERO_BUY = "KEY_IS_RANDOM_ZERO_BUY";
    public static final String KEY_GOODS_STORE_TYPE = "KEY_GOODS_STORE_TYPE";

    public static final String KEY_GOODS_STORE_ID = "KEY_GOODS_STORE_ID";
    public static final String KEY_GOODS_IS_MICRO_STORE = "KEY_GOODS_IS_MICRO_STORE";
    public static final String KEY_GOODS_ARCHIVE_ID = "KEY_GOODS_ARCHIVE_ID";
    public static final String KEY_GOODS_ID = "KEY_GOODS_ID";

    public MallCustomerServiceGoodsDetailAttachment() {
        super(CustomAttachmentType.MALL_CUSTOMER_SERVICE_GOODS_DETAIL);
    }

    @Override
    protected void parseData(JSONObject data) {


    }

    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }
}
