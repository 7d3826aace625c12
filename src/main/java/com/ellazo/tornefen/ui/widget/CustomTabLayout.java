/*
 * Each Tab owns one TabView inside a single SlidingTabStrip, and the tabs split the strip width
 * equally. Every click goes through selectTab, which updates mSelectedTab and each view's selected
 * flag, asks the strip to redraw, and then notifies listeners. When the strip draws, it reads
 * mSelectedTab to place the indicator under that tab's view. The first tab added is selected at
 * once, before any listener added later can hear about it.
 */
package com.ellazo.tornefen.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向标签栏：每个标签是图标加文字（TabView 的 mIconView、mTextView），选中的标签下方画指示条。
 * 子类 ExtensionTabLayout 通过反射读取 mTabStrip 和 TabView 的字段调整标签宽度
 */
public class CustomTabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /**
     * A Tab's setters refresh its view only after addTab has attached one; before that they just
     * store the value for addTab's first update.
     */
    public static class Tab {
        private CharSequence mText;
        private Drawable mIcon;
        private TabView mView;

        public Tab setText(CharSequence text) {
            mText = text;
            if (mView != null) {
                mView.update();
            }
            return this;
        }

        public Tab setIcon(Drawable icon) {
            mIcon = icon;
            if (mView != null) {
                mView.update();
            }
            return this;
        }
    }

    private final SlidingTabStrip mTabStrip;
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    /**
     * null until the first addTab; after that it is never cleared.
     */
    private Tab mSelectedTab;

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the strip to at least the scroll view's width, so the weighted
        // tabs fill the bar instead of shrinking to their content.
        setFillViewport(true);
        mTabStrip = new SlidingTabStrip(context);
        addView(mTabStrip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        return new Tab();
    }

    public void addTab(Tab tab) {
        // The view is created and filled before the tab is listed, so selectTab can call
        // setSelected on every listed tab without a null check.
        tab.mView = new TabView(getContext(), tab);
        tab.mView.update();
        mTabs.add(tab);
        // Zero width with weight 1 splits the strip equally; for example, 4 tabs in 400 px get 100
        // px each.
        mTabStrip.addView(tab.mView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        if (mSelectedTab == null) {
            selectTab(tab);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // Duplicate registrations are ignored, so a listener is never called twice for one event.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void setSelectedTabIndicatorHeight(int height) {
        // A value of 0 or less hides the indicator, because onDraw returns before drawing.
        mTabStrip.mIndicatorHeight = height;
        mTabStrip.invalidate();
    }

    private void selectTab(Tab tab) {
        // Clicking the selected tab only sends onTabReselected; the selection and the view flags
        // stay as they are.
        if (tab == mSelectedTab) {
            // Iterating over a copy lets a listener add or remove listeners during the callback
            // without a ConcurrentModificationException.
            for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onTabReselected(tab);
            }
            return;
        }
        Tab old = mSelectedTab;
        mSelectedTab = tab;
        for (Tab t : mTabs) {
            t.mView.setSelected(t == tab);
        }
        mTabStrip.invalidate();
        // Each listener gets onTabUnselected for the old tab and then onTabSelected for the new
        // one; the unselect call is skipped for the very first selection.
        for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
            if (old != null) {
                listener.onTabUnselected(old);
            }
            listener.onTabSelected(tab);
        }
    }

    /**
     * 放标签的横向布局，在选中标签下方画指示条；indicatorWidth 大于 0 时指示条取这个宽度并居中
     */
    class SlidingTabStrip extends LinearLayout {
        /**
         * Package-private and 0 by default, meaning the indicator spans the whole tab.
         */
        int indicatorWidth;
        private int mIndicatorHeight;
        private final Paint mIndicatorPaint = new Paint();

        SlidingTabStrip(Context context) {
            super(context);
            setWillNotDraw(false);
            setOrientation(HORIZONTAL);
            // The default indicator height is 2 dp, converted to pixels with the screen density.
            mIndicatorHeight = (int) (2 * getResources().getDisplayMetrics().density);
            mIndicatorPaint.setColor(0xffea621a);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (mSelectedTab == null || mIndicatorHeight <= 0) {
                return;
            }
            View selected = mSelectedTab.mView;
            int left = selected.getLeft();
            int right = selected.getRight();
            // Centres a fixed-width indicator under the tab. For a tab spanning 100 to 300 with
            // indicatorWidth 40, center is 200, left 180 and right 220.
            if (indicatorWidth > 0) {
                int center = (left + right) / 2;
                left = center - indicatorWidth / 2;
                right = left + indicatorWidth;
            }
            // Drawn along the bottom edge of the strip, mIndicatorHeight pixels tall.
            canvas.drawRect(left, getHeight() - mIndicatorHeight, right, getHeight(), mIndicatorPaint);
        }
    }

    class TabView extends LinearLayout {
        private final Tab mTab;
        private final ImageView mIconView;
        private final TextView mTextView;

        TabView(Context context, Tab tab) {
            super(context);
            mTab = tab;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            mIconView = new ImageView(context);
            mTextView = new TextView(context);
            mTextView.setGravity(Gravity.CENTER);
            addView(mIconView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            addView(mTextView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Every click goes through selectTab, including clicks on the tab that is already
            // selected.
            setOnClickListener(v -> selectTab(mTab));
        }

        void update() {
            mTextView.setText(mTab.mText);
            mIconView.setImageDrawable(mTab.mIcon);
            // GONE rather than INVISIBLE, so a tab without an icon leaves no empty space above its
            // text.
            mIconView.setVisibility(mTab.mIcon == null ? GONE : VISIBLE);
        }
    }
}
