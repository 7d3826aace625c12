/*
 * Masks and splits phone strings that may carry a three-character label such as "手机:", "座机:" or
 * "境外:", and checks mobile and landline formats with regular expressions.
 */
package com.ellazo.tornefen.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Desction:手机号工具类
 */
public class PhoneNumberUtil {

    private static String checkParten = "^1[3-9]\\d{9}$";

    public static String hidePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        // Length 14 is the label plus 11 digits, so "手机:13812345678" becomes "138****5678";
        // landlines lose the label and have their last four characters starred, overseas numbers
        // only lose the label, and any other input is returned unchanged.
        if (phone.startsWith("手机:") && phone.length() == 14) {
            phone = phone.substring(3, 6) + "****" + phone.substring(10, phone.length());
        } else if (phone.startsWith("座机:")&&phone.length()>=7) {
            phone = phone.substring(3, phone.length()-4)+"****";
        }else if (phone.startsWith("境外:")&&phone.length()>=3) {
            phone = phone.substring(3, phone.length());
        }
        return phone;
    }

    /**
     * 隐藏手机号码。中间四位显示*
     *
     * @param mobile 手机号
     */
    public static String hideCallPhone(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return null;
        }
        // Only exactly 11 characters are masked; empty input gives null, whereas hidePhone gives
        // "".
        if (mobile.length()==11) {
            mobile = mobile.substring(0, 3)+"****"+mobile.substring(7, mobile.length());
        }
        return mobile;
    }

    /**
     * 隐藏身份号码。前三位显示，后面15位显示*
     *
     * @param mobile 身份证
     */
    public static String hideIdCard(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return null;
        }
        if (mobile.length()>3) {
            // Always appends 15 stars whatever the original length, so an 18-character ID stays 18
            // characters long.
            mobile = mobile.substring(0, 3)+"***************";
        }
        return mobile;
    }

    public static String getPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        if (phone.startsWith("手机:") || phone.startsWith("座机:") || phone.startsWith("境外:")) {
            return phone.substring(3, phone.length());
        }
        return phone;
    }

    public static String getPhoneType(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "手机";
        }
        if (phone.startsWith("手机:") || phone.startsWith("座机:") || phone.startsWith("境外:")) {
            // Returns the two-character label without its colon; unlabelled input comes back
            // whole.
            return phone.substring(0, 2);
        }
        return phone;
    }

    /**
     * 验证手机格式
     */
    public static boolean isMobileNO(String mobiles, String regex) {

        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(mobiles);
        return m.matches();

    }

    /**
     * 验证固定电话
     *
     * @param str
     * @return 验证通过返回true
     */
    public static boolean isTelephone(String str) {
        // An optional area code of 0 plus 2 or 3 digits, then with no separator a 7 or 8 digit
        // number starting 2 to 9, then an optional "-" with up to 4 extension digits;
        // "02187654321-12" matches.
        String regex = "^(0\\d{2,3})?[2-9]\\d{6,7}(\\-\\d{1,4})?$";
        return Pattern.compile(regex).matcher(str).matches();
    }

    public static boolean checkPhone(String phone) {
        if (!StringUtil.isMobile(phone)) {
            return false;
        } else {
            // Both StringUtil.isMobile and the pattern must pass; the pattern needs 11 digits,
            // starting with 1 followed by 3 to 9.
            return Pattern.matches(checkParten, phone);
        }
    }

}
