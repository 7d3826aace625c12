/*
 * Formats numbers with DecimalFormat patterns and HALF_UP rounding. It uses US symbols, so the
 * decimal separator is always a dot.
 */
package com.ellazo.tornefen.utils;

import android.text.TextUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 数字格式化
 */
public class NumberHelper {

    /**
     * 按 pattern（如 "##0.##"）四舍五入格式化
     */
    public static String formatNumber(double number, String pattern) {
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        // Replaces the default HALF_EVEN: with "##0.##", 2.125 gives 2.13 instead of 2.12.
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(number);
    }

    /**
     * 数字文本按 pattern 格式化；空文本返回 ""，不是数字时原样返回
     */
    public static String formatNumber(String number, String pattern) {
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        try {
            return formatNumber(Double.parseDouble(number.trim()), pattern);
        } catch (NumberFormatException e) {
            // Text that is not a number, for example "abc", is returned as it was given,
            // untrimmed.
            return number;
        }
    }
}
