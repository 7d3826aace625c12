/*
 * Sorts a list stably in three steps: copy it to an array, merge-sort that array using a clone as
 * scratch space, then write the result back through the list iterator. Each recursion level swaps
 * the roles of the two arrays, so a merge never needs a separate copy step.
 */
package com.ellazo.tornefen.ui.module.im.utils;

import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

/**
 * 稳定的归并排序。Comparator不满足传递性时（如PinyinComparatorTeam的声母特判）也不会抛异常，
 * 而TimSort（Collections.sort）会抛 "Comparison method violates its general contract"
 */
public class LegacyMergeSort {

    /**
     * 少于此长度的区间用插入排序
     */
    private static final int INSERTION_SORT_THRESHOLD = 7;

    @SuppressWarnings("unchecked")
    public static <T> void sort(List<T> list, Comparator<? super T> c) {
        Object[] a = list.toArray();
        Object[] aux = a.clone();
        mergeSort(aux, a, 0, a.length, (Comparator<Object>) c);
        ListIterator<T> i = list.listIterator();
        // Writing back needs a list whose iterator supports set. An empty list skips this loop.
        for (Object e : a) {
            i.next();
            i.set((T) e);
        }
    }

    /**
     * 把 src[low, high) 排序后写入 dest[low, high)，两者开始时内容相同
     */
    private static void mergeSort(Object[] src, Object[] dest, int low, int high, Comparator<Object> c) {
        int length = high - low;
        if (length < INSERTION_SORT_THRESHOLD) {
            for (int i = low; i < high; i++) {
                for (int j = i; j > low && c.compare(dest[j - 1], dest[j]) > 0; j--) {
                    Object t = dest[j];
                    dest[j] = dest[j - 1];
                    dest[j - 1] = t;
                }
            }
            return;
        }
        // The unsigned shift keeps the midpoint correct even when low + high overflows int.
        int mid = (low + high) >>> 1;
        mergeSort(dest, src, low, mid, c);
        mergeSort(dest, src, mid, high, c);
        // 两半已有序且前半不大于后半时直接复制
        if (c.compare(src[mid - 1], src[mid]) <= 0) {
            System.arraycopy(src, low, dest, low, length);
            return;
        }
        for (int i = low, p = low, q = mid; i < high; i++) {
            // Ties take from the left run, which keeps equal elements in input order: merging [1,
            // 5a] with [2, 5b] gives 1, 2, 5a, 5b.
            if (q >= high || p < mid && c.compare(src[p], src[q]) <= 0) {
                dest[i] = src[p++];
            } else {
                dest[i] = src[q++];
            }
        }
    }
}
