/*
 * Turns a string into an uppercase pinyin key for sorting or indexing. Exact whole-string
 * overrides from multiPinYinFix win. A string whose first character is a Latin letter collapses to
 * that letter. Otherwise each character in the range U+4E00 to U+9FA5 is replaced by its first
 * pinyin4j reading, and other characters pass through.
 */
package com.ellazo.tornefen.ui.module.im.utils;

import android.text.TextUtils;

import java.util.HashMap;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

public class PhoneticUtil {

    /** 多音字写死混淆列表 */
    private static HashMap<String, String> multiPinYinFix = new HashMap<>();

    static {
        addMultiPinYinFix("曾", "ZENG");
    }

    public static void addMultiPinYinFix(String key, String value) {
        multiPinYinFix.put(key, value);
    }

    public static String getPingYin(String inputString) {
        if (TextUtils.isEmpty(inputString)) {
            return "";
        }

        // Lookup is on the entire input, so the entry for 曾 only matches when that character is
        // the whole string.
        String value = multiPinYinFix.get(inputString);
        if (value != null){
            return value;
        }

        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);

        char[] input = inputString.trim().toCharArray();
        String output = "";

        // Uses the untrimmed input, so a leading space skips this shortcut; for example "bob"
        // returns "B", not "BOB".
        String upper = inputString.substring(0, 1).toUpperCase();
        if (upper.matches("[A-Z]")) {
            return upper.toUpperCase();
        }

        try {
            for (char curchar : input) {
                // With the uppercase, toneless, ü-as-v format, 张3 becomes ZHANG3, and a character
                // with several readings gets only the first. An exception stops the loop and
                // returns the part built so far.
                if (java.lang.Character.toString(curchar).matches("[\\u4E00-\\u9FA5]+")) {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(curchar, format);
                    output += temp[0];
                } else
                    output += java.lang.Character.toString(curchar);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return output.toUpperCase();
    }
}
