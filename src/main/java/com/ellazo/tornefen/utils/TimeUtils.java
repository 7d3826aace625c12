/*
 * Builds the day, hour and minute columns of a time picker whose slots run from 8:30 to 16:30 in
 * ten-minute steps, and also formats and parses timestamps. getWholeDay picks the day labels from
 * the current time. getWholeHour and getWholeMin expand those labels into nested hour and minute
 * lists through getHour, getWholeDayMin and getMin, which take the first open slot as the current
 * time plus twenty minutes, rounded down to a ten-minute mark. The other methods stand alone: they
 * split millisecond durations into units, label timestamps relative to local midnight and parse
 * yyyy-MM-dd HH:mm:ss strings.
 */
package com.ellazo.tornefen.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * 根据当前时间获取可选的日期
     */
    public static ArrayList<String> getWholeDay(int hour, int min) {
        // Day labels come back in display order. At 10:05 the list is 现在, 今天, 明天, 后天, and at 07:00
        // it is 今天, 明天, 后天. At 16:25, or any time after 16:30, only 明天 and 后天 remain, because
        // 16:21 to 16:30 pass the early return but match neither same-day test.
        ArrayList<String> wholeDay = new ArrayList<>();

        if (hour > 16 || (hour == 16 && min > 30)) {//下班后（不包括16:30）
            wholeDay.add("明天");
            wholeDay.add("后天");
            return wholeDay;
        }

        // 现在 is offered from 8:30 through 16:20 inclusive and is always first when present;
        // getWholeHour and getWholeMin detect it by checking index 0.
        if ((hour >= 9 && hour < 16) ||
                (hour == 8 && min >= 30) ||
                (hour == 16 && min <= 20)
                ) {
            //9:00点～16:00 或者8:30～9点、16:00～16:20 可以做为：现在
            //判断是否可以设定现在 默认是现在
            wholeDay.add("现在");
        }

        // The hour > 0 test means a call during hour 0 gets no 今天 label.
        if ((hour > 0 && hour < 16)
                || (hour == 16 && min <= 20)
                ) {

            wholeDay.add("今天");
        }

        wholeDay.add("明天");

        wholeDay.add("后天");

        return wholeDay;
    }

    /**
     * 根据天加载小时
     **/
    public static ArrayList<ArrayList<String>> getWholeHour(ArrayList<String> wholeDay, int hour, int min) {
        // Each day label adds the shared default hour list. At index 0, up to two lists come
        // before it: a "--" placeholder when the first label is 现在, and the getHour list for the
        // current time when that is non-null (it is null after 16:20). So at 10:05 with four
        // labels the result holds six lists: --, 10点–16点, then four references to 8点–16点.
        ArrayList<ArrayList<String>> wholeDayHour = new ArrayList<>();

        ArrayList<String> nowWholeHour = getHour(hour, min);

        // getHour(7, 0) takes its before-8:20 path and yields the nine labels 8点 to 16点. This
        // single list instance is added for every day, so mutating it through one entry changes
        // them all.
        ArrayList<String> wholeHour = getHour(7, 0);

        for (int j = 0; j < wholeDay.size(); j++) {
            if ("现在".equals(wholeDay.get(0)) && j == 0) {//未开始
                ArrayList<String> notBeginWholeHour = new ArrayList<>();
                notBeginWholeHour.add("--");
                wholeDayHour.add(notBeginWholeHour);
            }
            if (nowWholeHour != null && j == 0) {//现在时段小时
                wholeDayHour.add(nowWholeHour);
            }
            wholeDayHour.add(wholeHour);//默认小时
        }
        return wholeDayHour;
    }

    /**
     * 根据Hour加载min
     **/
    public static ArrayList<ArrayList<ArrayList<String>>> getWholeMin(ArrayList<String> wholeDay, ArrayList<ArrayList<String>> wholeHour, int hour, int min) {
        // Mirrors getWholeHour one level down, but iterates over wholeHour rather than wholeDay
        // and adds the shared full-day minute lists once per hour entry. Index 0 may first receive
        // a [[--]] placeholder when the first day label is 现在, followed by the current-time lists.
        ArrayList<ArrayList<ArrayList<String>>> wholeHourMin = new ArrayList<>();

        ArrayList<ArrayList<String>> nowHourMin = getWholeDayMin(hour, min);
        // getWholeDayMin(7, 0) takes its before-8:10 path and returns nine lists: 30分–50分 for 8点,
        // 0分–50分 for each of 9点 to 15点, and 0分–30分 for 16点.
        ArrayList<ArrayList<String>> wholeMin = getWholeDayMin(7, 0);

        for (int j = 0; j < wholeHour.size(); j++) {

            if ("现在".equals(wholeDay.get(0)) && j == 0) {//未开始

                ArrayList<ArrayList<String>> notBeginWholeMin = new ArrayList<>();
                ArrayList<String> mins = new ArrayList<>();
                mins.add("--");
                notBeginWholeMin.add(mins);
                wholeHourMin.add(notBeginWholeMin);

            }

            // Current-time lists are added only when they are non-null, non-empty and led by a
            // non-empty list, or when the hour is 16. The hour 16 clause keeps the empty list that
            // 16:20 produces. At other hours an empty leading list is dropped, as at 18:10, where
            // getMin falls outside 8–16.
            if (j == 0 && nowHourMin != null && nowHourMin.size() != 0) {//现在时段
                if (nowHourMin.get(0).size() != 0 || hour == 16) {
                    wholeHourMin.add(nowHourMin);
                }

            }

            wholeHourMin.add(wholeMin);//默认分钟
        }


        return wholeHourMin;

    }


    /**
     * Returns one minute list per selectable hour from now through 16, the first possibly partial,
     * and stays aligned with getHour for the same time. At 10:25 it gives [40分, 50分] and then full
     * lists for 11 to 16. At 10:45 it starts with the full list for 11, because the partial list
     * for 10 is null.
     */
    public static ArrayList<ArrayList<String>> getWholeDayMin(int hour, int min) {
        ArrayList<ArrayList<String>> wholeDay = new ArrayList<>();
        ArrayList<String> list;

        //获取剩余小时数
        //获取当前分钟数
        if (hour < 8 || (hour == 8 && min < 10)) {//先防止超出时间往前加载
            // Before 8:10 the twenty-minute lead cannot pass 8:30, so every hour from 8 to 16 gets
            // its complete list.
            for (int j = 8; j < 17; j++) {
                list = getMin(true, j, 0);
                if (list != null) {
                    wholeDay.add(list);
                }
            }
            return wholeDay;
        }

        //分情况
        if (min >= 50) {

            // From 16:50 no slot remains today, so null is returned and getWholeMin inserts no
            // current-time lists.
            if (hour == 16) {//加下班时间无
                return null;
            }
            // With min 50 to 59 the first slot lies in the next hour. Passing min - 60 makes
            // getMin compute (min - 40) / 10 = 1, so the list starts at 10分: 10:55 gives 11点 from
            // 10分, and 15:55 gives 16点 with 10分 to 30分. getMin returns null only for partial
            // lists, so the complete lists added below need no null check.
            list = getMin(false, hour + 1, min - 60);
            if (list != null) {
                wholeDay.add(list);

            }


            for (int y = hour + 2; y < 17; y++) {
                list = getMin(true, y, 0);
                wholeDay.add(list);
            }

        } else {
            // Here min is 10 to 49, since earlier 8 o'clock times returned above. At 8:15
            // currentTen is 3, giving [30分, 40分, 50分]; at 8:45 the partial list is null and the
            // result starts with hour 9.
            if (hour == 8) {
                //添加不完整的条目
                list = getMin(false, 8, min);
                if (list != null) {
                    wholeDay.add(list);
                }

                //添加完整条目
                for (int y = 9; y < 17; y++) {
                    list = getMin(true, y, 0);
                    if (list != null) {
                        wholeDay.add(list);
                    }
                }
            } else if (hour == 16) {//16点特殊处理
                //添加不完整的条目
                list = getMin(false, 16, min);
                // Hour 16 is the last hour, so only its partial list is added; after 16:20 getMin
                // returns null and the result is empty.
                if (list != null) {
                    wholeDay.add(list);
                }
            } else {
                //添加不完整的条目
                list = getMin(false, hour, min);
                // For hours 9 to 15 the partial list comes first. For hours after 16, getMin
                // returns an empty but non-null list and the loop adds nothing, so the result is
                // [[]].
                if (list != null) {
                    wholeDay.add(list);
                }
                //添加完整条目
                for (int y = hour + 1; y < 17; y++) {
                    list = getMin(true, y, 0);
                    if (list != null) {
                        wholeDay.add(list);
                    }
                }
            }
        }
        return wholeDay;
    }

    /**
     * 获取小时
     **/
    public static ArrayList<String> getHour(int h, int min) {
        // Hour labels run through 16点. The method returns null after 16:20 and all nine labels
        // from 8点 before 8:20. Otherwise it starts at the current hour, or at the next hour when
        // min is 40 or more, because the twenty-minute lead then crosses the hour: 10:15 gives
        // 10点–16点 and 10:45 gives 11点–16点.
        ArrayList<String> hours = new ArrayList<>();
        if (h > 16 || (h == 16 && min > 20)) {
            return null;
        }
        if (h < 8 || (h == 8 && min < 20)) {

            //从8点开始算
            for (int i = 8; i <= 16; i++) {
                hours.add(i + "点");
            }

            return hours;
        }

        if (min + 20 >= 60) {
            h = h + 1;
            for (int i = h; i <= 16; i++) {
                hours.add(i + "点");
            }
        } else {
            for (int i = h; i <= 16; i++) {
                hours.add(i + "点");
            }
        }

        return hours;
    }

    /**
     * 根据时间获取分钟数
     **/
    public static ArrayList<String> getMin(boolean isComplete,int h, int min) {
        // Complete lists are 0分–50分 for hours 9 to 15, 30分–50分 for 8 and 0分–30分 for 16. A partial
        // list starts at index (min + 20) / 10, so min 25 gives 4, meaning 40分 and 50分. Hours
        // outside 8–16 give an empty list, while null means no slot is left in that hour (min 40
        // or more here).
        ArrayList<String> mins = new ArrayList<>();

        if (h > 8 && h < 16) {
            if (isComplete) {
                //普通条目
                for (int i = 0; i < 6; i++) {
                    mins.add(i * 10 + "分");
                }
            } else {//不完整
                //取整
                if (min >= 40) {
                    return null;
                }
                //当前处于哪个十字头 20表示起始时间
                int currentTen = (min + 20) / 10;

                //数据从最后一个
                for (int i = currentTen; i < 6; i++) {
                    mins.add(i * 10 + "分");
                }
            }
        } else if (h == 8) {
            if (isComplete) {
                //从30分开始
                for (int i = 3; i < 6; i++) {
                    mins.add(i * 10 + "分");
                }
            } else {
                //取整
                if (min >= 40) {
                    return null;
                }
                // Below 10 the lead would fall before 8:30, so the list starts at the first slot,
                // 30分.
                if (min < 10) {//从30分开始
                    for (int i = 3; i < 6; i++) {
                        mins.add(i * 10 + "分");
                    }
                } else {
                    //当前处于哪个十字头 20表示起始时间
                    int currentTen = (min + 20) / 10;

                    //数据从最后一个
                    for (int i = currentTen; i < 6; i++) {
                        mins.add(i * 10 + "分");
                    }
                }
            }
        } else if (h == 16) {
            if (isComplete) {
                for (int i = 0; i < 4; i++) {
                    mins.add(i * 10 + "分");
                }
            } else {
                // Min above 20 returns null. Min 20 gives currentTen 4 and therefore an empty
                // list, while 16:05 gives [20分, 30分].
                if (min > 20) {
                    return null;
                }

                //当前处于哪个十字头 20表示起始时间
                int currentTen = (min + 20) / 10;

                //数据从最后一个
                for (int i = currentTen; i < 4; i++) {
                    mins.add(i * 10 + "分");
                }
            }
        }

        return mins;
    }


    /**
     * 根据截止时间计算总共剩余时间的天、小时、分、秒
     *
     * @param finishTime 剩余时间 长整型
     * @return 天、小时、分、秒
     */
    public static long[] getTimeDifference(long finishTime) {
        // Splits a millisecond duration by repeated division and remainder into days, hours,
        // minutes and seconds at indices 0 to 3, dropping leftover milliseconds; 90061000 gives 1,
        // 1, 1, 1.
        long[] diffValue = new long[5];
        final long DAY_MILLISECOND = 24 * 60 * 60 * 1000;
        final long HOUR_MILLISECOND = 60 * 60 * 1000;
        final long MINUTE_MILLISECOND = 60 * 1000;
        final long SECOND_MILLISECOND = 1000;

        long day = finishTime / DAY_MILLISECOND;
        finishTime = finishTime % DAY_MILLISECOND;
        long hour = finishTime / HOUR_MILLISECOND;
        finishTime = finishTime % HOUR_MILLISECOND;
        long minute = finishTime / MINUTE_MILLISECOND;
        finishTime = finishTime % MINUTE_MILLISECOND;
        long second = finishTime / SECOND_MILLISECOND;

        diffValue[0] = day;
        diffValue[1] = hour;
        diffValue[2] = minute;
        diffValue[3] = second;
        return diffValue;
    }

    /**
     * 根据截止时间计算总共剩余时间的天、小时、分、秒
     *
     * @param finishTime 剩余时间 长整型
     * @return 形如 X天X时X分X秒
     */
    public static String getTimeStr(long finishTime) {
        // A unit appears once it or any larger unit is non-zero, and seconds always appear: 5000
        // gives 5秒, 3600000 gives 1时0分0秒 and 90061000 gives 1天1时1分1秒.
        long day = finishTime / (24 * 60 * 60 * 1000);//计算有几天
        finishTime = finishTime % (24 * 60 * 60 * 1000);
        long hour = finishTime / (60 * 60 * 1000);
        finishTime = finishTime % (60 * 60 * 1000);
        long minute = finishTime / (60 * 1000);
        finishTime = finishTime % (60 * 1000);
        long second = finishTime / 1000;

        StringBuilder builder = new StringBuilder();
        if (day != 0) {
            builder.append(day);
            builder.append("天");
        }

        if (day != 0 || hour != 0) {
            builder.append(hour);
            builder.append("时");
        }

        if (day != 0 || hour != 0 || minute != 0) {
            builder.append(minute);
            builder.append("分");
        }

        builder.append(second);
        builder.append("秒");

        return builder.toString();
    }

    /**
     * 根据时间戳转化成 11:12；昨天；前天；MM-dd
     */
    public static String getTimeShowString(long timestamp) {
        // Buckets are measured from local midnight of the default Calendar. Any time at or after
        // today's midnight, future times included, shows as HH:mm. The previous two days give 昨天
        // or 前天, each with a trailing space, and anything older gives MM-dd.
        Date currentTime = new Date(timestamp);
        String timeHHMM;
        SimpleDateFormat formatHHmm = new SimpleDateFormat("HH:mm", Locale.getDefault());
        //获取当天零点对应的时间点
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date today = calendar.getTime();
        Date yesterday = new Date(today.getTime() - 24 * 60 * 60 * 1000);
        Date theDayBeforeYesterday = new Date(yesterday.getTime() - 24 * 60 * 60 * 1000);
        timeHHMM = formatHHmm.format(currentTime);
        if (!currentTime.before(today)) {
            return timeHHMM;
        } else if (!currentTime.before(yesterday)) {
            return "昨天 ";
        } else if (!currentTime.before(theDayBeforeYesterday)) {
            return "前天 ";
        } else {
            SimpleDateFormat formatMMdd = new SimpleDateFormat("MM-dd", Locale.getDefault());
            return formatMMdd.format(currentTime);
        }
    }

    public static String getTimeShowStringForTaskReview(long timestamp) {
        // Uses the same day boundaries as getTimeShowString, but today and yesterday keep the
        // time, as 今天 HH:mm or 昨天 HH:mm. There is no 前天 case, and older times use MM月dd日 HH:mm.
        Date currentTime = new Date(timestamp);
        String timeHHMM;
        SimpleDateFormat formatHHmm = new SimpleDateFormat("HH:mm", Locale.getDefault());
        //获取当天零点对应的时间点
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date today = calendar.getTime();
        Date yesterday = new Date(today.getTime() - 24 * 60 * 60 * 1000);
        Date theDayBeforeYesterday = new Date(yesterday.getTime() - 24 * 60 * 60 * 1000);
        timeHHMM = formatHHmm.format(currentTime);
        if (!currentTime.before(today)) {
            return "今天 " + timeHHMM;
        } else if (!currentTime.before(yesterday)) {
            return "昨天 " + timeHHMM;
        } else {
            SimpleDateFormat formatMMdd = new SimpleDateFormat("MM月dd日", Locale.getDefault());
            return formatMMdd.format(currentTime) + " " + timeHHMM;
        }
    }

    /**
     * 根据时间戳转化成 (今天)11:00
     */
    public static String getTimeShowStringHHMM(long timestamp) {
        // Identical to getTimeShowStringForTaskReview except that older times put the MM-dd
        // pattern before the time.
        Date currentTime = new Date(timestamp);
        String timeHHMM;
        SimpleDateFormat formatHHmm = new SimpleDateFormat("HH:mm", Locale.getDefault());
        //获取当天零点对应的时间点
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date today = calendar.getTime();
        Date yesterday = new Date(today.getTime() - 24 * 60 * 60 * 1000);
        Date theDayBeforeYesterday = new Date(yesterday.getTime() - 24 * 60 * 60 * 1000);
        timeHHMM = formatHHmm.format(currentTime);
        if (!currentTime.before(today)) {
            return "今天 " + timeHHMM;
        } else if (!currentTime.before(yesterday)) {
            return "昨天 " + timeHHMM;
        } else {
            SimpleDateFormat formatMMdd = new SimpleDateFormat("MM-dd", Locale.getDefault());
            return formatMMdd.format(currentTime) + " " + timeHHMM;
        }
    }

    /**
     * 时间字符串转时间戳
     */
    public static long dateToLong(String time) {
        // Parses in the default time zone and returns epoch milliseconds, or 0 when the text does
        // not match the pattern; dateToTimeStamp behaves the same way.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }

        return date.getTime();
    }

    /**
     * 把时间转换成 X月X日 例如 2018-9-29
     */
    public static String dateToTimestamp(String date) {
        // Splits on '-' and takes the second piece as the month and the third, cut at the first
        // space, as the day. Text shaped year-month-day time thus becomes month月day日, with the
        // digits kept as written. Null or empty input gives an empty string.
        if (!TextUtils.isEmpty(date)) {
            String[] s = date.split("-");
            return String.format(Locale.getDefault(), "%s月%s日", s[1], s[2].split(" ")[0]);
        }
        return "";
    }


    /**
     * 时间转毫秒时间戳
     *
     * @param time 形如 2018-10-10 11:29:00
     * @return 毫秒时间戳
     */
    public static long dateToTimeStamp(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }

        return date.getTime();
    }

    /**
     * 按指定格式把时间转毫秒时间戳，解析失败返回0
     *
     * @param time        时间
     * @param format_type 时间格式
     * @return 毫秒时间戳
     */
    public static long date2TimeStamp(String time, String format_type) {
        // Any exception from building the pattern or from parsing, such as a malformed or null
        // input, is caught and leaves the result at 0.
        long timestamp = 0;
        try {
            SimpleDateFormat df = new SimpleDateFormat(format_type);
            timestamp = df.parse(time).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * 获取时间差（单位毫秒）
     **/
    public static long getTimeDifference(String date) {
        // Returns the milliseconds from now until date, clamped at 0, so empty, past and
        // unparsable dates all give 0. An unparsable date becomes timestamp 0, which lies in the
        // past.
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        long currentDate = System.currentTimeMillis();
        long diff = date2TimeStamp(date, "yyyy-MM-dd HH:mm:ss") - currentDate;
        return diff > 0 ? diff : 0;
    }

    /**
     * 获取2个时间差（格式为：XX天XX小时XX分钟）
     */
    public static String getTwoDateTime(String beginTime, String endTime) {
        Date fromDate = DateTimeHelper.parseToDate(beginTime);
        Date toDate = DateTimeHelper.parseToDate(endTime);
        double dayTemp = Math.abs(DateTimeHelper.getDaysOfTwoDate(toDate, fromDate));
        double hourTemp = Math.abs(DateTimeHelper.getHoursOfTwoDate(toDate, fromDate));
        double minTemp = Math.abs(DateTimeHelper.getMinutesOfTwoDate(toDate, fromDate));
        StringBuilder builderTime = new StringBuilder();
        // Days are floored. Hours are the floored hour total minus the whole days, and minutes are
        // the ceiling of the minute total minus the whole days and hours. Totals of 1.5 days, 36.5
        // hours and 2190.5 minutes give 1天12小时31分钟. Zero parts are left out, and an all-zero
        // result is an empty string.
        int day = (int) Math.floor(dayTemp);
        if (day > 0) {
            builderTime.append(day + "天");
        }
        int hour = (int) (Math.floor(hourTemp) - day * 24);
        if (hour > 0) {
            builderTime.append(hour + "小时");
        }
        int min = (int) (Math.ceil(minTemp) - (day * 24 + hour) * 60);
        if (min > 0) {
            builderTime.append(min + "分钟");
        }
        return TextUtils.isEmpty(builderTime) ? "" : builderTime.toString();
    }
}
