/*
 * Parses and formats date-time text with SimpleDateFormat in the default locale, building a new
 * formatter on each call. parseToDate tries three patterns and throws when none fits. The String
 * overload of formatDateTimeToString chains that parse with formatting. The difference methods
 * divide a millisecond gap by the unit length, and secToTime renders a second count as clock text.
 */
package com.ellazo.tornefen.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具
 */
public class DateTimeHelper {

    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * 依次尝试的解析格式，长的在前
     */
    private static final String[] PARSE_PATTERNS = {DATE_TIME_PATTERN, "yyyy-MM-dd HH:mm", DATE_PATTERN};

    /**
     * 解析 "yyyy-MM-dd HH:mm:ss"、"yyyy-MM-dd HH:mm" 或 "yyyy-MM-dd"；都解析不了时抛出 IllegalArgumentException
     */
    public static Date parseToDate(String value) {
        if (!TextUtils.isEmpty(value)) {
            for (String pattern : PARSE_PATTERNS) {
                try {
                    SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
                    // Strict mode rejects out-of-range fields such as month 13 instead of rolling
                    // them into the next year.
                    format.setLenient(false);
                    return format.parse(value.trim());
                } catch (ParseException ignored) {
                }
            }
        }
        // Both empty text and text that fits no pattern end here.
        throw new IllegalArgumentException("无法解析的时间：" + value);
    }

    public static String formatDateTimeToString(Date date) {
        return formatDateTimeToString(date, DATE_TIME_PATTERN);
    }

    public static String formatDateTimeToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 时间文本换成 pattern 格式；空文本返回 ""
     */
    public static String formatDateTimeToString(String value, String pattern) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        // A parse failure propagates as IllegalArgumentException; only empty text gives "".
        return formatDateTimeToString(parseToDate(value), pattern);
    }

    public static String formatDateToString(Date date) {
        return formatDateTimeToString(date, DATE_PATTERN);
    }

    public static long getTime(Date date) {
        return date.getTime();
    }

    public static long getSystemTime() {
        return System.currentTimeMillis();
    }

    /**
     * date1 - date2 相差的天数（带小数）
     */
    public static double getDaysOfTwoDate(Date date1, Date date2) {
        // Divides by the 86,400,000 ms in a day: a 36-hour gap gives 1.5, and the result is
        // negative when date1 is earlier.
        return (date1.getTime() - date2.getTime()) / (24d * 60 * 60 * 1000);
    }

    public static double getHoursOfTwoDate(Date date1, Date date2) {
        return (date1.getTime() - date2.getTime()) / (60d * 60 * 1000);
    }

    public static double getMinutesOfTwoDate(Date date1, Date date2) {
        return (date1.getTime() - date2.getTime()) / (60d * 1000);
    }

    /**
     * 秒数换成 "mm:ss"，满一小时为 "HH:mm:ss"
     */
    public static String secToTime(long seconds) {
        // For 3725 seconds: hour 1, minute 125/60=2, second 5, giving "01:02:05"; 125 seconds
        // gives "02:05".
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        return hour > 0 ? String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second)
                : String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }
}
