/*
 * Builds a one-element InputFilter array that caps EditText input at num characters. When an edit
 * would go over the cap, it optionally shows a Toast and trims the inserted text.
 */
package com.ellazo.tornefen.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

/**
 * EditText 输入字符长度限制
 */
public class EditLenthFilterUtil {

    public static InputFilter[] lengthNFilter(final Context context,final String msg, final int num) {

        InputFilter[] filters = new InputFilter[1];

        // The filter method is overridden, so the 50 given to LengthFilter does not limit the
        // text; num does.
        filters[0] = new InputFilter.LengthFilter(50) {

            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the text as it would read after the edit, with dest's range dstart..dend
                // replaced by the new source slice.
                String str = dest.toString().substring(0, dstart) + source.subSequence(start, end) + dest.toString().substring(dend);
                try {
                    if (str.length() > num) {
                        if (msg!=null) Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
                        // Keeps only as many new characters as fit. For example, with num 5 and
                        // dest "abc" (dstart = dend = 3), typing "xyz" leaves 5 - (3 - 0) = 2, so
                        // "xy" is inserted. If dest already exceeds num, the end index falls below
                        // start, subSequence throws, and the catch lets the whole source through.
                        return source.subSequence(start, start + num - (dest.length() - (dend - dstart)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return source;
            }
        };

        return filters;
    }
}
