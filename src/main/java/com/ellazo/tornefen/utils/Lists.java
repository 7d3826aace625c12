/*
 * Collection helpers that treat null and empty collections alike. split, convert and filter always
 * return a new mutable list, never null.
 */
package com.ellazo.tornefen.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 列表工具
 */
public class Lists {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean notEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /**
     * 按 separator 拆分（按原文匹配，不是正则），去掉空串；text 为空时返回空列表
     */
    public static List<String> split(String text, String separator) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return list;
        }
        int start = 0;
        int index;
        // Each occurrence of the separator ends a piece, and empty pieces are dropped: "a,,b,"
        // split on "," gives [a, b].
        while ((index = text.indexOf(separator, start)) >= 0) {
            if (index > start) {
                list.add(text.substring(start, index));
            }
            start = index + separator.length();
        }
        // Adds the text after the last separator, if any remains.
        if (start < text.length()) {
            list.add(text.substring(start));
        }
        return list;
    }

    public static String join(Collection<String> collection, String separator) {
        return isEmpty(collection) ? "" : TextUtils.join(separator, collection);
    }

    public static <A, Z> List<Z> convert(List<A> list, IConvertor.One<A, Z> convertor) {
        List<Z> result = new ArrayList<>();
        if (list != null) {
            for (A a : list) {
                // Every element, including null, is passed to the convertor, and the order is
                // kept.
                result.add(convertor.onHandle(a));
            }
        }
        return result;
    }

    public static <A> List<A> filter(List<A> list, IConvertor.One<A, Boolean> predicate) {
        List<A> result = new ArrayList<>();
        if (list != null) {
            for (A a : list) {
                // A null result from the predicate counts as false.
                if (Boolean.TRUE.equals(predicate.onHandle(a))) {
                    result.add(a);
                }
            }
        }
        return result;
    }
}
