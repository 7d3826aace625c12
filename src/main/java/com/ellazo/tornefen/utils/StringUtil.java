/*
 * Static text helpers for views and forms: colour, style and size spans over text ranges; lenient
 * parsers that turn objects or strings into numbers with a default instead of throwing; regex
 * checks for mobile numbers, e-mail, letters, digits and identity numbers, the last backed by a
 * check-digit test; masking of identity and phone numbers; digit-to-Chinese-numeral conversion;
 * and text-size fitting. No state is kept. Overloads delegate with full-length ranges or default
 * values, and several helpers reuse checkNum, isMatch or isNullOrEmpty.
 */
package com.ellazo.tornefen.utils;

import android.content.Context;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
    // 获取用户指定的部分字符改变其颜色和样式
    public static SpannableStringBuilder setDirectColor(String wholePart, String partialValue, int color) {
        List<Integer> positions = new ArrayList<>();
        int cursor = 0;
        int pos = 0;

        do {
            // Each search starts at the end of the previous hit, so matches never overlap: "aaa"
            // with "aa" colours only positions 0 and 1.
            cursor = wholePart.indexOf(partialValue, pos);
            if (cursor != -1) {
                positions.add(cursor);
                pos = cursor + partialValue.length();
            }
        } while (cursor != -1);

        SpannableStringBuilder style = new SpannableStringBuilder(wholePart);
        for (Integer position : positions) {
            style.setSpan(new ForegroundColorSpan(color), position, position + partialValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return style;
    }

    // 获取用户指定的部分字符改变其颜色和样式
    public static SpannableStringBuilder setDirectColor(String wholePart, List<String> partialValueList, int color) {
        SpannableStringBuilder style = new SpannableStringBuilder(wholePart);
        Pattern pattern;
        for (String partialValue : partialValueList) {
            // Each entry is compiled as a regex, so "." matches any character, and text with
            // metacharacters would need quoting to match literally.
            pattern = Pattern.compile(partialValue);
            // Matching against style.toString() stays valid through the loop because adding spans
            // never changes the text.
            Matcher matcher = pattern.matcher(style.toString());
            while (matcher.find()) {
                style.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return style;
    }

    /**
     * 转中文的方法
     *
     * @param d 传进需要转中文的字符串
     * @return 转换好的字符串
     */
    public static String toChinese(String d) {
        // The input must be ASCII digits, at most 12 of them, because units covers the places up
        // to 千亿. "205" gives 二百零五, and "10" gives 一十.
        String[] nums = {"零", "一", "二", "三", "四", "五",
                "六", "七", "八", "九"};
        String[] units = {"十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};
        String dest = "";
        int l = d.length();
        for (int i = 0; i < l; i++) {
            // Subtracting 48, the code of '0', turns each character into its digit value.
            int n = d.charAt(i) - 48;
            // A non-final, non-zero digit takes the unit for its place counted from the right: in
            // "205" the '2' at i=0 gets units[3-2-0], which is 百.
            if (i != l - 1 && n != 0) {
                dest = dest + nums[n] + units[l - 2 - i];
            } else if (n != 0 || l == 1 || (i != l - 1 && d.charAt(i + 1) != '0')) {
                dest = dest + nums[n];
            }
            System.out.println("  " + dest);
        }
        System.out.println("----------------");
        System.out.println(dest);
        return dest;
    }

    public static boolean isMobile(String mobile) {
        // Accepts exactly eleven digits, with no check on the leading digits.
        if (!isMatch("^\\d{11}$", mobile)) {
            return false;
        }
        return true;
    }

    /**
     * 是否匹配
     */
    private static boolean isMatch(String regex, String str) {
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        // find with the anchored pattern from isMobile amounts to a whole-string match; an
        // unanchored pattern would pass on any substring hit.
        if (m.find()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 验证是否全为数字
     */
    public static boolean checkNum(String str) {
        // With matches the whole string must be digits, and an empty string passes, which is why
        // the callers below test emptiness first.
        String regex = "[0-9]*";
        return str.matches(regex);
    }

    /**
     * 验证是否为邮箱
     */
    public static boolean checkEmail(String str) {
        String regex = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        return str.matches(regex);
    }

    /**
     * 字符串转数字
     */
    public static double getNumber(String str) {
        // Signs and decimal points fail checkNum, so "-3" and "12.5" give 0; long digit strings
        // still parse, only losing precision.
        if (TextUtils.isEmpty(str) || !checkNum(str)) {
            return 0;
        } else {
            return Double.parseDouble(str);
        }
    }

    public static int getIntNumber(String str) {
        if (TextUtils.isEmpty(str) || !checkNum(str)) {
            return 0;
        } else {
            // Only digit strings reach this line. Values beyond the int range, such as
            // "3000000000", return 0.
            try {
                return Integer.valueOf(str).intValue();
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    public static double getDoubleNumber(String str) {
        // Requires digits on both sides of an optional point: "3.25" parses, while "3.", ".5" and
        // "-1" give 0.0.
        if (TextUtils.isEmpty(str) || !str.matches("[0-9]+(\\.[0-9]+)?")) {
            return 0.0;
        } else {
            return Double.valueOf(str).doubleValue();
        }
    }

    public static boolean isNullOrEmpty(CharSequence flag) {
        // Whitespace-only text and the literal "null" count as empty; the last test is
        // String.equals, so it holds only when flag is a String, not a StringBuilder holding
        // "null".
        return flag == null || flag.length() == 0 || flag.toString().trim().length() == 0 || "null".equals(flag);
    }

    /**
     * 判断一个字符串是否可能是网络地址
     */
    public static boolean isNetworkUrl(String value) {
        if (value == null || value.length() == 0)
            return false;
        String lc = value.toLowerCase();
        if (lc.matches("http[s]?:.*"))
            return true;
        return false;
    }

    /**
     * 验证是否是字母和数字(最多5位)
     */
    public static boolean checkSY(String s) {
        // The two lookaheads reject all-digit and all-letter strings, so the one to five
        // characters must mix both: "a1" passes, "123" and "abc" fail.
        String regex = "(?!\\d+$)(?![A-Za-z]+$)[a-zA-Z0-9]{1,5}";
        return s.matches(regex);
    }

    /**
     * 验证是否是字母
     */
    public static boolean checkZM(String s) {
        // The empty string passes.
        String regex = "[a-zA-Z]*";
        return s.matches(regex);
    }

    /**
     * 验证是否为单个字母
     */
    public static boolean checkContainAlphbet(String s) {
        // Only a string of exactly one ASCII letter passes.
        String regex = "[a-zA-Z]";
        return s.matches(regex);
    }

    public static InputFilter[] lengthNFilter(final Context context, final String msg, final int num) {
        // filter below never calls the superclass version, so num, not this 50, sets the limit.
        return new InputFilter[]{new InputFilter.LengthFilter(50) {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String destText = dest.toString();
                String sourceText = source.subSequence(start, end).toString();
                // Builds the text as it would be after the edit: dest with the range dstart..dend
                // replaced by the incoming characters.
                String text = destText.substring(0, dstart) + sourceText + destText.substring(dend);
                try {
                    if (text.length() > num) {
                        if (msg != null) {
                            ToastUtils.showToast(context, msg);
                        }

                        // If the remaining text already fills num, nothing of the source is kept.
                        int keep = num - (destText.length() - (dend - dstart));
                        // Example: dest "abcd", num 5, pasting "xyz" at the end gives dstart =
                        // dend = 4, text length 7 and keep = 5 - (4 - 0) = 1, so only "x" is
                        // inserted.
                        return keep > 0 ? source.subSequence(start, start + keep) : "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Returning source accepts the edit as typed, which also happens after a caught
                // exception.
                return source;
            }
        }};
    }

    public static Integer parseInteger(Object obj, Integer defaultValue) {
        if (obj == null)
            return defaultValue;

        if (obj instanceof Integer)
            return (Integer) obj;

        // Floating and byte values truncate toward zero: 12.9 gives 12, -12.9 gives -12.
        if (obj instanceof Double)
            return ((Double) obj).intValue();
        if (obj instanceof Byte)
            return ((Byte) obj).intValue();
        if (obj instanceof Float)
            return ((Float) obj).intValue();

        String input = (obj instanceof String) ? (String) obj : obj.toString();
        if (TextUtils.isEmpty(input)) {
            return defaultValue;
        } else {
            try {
                // Strings go through Double first, so "12.9" gives 12, and values beyond the int
                // range clamp: "3000000000" gives 2147483647. Other types, such as Long, also take
                // this path through toString.
                return Double.valueOf(input).intValue();
            } catch (Exception ex) {
                return defaultValue;
            }
        }
    }

    public static int parseInt(Object obj, int defaultValue) {
        if (obj == null)
            return defaultValue;

        if (obj instanceof Integer)
            return (Integer) obj;

        if (obj instanceof Double)
            return ((Double) obj).intValue();
        if (obj instanceof Byte)
            return ((Byte) obj).intValue();
        if (obj instanceof Float)
            return ((Float) obj).intValue();

        String input = (obj instanceof String) ? (String) obj : obj.toString();
        if (TextUtils.isEmpty(input)) {
            return defaultValue;
        } else {
            try {
                // Unlike parseInteger, this path rejects decimals: "12.9" returns defaultValue,
                // while a Long within the int range still parses through toString.
                return Integer.parseInt(input);
            } catch (Exception ex) {
                return defaultValue;
            }
        }
    }

    public static Integer parseInteger(Object obj) {
        return parseInteger(obj, 0);
    }

    public static Long parseLong(Object obj, Long defaultValue) {
        if (obj == null)
            return defaultValue;

        // Integer and Long values skip these branches and parse through toString; decimal strings
        // such as "12.5" return defaultValue.
        if (obj instanceof Double)
            return ((Double) obj).longValue();
        if (obj instanceof Float)
            return ((Float) obj).longValue();

        String input = (obj instanceof String) ? (String) obj : obj.toString();
        if (TextUtils.isEmpty(input)) {
            return defaultValue;
        } else {
            try {
                return Long.valueOf(input);
            } catch (Exception ex) {
                return defaultValue;
            }
        }
    }

    public static long parseLong(Object obj) {
        return parseLong(obj, 0L);
    }

    public static Double parseDouble(String value, double defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        } else {
            try {
                // Accepts anything Double.parseDouble does, including exponents and "NaN", with
                // surrounding whitespace trimmed.
                return Double.parseDouble(value);
            } catch (Exception ex) {
                return defaultValue;
            }
        }
    }

    public static Double parseDouble(String value) {
        return parseDouble(value, 0);
    }

    /**
     * 判断参数是否全部不为空
     */
    public static boolean isNotBlank(String... input) {
        if (input == null) {
            return false;
        }

        // Whitespace-only strings count as filled, since TextUtils.isEmpty checks only null and
        // length; a call with no arguments returns true.
        for (int i = 0; i < input.length; i++) {
            if (TextUtils.isEmpty(input[i])) {
                return false;
            }
        }

        return true;
    }

    /**
     * 用正则表达式和校验位判断是否是有效的身份证号码，可以兼容15位和18位身份证号码以及香港居民身份证号码。
     */
    public static boolean isIDCard(String value) {
        // Accepts either an 18-character form (six digits starting non-zero, a year starting 1 or
        // 2, month, day, three digits, then a digit, x or X) or a capital letter, six digits and a
        // digit or A in parentheses. Pattern.matches needs the whole string to fit one alternative
        // before the check-digit test runs.
        String personalNoRegex = "^([1-9]\\d{5}([1-2]\\d{3})((0[1-9])|(1[0-2]))(([0-2]\\d)|(3[0-1]))\\d{3}[0-9xX])|([A-Z]\\d{6}\\(([0-9]|A)\\))$";

        // 1.判断是否是有效的身份证号码
        if (Pattern.matches(personalNoRegex, value))
            // 2.判断是否满足校验位规则
            if (checkIdCard(value))
                return true;
            else
                return false;
        else
            return false;
    }

    private static boolean checkIdCard(String personalNoStr) {
        boolean checkBit = false;
        int length = personalNoStr.length();

        if (18 == length) {
            int[] coefficient = new int[]{7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            char[] verifyCode = new char[]{'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
            int total = 0;
            for (int i = 0; i < length - 1; i++) {
                // The regex has already made the first 17 characters digits, so parseInt gets a
                // digit each time; each digit is weighted by the coefficient at the same index.
                total = total + coefficient[i] * Integer.parseInt(String.valueOf(personalNoStr.charAt(i)));
            }

            // The remainder, 0 to 10, indexes verifyCode, and the expected character is compared
            // with the last one upper-cased, so 'x' and 'X' both pass.
            int modValue = total % 11;

            char lastCharOfPersonalNo = verifyCode[modValue];

            if (lastCharOfPersonalNo != Character.toUpperCase(personalNoStr.charAt(length - 1)))
                checkBit = false;
            else
                checkBit = true;
        } else if (15 == length)
            checkBit = true;
        else if (10 == length) {
            // 首字母按A=1计，与后6位数字加权求和，校验位在括号内
            int[] coefficient = new int[]{8, 7, 6, 5, 4, 3, 2};
            int total = 0;
            for (int i = 0; i < 7; i++) {
                // The leading letter counts as its place in the alphabet ('A' - 64 = 1) and the
                // next six characters as digits. Example: "A123456(3)" sums 1×8 + 1×7 + 2×6 + 3×5
                // + 4×4 + 5×3 + 6×2 = 85.
                int value = i == 0 ? personalNoStr.charAt(i) - 64 : Integer.parseInt(String.valueOf(personalNoStr.charAt(i)));
                total = total + value * coefficient[i];
            }

            int modValue = total % 11;

            // Continuing the example, 85 % 11 = 8 gives "3", which equals the character at index
            // 8, inside the parentheses.
            String verifyCode = modValue == 0 ? "1" : (modValue == 1 ? "A" : String.valueOf(11 - modValue));

            checkBit = verifyCode.equals(String.valueOf(personalNoStr.charAt(8)));
        } else
            checkBit = false;
        return checkBit;
    }

    public static String getPwdIdNumber(String idNumber) {

        if (TextUtils.isEmpty(idNumber)) {
            return "";
        }
        // Keeps only the first and last characters: "1234567" becomes "1*****7". The pattern's
        // counts add up to the whole length, so only a string whose first characters are all
        // digits and whose last is a digit or X is masked; any other string comes back unchanged.
        int length = idNumber.length() - 2;
        StringBuilder star = new StringBuilder();
        for (int i = 0; i < length; i++) {
            star.append("*");
        }
        return idNumber.replaceAll(String.format("(\\d{1})\\d{%s}([\\dXx])", length), String.format("$1%s$2", star.toString()));
    }

    /**
     * 隐藏手机号中间4位，保留前3位和后4位
     */
    public static String getPwdPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        // The pattern is unanchored, so the first run of eleven digits is masked: "12345678901"
        // becomes "123****8901".
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * 根据字段内容计算TextView textSize
     */
    public static float adjustTvTextSize(String text, float maxWidth, int maxTextSize, Context context) {
        Paint paint = new Paint();
        TextPaint textPaint = new TextPaint(paint);
        // The starting size is in pixels, converted from maxTextSize in sp.
        float textSize = sp2px(context, Float.valueOf(maxTextSize + ""));
        textPaint.setTextSize(textSize);
        // Shrinks one pixel at a time until the text fits or the size reaches 15 px; at that floor
        // the text may still be wider than maxWidth, and the returned value is in pixels.
        while (textSize > 15 && textPaint.measureText
                (text) > maxWidth) {
            --textSize;
            textPaint.setTextSize(textSize);
        }

        return textSize;
    }

    /**
     * sp转换为px
     */
    public static float sp2px(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // The added 0.5f stays in the float result, so 14 sp at a scaledDensity of 2.0 gives 28.5,
        // not 28.
        return (sp * scale + 0.5f);
    }

    public static String formatStringToString(String value, String targetPattern) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }

        // The input must be in the format that DateTimeHelper.parseToDate reads; only the output
        // uses targetPattern, with the default locale.
        Date date = DateTimeHelper.parseToDate(value);
        SimpleDateFormat targetSdf = new SimpleDateFormat(targetPattern);
        return targetSdf.format(date);
    }

    public static CharSequence formatForegroundColor(CharSequence text, int color) {
        return formatForegroundColor(text, 0, text.length(), color);
    }

    public static CharSequence formatForegroundColor(CharSequence text, int start, int end, int color) {
        //创建构建器对象，参数：字符序列，即显示文本内容
        SpannableString builder = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);

        // Unlike the style and size helpers, this span is inclusive at both ends, which matters
        // only once the text is copied into editable text and characters are inserted at the span
        // edges.
        builder.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }

    public static CharSequence formatStyle(CharSequence text, int style) {
        return formatStyle(text, 0, text.length(), style);
    }

    public static CharSequence formatStyle(CharSequence text, int start, int end, int style) {
        //创建构建器对象，参数：字符序列，即显示文本内容
        SpannableString builder = new SpannableString(text);
        StyleSpan styleSpan = new StyleSpan(style);

        builder.setSpan(styleSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static CharSequence formatAbsoluteSize(CharSequence text, int size) {
        return formatAbsoluteSize(text, 0, text.length(), size);
    }

    public static CharSequence formatAbsoluteSize(CharSequence text, int start, int end, int size) {
        //创建构建器对象，参数：字符序列，即显示文本内容
        SpannableString builder = new SpannableString(text);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(size);

        builder.setSpan(absoluteSizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static String getStringWithDefault(String value, String defalutValue) {
        // A null-ish default returns value as is, even if empty; otherwise a null-ish value is
        // replaced: ("null", "-") gives "-", and ("", null) gives "".
        return isNullOrEmpty(defalutValue) ? value : (isNullOrEmpty(value) ? defalutValue : value);
    }
}
