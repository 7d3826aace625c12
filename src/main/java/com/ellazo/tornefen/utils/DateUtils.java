/*
 * Converts time text in a caller-given pattern into a timestamp, into another pattern, or into an
 * offset from now. All of these go through the private parse, which turns null input and parse
 * errors into IllegalArgumentException. getTimestamp lets that exception escape, while convert and
 * diffNow catch it and return "" or 0.
 */
package com.ellazo.tornefen.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 按指定格式处理时间文本
 */
public class DateUtils {

    /**
     * 按 pattern 解析为毫秒时间戳；解析不了时抛出 IllegalArgumentException
     */
    public static long getTimestamp(String pattern, String time) {
        return parse(time, pattern).getTime();
    }

    /**
     * time 从 fromPattern 格式换成 toPattern 格式；解析不了时返回 ""
     */
    public static String convert(String time, String fromPattern, String toPattern) {
        try {
            return DateTimeHelper.formatDateTimeToString(parse(time, fromPattern), toPattern);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /**
     * time 距现在的毫秒数（已过去为负）；解析不了时返回 0
     */
    public static long diffNow(String time, String pattern) {
        try {
            return parse(time, pattern).getTime() - System.currentTimeMillis();
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 换成 "MM月dd日"
     */
    public static String getStringDateMonth(String time) {
        return convert(time, "yyyy-MM-dd HH:mm:ss", "MM月dd日");
    }

    private static Date parse(String time, String pattern) {
        if (time == null) {
            throw new IllegalArgumentException("time is null");
        }
        try {
            // The formatter keeps SimpleDateFormat's lenient default, and parse(String) ignores
            // trailing text, so a longer time string still parses with a shorter pattern.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
