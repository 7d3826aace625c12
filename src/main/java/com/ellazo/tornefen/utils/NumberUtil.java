/*
 * Formats numbers held as strings or objects into short display text using DecimalFormat patterns
 * with optional fraction digits.
 */
package com.ellazo.tornefen.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberUtil {
    /**
     * Both formats are static, shared by every caller, and use DecimalFormat's default HALF_EVEN
     * rounding.
     */
    private static DecimalFormat mDecimalFormat = new DecimalFormat("##.##");
    private static DecimalFormat sDecimalFormat = new DecimalFormat("##.#");

    /**
     * 去掉0及小数点后面的
     */
    public static String rvZeroAndDot(String s) {
        // Returns null, not an empty string, for null or empty input.
        if (s == null || s.isEmpty()) {
            return null;
        }
        // Trimming runs only when a dot appears after the first character; "12.500" becomes "12.5"
        // and "3.00" becomes "3", while ".50" is left as is.
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * 格式化数字
     */
    public static String formatData(Object data) {
        if (data == null) {
            return "";
        }
        try {
            double ds = Double.parseDouble(String.valueOf(data));
            // Allows at most two decimals and drops trailing zeros, so 3.10 prints "3.1" and 5.0
            // prints "5". Text that does not parse is returned unchanged.
            return mDecimalFormat.format(ds);
        } catch (Exception e) {
            return String.valueOf(data);
        }
    }

    /**
     * 格式化成小数点后面一位
     */
    public static String formatDataForOne(Object data) {
        if (data == null) {
            return "";
        }
        try {
            double ds = Double.parseDouble(String.valueOf(data));
            return sDecimalFormat.format(ds);
        } catch (Exception e) {
            // Unlike formatData, text that does not parse returns an empty string.
            return "";
        }
    }

    /**
     * 格式化数字 向下取整
     */
    public static String formatDataDown(Object data) {
        DecimalFormat mDecimalFormat = new DecimalFormat("##.##");// 格式化设置
        mDecimalFormat.setRoundingMode(RoundingMode.DOWN);
        // Truncates instead of rounding, so 1.239 gives "1.23". format(Object) throws
        // IllegalArgumentException unless data is a Number.
        return mDecimalFormat.format(data);
    }

    /**
     * 格式化数字，最多两位小数
     */
    public static String formatDataWithOne(Object data) {
        try {
            // A null argument becomes the text "null", which fails to parse and yields "".
            double ds = Double.parseDouble(String.valueOf(data));
            return mDecimalFormat.format(ds);
        } catch (Exception e) {
            return "";
        }
    }
}
