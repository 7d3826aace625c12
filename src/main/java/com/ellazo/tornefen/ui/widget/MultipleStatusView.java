/*
 * A FrameLayout whose XML children are the content. showEmpty and showNoNetwork inflate their
 * status layout on first use and append it as a child; show then makes exactly one group visible:
 * either every non-status child, or just the chosen status view.
 */
package com.ellazo.tornefen.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ellazo.tornefen.R;

/**
 * 多状态布局：xml 中的子 view 为内容，另有空数据（emptyView，默认 layout_status_no_content）与无网络
 * （noNetworkView，默认 layout_status_network_error）两种状态
 */
public class MultipleStatusView extends FrameLayout {

    /**
     * Layout ids from the emptyView and noNetworkView attributes, with built-in layouts used when
     * these are not set.
     */
    private final int mEmptyViewResId;
    private final int mNoNetworkViewResId;
    /**
     * Stays null until first shown, so a state that is never used is never inflated.
     */
    private View mEmptyView;
    private View mNoNetworkView;

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultipleStatusView);
        mEmptyViewResId = typedArray.getResourceId(R.styleable.MultipleStatusView_emptyView, R.layout.layout_status_no_content);
        mNoNetworkViewResId = typedArray.getResourceId(R.styleable.MultipleStatusView_noNetworkView, R.layout.layout_status_network_error);
        typedArray.recycle();
    }

    public void showContent() {
        show(null);
    }

    public void showEmpty() {
        if (mEmptyView == null) {
            mEmptyView = inflateStatusView(mEmptyViewResId);
        }
        show(mEmptyView);
    }

    public void showNoNetwork() {
        if (mNoNetworkView == null) {
            mNoNetworkView = inflateStatusView(mNoNetworkViewResId);
        }
        show(mNoNetworkView);
    }

    private View inflateStatusView(int layoutId) {
        // Inflated with this as parent but not attached, so its layout params come from this
        // FrameLayout; addView then attaches it once.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(view);
        return view;
    }

    /**
     * statusView 为 null 时显示内容
     */
    private void show(View statusView) {
        // Every child is visited, including status views that are not shown, so switching state
        // never leaves two views visible.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStatusView = child == mEmptyView || child == mNoNetworkView;
            // For showContent, status views are hidden and everything else is shown; otherwise
            // only the requested status view stays visible.
            boolean visible = statusView == null ? !isStatusView : child == statusView;
            child.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
