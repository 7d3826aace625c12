/*
 * A LinearLayoutManager whose vertical scrolling can be switched off at run time by a flag that
 * canScrollVertically checks on each query.
 */
package com.ellazo.tornefen.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 可以禁止竖向滑动的 LinearLayoutManager
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    private boolean isScrollEnabled = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // The flag can only turn the result off; a horizontal layout reports false whatever the
        // flag is.
        return isScrollEnabled && super.canScrollVertically();
    }
}
