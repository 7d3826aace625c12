/*
 * A custom attachment whose payload is neither read nor written: parseData ignores its input and
 * packData returns an empty JSON object. Only the type handed to the package-private constructor
 * tells instances apart. The public constants name house fields as JSON keys.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

public class HouseLiaoGuestMessageAttachment extends CustomAttachment {
    /**
     * Package-private, so only classes in this package can create it, each choosing the type code.
     */
    HouseLiaoGuestMessageAttachment(int type) {
        super(type);
    }

    /**
     * Key names for house fields. Being public static final, any class can use them as JSON or map
     * keys.
     */
    public static final String HOUSEID = "houseId";
    public static final String HOUSEPRICE = "housePrice";
    public static final String HOUSEPRICEUNIT = "housePriceUnit";
    public static final String HOUSEUNITPRICE = "houseUnitPrice";
    public static final String HOUSEAREA = "houseArea";
    public static final String CASETYPE = "caseType";
    public static final String HOUSEROOM = "houseRoom";
    public static final String HOUSETING = "houseTing";
    public static final String HOUSEWEI = "houseWei";
    public static final String HOUSEDIRECT = "houseDirect";
    public static final String BUILDNAME = "buildName";
    public static final String HOUSE_TITLE = "houseTitle";
    public static final String HOUSE_PHOTO= "housePhoto";

    @Override
    protected void parseData(JSONObject data) {
    }

    @Override
    protected JSONObject packData() {
        // A new empty object on each call, so the packed payload carries no fields.
        return new JSONObject();
    }
}
