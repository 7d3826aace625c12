/*
 * Maps house field ids to display labels. Orientation ids are looked up in the DicConverter
 * dictionary under HOUSE_DIRECT. Usage ids are matched against a fixed table of seven codes. Both
 * lookups return an empty string instead of null when the id is missing or unknown, so the result
 * can go straight into text.
 */
package com.ellazo.tornefen.utils;

import android.text.TextUtils;

import com.ellazo.tornefen.model.annotation.DicType;
import com.ellazo.tornefen.model.annotation.HouseUseType;

/**
 * 常量
 */
public class Constants {

    /**
     * 房源字段的 id 与中文名称
     */
    public static class HouseValue {

        /**
         * 朝向 id 转名称，未知 id 返回 ""
         */
        public static String directIdConvertToLabel(String directId) {
            // Null or empty ids skip the dictionary lookup.
            if (TextUtils.isEmpty(directId)) {
                return "";
            }
            String label = DicConverter.getDicCnVal(DicType.HOUSE_DIRECT, directId);
            // A null from the dictionary means there is no entry and becomes "".
            return label == null ? "" : label;
        }

        /**
         * 用途 id 转名称，未知 id 返回 ""
         */
        public static String useageIdConvertToLabel(String useageId) {
            // Needed because a switch on a null String throws NullPointerException.
            if (useageId == null) {
                return "";
            }
            switch (useageId) {
                case "1":
                    return HouseUseType.HOUSE;
                case "2":
                    return HouseUseType.OFFICEBUILDING;
                case "3":
                    return HouseUseType.GARAGE;
                case "4":
                    return HouseUseType.SHOP;
                case "5":
                    return HouseUseType.WAREHOUSE;
                case "6":
                    return HouseUseType.VILLA;
                case "7":
                    return HouseUseType.WORKSHOP;
                default:
                    return "";
            }
        }
    }
}
