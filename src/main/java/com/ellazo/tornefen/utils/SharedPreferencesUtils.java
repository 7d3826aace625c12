/*
 * Reads and writes small values in the private "tornefen" preferences file: plain string and
 * boolean entries under caller keys, per-city sets of "mobile:status" booking entries, and
 * per-house, per-recipient records of SMS countdown sends and cancels. Each method opens the file
 * again through the injected Context, so all methods share one key space and need no call order
 * beyond being built with a Context. The plain setters write with commit, which finishes the disk
 * write before returning. The remaining writers use apply, which updates memory at once and writes
 * to disk later.
 */
package com.ellazo.tornefen.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * 本地数据工具类
 */
public class SharedPreferencesUtils {

    private Context mContext;
    /**
     * This is the same "tornefen" file that the other methods name literally, so all methods share
     * one key space. A city code used as a set key must not equal any other key.
     */
    private final String fileName = "tornefen";


    /**
     * Leaves mContext unset, so only instances from the injected constructor can reach the
     * preferences file.
     */
    public SharedPreferencesUtils() {
    }

    @Inject
    public SharedPreferencesUtils(Context context) {
        mContext = context;
    }

    /**
     * Deletes one entry of any type; an absent key leaves the file unchanged.
     */
    public void clearSharePreferences(String key) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("tornefen",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        // 提交数据存入到xml文件中
        editor.commit();
    }

    public void saveStringSharedPreferences(String key, String value) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("tornefen",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // 提交数据存入到xml文件中
        editor.commit();
    }

    public void saveBoolSharedPreferences(String key, boolean value) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("tornefen",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        // 提交数据存入到xml文件中
        editor.commit();
    }

    public boolean getValueBoolean(String key) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("tornefen",
                Context.MODE_PRIVATE);
        // A missing key reads as false, so "never saved" and "saved false" look the same to
        // callers.
        boolean value = sharedPreferences.getBoolean(key, false);
        return value;
    }

    public String getValue(String key) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("tornefen",
                Context.MODE_PRIVATE);
        // Returns null when the key was never saved or was removed by clearSharePreferences.
        String string = sharedPreferences.getString(key, null);

        return string;
    }

    /**
     * 保存同城直播预约看房cityCode+手机号
     */
    public void saveCityLiveAppointmentHouseHistory(String cityCode, String mobile, String
            dwStatus) {
        // With no city code nothing is stored, and the matching lookup below reports true for that
        // case.
        if (TextUtils.isEmpty(cityCode)) {
            return;
        }
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        Set<String> strings = sharedPreferences.getStringSet
                (cityCode, new HashSet<String>());
        // The set that getStringSet returns must not be changed in place, and storing the same
        // instance back may not be persisted, so entries are added to a copy. Duplicate entries
        // collapse because it is a set.
        Set<String> updated = new HashSet<String>(strings);
        // Example: mobile "m" and status "s" give the entry "m:s";
        // hadCityLiveAppointmentHouseHistory must build the same string to find it.
        updated.add(mobile + ":" + dwStatus);
        sharedPreferences.edit().putStringSet(cityCode, updated).apply();
    }

    /**
     * 根据cityCode+手机号查询是否已经预约
     */
    public boolean hadCityLiveAppointmentHouseHistory(String cityCode, String mobile, String
            dwStatus) {
        if (TextUtils.isEmpty(cityCode)) {
            // An empty city code reports true, the opposite of the empty-input answer in the SMS
            // checks below.
            return true;
        }
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        Set<String> strings = sharedPreferences.getStringSet
                (cityCode, new HashSet<String>());
        return strings.contains(mobile + ":" + dwStatus);
    }

    /**
     * 增加倒计时发送短信记录
     */
    public void addSendSMSCountDownRecord(String houseId, String receiveNumber) {
        if (!TextUtils.isEmpty(houseId) && !TextUtils.isEmpty(receiveNumber)) {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(fileName,
                    Context.MODE_PRIVATE);
            String value = DateTimeHelper.formatDateTimeToString(new Date
                    ());
            // Send and cancel records use different suffixes, so one house and recipient can hold
            // both at once, and each send overwrites the earlier send time.
            String key = houseId + "-" + receiveNumber + "-SendShortMessageCountDown";
            sharedPreferences.edit().putString(key, value).apply();
        }
    }

    /**
     * 获取发送短信倒计时记录
     */
    public Date getSendSMSCountDownRecord(String houseId, String receiveNumber) {
        if (TextUtils.isEmpty(houseId) || TextUtils.isEmpty(receiveNumber)) {
            // Empty ids give the current time, the same result as a failed parse below.
            return new Date();
        }

        SharedPreferences sharedPreferences = mContext.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        String key = houseId + "-" + receiveNumber + "-SendShortMessageCountDown";
        Date date;
        try {
            // A missing key is read as an empty string; if parsing throws for any stored text, the
            // current time is returned and the trace is printed.
            date = DateTimeHelper.parseToDate(sharedPreferences.getString(key, ""));
        } catch (Exception e) {
            date = new Date();
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 判断是否由当天发送短信倒计时记录
     */
    public boolean hadTodaySendSMSCountDownRecord(String houseId, String receiveNumber) {
        if (TextUtils.isEmpty(houseId) || TextUtils.isEmpty(receiveNumber)) {
            return false;
        }
        String now = DateTimeHelper.formatDateToString(new Date());
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        String key = houseId + "-" + receiveNumber + "-SendShortMessageCountDown";
        String value = sharedPreferences.getString(key, "");
        // True only when the stored date-time text begins with today's date text, so this rests on
        // formatDateTimeToString output starting with formatDateToString output.
        return value.startsWith(now);
    }

    /**
     * 增加取消倒计时发送短信记录
     */
    public void addCancelSendSMSCountDownRecord(String houseId, String receiveNumber) {
        if (!TextUtils.isEmpty(houseId) && !TextUtils.isEmpty(receiveNumber)) {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(fileName,
                    Context.MODE_PRIVATE);
            String key = houseId + "-" + receiveNumber + "-CancelSendShortMessageCountDown";
            // Only the date is stored here, so the cancel check compares it with today's date and
            // a cancel made on an earlier day no longer counts.
            String value = DateTimeHelper.formatDateToString(new Date
                    ());
            sharedPreferences.edit().putString(key, value).apply();
        }
    }

    /**
     * 判断是否由当天取消发送短信倒计时记录
     */
    public boolean hadTodayCancelSendSMSCountDownRecord(String houseId, String receiveNumber) {
        if (TextUtils.isEmpty(houseId) || TextUtils.isEmpty(receiveNumber)) {
            return false;
        }
        String now = DateTimeHelper.formatDateToString(new Date());
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        String key = houseId + "-" + receiveNumber + "-CancelSendShortMessageCountDown";
        String value = sharedPreferences.getString(key, "");
        return value.startsWith(now);
    }
}
