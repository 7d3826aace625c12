/*
 * Measures a view with UNSPECIFIED specs on both axes, so the result is the size its content asks
 * for, not bounded by a parent, returned as width then height.
 */
package com.ellazo.tornefen.utils;

import android.util.Pair;
import android.view.View;

/**
 * 界面工具
 */
public class UiUtil {

    /**
     * 按内容测量 view 的宽高（first 为宽，second 为高）
     */
    public static Pair<Integer, Integer> measureWidthHeight(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return new Pair<>(view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
