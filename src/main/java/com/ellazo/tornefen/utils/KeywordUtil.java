/*
 * Colours every case-insensitive match of a keyword in a text by adding ForegroundColorSpan
 * objects to a SpannableString.
 */
package com.ellazo.tornefen.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * 关键字高亮
 */
public class KeywordUtil {

    /**
     * text 中每处 keyword（忽略大小写）标为 color
     */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        // Null or empty text, or an empty keyword, gives a span-free result; null text becomes an
        // empty string.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return spannable;
        }
        String lowerText = text.toLowerCase();
        String lowerKeyword = keyword.toLowerCase();
        int index = lowerText.indexOf(lowerKeyword);
        while (index >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), index, index + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after each match, so matches never overlap: "aaa" with keyword
            // "aa" colours only the first two characters.
            index = lowerText.indexOf(lowerKeyword, index + keyword.length());
        }
        return spannable;
    }
}
