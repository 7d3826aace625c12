/*
 * Maps numeric code strings to Chinese display text, grouped by dictionary type ("HOUSE_DIRECT"
 * for orientation, "PRICE_UNIT" for price units). The tables are built once in the static block
 * and only read afterwards.
 */
package com.ellazo.tornefen.utils;

import java.util.HashMap;
import java.util.Map;

public class DicConverter {

    private final static Map<String, Map<String, String>> constants;

    static {
        Map<String, String> houseDirect = new HashMap<>();
        houseDirect.put("1", "东");
        houseDirect.put("2", "南");
        houseDirect.put("3", "西");
        houseDirect.put("4", "北");
        houseDirect.put("5", "东西");
        houseDirect.put("6", "南北");
        houseDirect.put("7", "东南");
        houseDirect.put("8", "东北");
        houseDirect.put("9", "西南");
        houseDirect.put("10", "西北");

        Map<String, String> priceUnit = new HashMap<>();
        priceUnit.put("1", "元/月");
        priceUnit.put("2", "元/天");
        priceUnit.put("3", "元/平米*月");
        priceUnit.put("4", "元/平米*天");
        priceUnit.put("5", "元/年");

        constants = new HashMap<>();
        constants.put("HOUSE_DIRECT", houseDirect);
        constants.put("PRICE_UNIT", priceUnit);
    }

    /**
     * An unknown type makes the first get return null, and the chained call then throws
     * NullPointerException. An unknown key within a known type returns null.
     */
    public static String getDicCnVal(String type, String key) {
        return constants.get(type).get(key);
    }
}
