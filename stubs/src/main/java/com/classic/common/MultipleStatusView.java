// Stand-in for MultipleStatusView (com.classic.common), which no registry serves: a layout whose
// inflated children are its content, switching between that content and an empty or no-network
// view. The state views come from the layouts named by the attributes emptyView and noNetworkView
// (app:emptyView="@layout/..."); without one, a plain text view stands for the state.
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MultipleStatusView extends FrameLayout {

    private final int mEmptyViewResId;
    private final int mNoNetworkViewResId;
    private final List<View> mContentViews = new ArrayList<>();
    private View mEmptyView;
    private View mNoNetworkView;

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEmptyViewResId = layoutAttribute(attrs, "emptyView");
        mNoNetworkViewResId = layoutAttribute(attrs, "noNetworkView");
    }

    private static int layoutAttribute(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            mContentViews.add(getChildAt(i));
        }
    }

    public void showContent() {
        show(null);
    }

    public void showEmpty() {
        if (mEmptyView == null) {
            mEmptyView = stateView(mEmptyViewResId, "暂无数据");
        }
        show(mEmptyView);
    }

    public void showNoNetwork() {
        if (mNoNetworkView == null) {
            mNoNetworkView = stateView(mNoNetworkViewResId, "网络异常，请检查网络");
        }
        show(mNoNetworkView);
    }

    private View stateView(int layoutResId, String text) {
        View view;
        if (layoutResId != 0) {
            view = LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
        } else {
            TextView textView = new TextView(getContext());
            textView.setText(text);
            textView.setGravity(Gravity.CENTER);
            view = textView;
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        addView(view);
        return view;
    }

    /** Shows only the given state view, or the content views when it is null. */
    private void show(View stateView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean visible = stateView == null ? mContentViews.contains(child) : child == stateView;
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
