/*
 * Keeps an activity's content above the soft keyboard by hand. assistActivity attaches a
 * global-layout listener to the first child of android.R.id.content. On each layout the listener
 * compares the bottom of the visible frame with the last value, then sets the child's height to
 * that bottom or back to MATCH_PARENT.
 */
package com.ellazo.tornefen.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 全屏或透明状态栏时 adjustResize 不生效（Android issue 5497）：键盘弹出时手动把内容高度缩到可见区域
 */
public class AndroidBug5497Workaround {

    private final View mChildOfContent;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // Nothing is attached if content has no child yet, e.g. before setContentView.
        if (content != null && content.getChildCount() > 0) {
            // The instance is not stored anywhere; the listener registered in the constructor
            // keeps it reachable.
            new AndroidBug5497Workaround(content.getChildAt(0));
        }
    }

    private AndroidBug5497Workaround(View childOfContent) {
        mChildOfContent = childOfContent;
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect rect = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(rect);
        int usableHeightNow = rect.bottom;
        // Unchanged heights skip the work, so the requestLayout below does not keep re-triggering
        // itself.
        if (usableHeightNow == usableHeightPrevious) {
            return;
        }
        // With fullHeight 2000 and a bottom of 1200, the gap of 800 exceeds 500, so the height is
        // set to 1200. With a bottom of 1900 the gap is 100, and MATCH_PARENT is restored.
        int fullHeight = mChildOfContent.getRootView().getHeight();
        // 可见区域比整屏少四分之一以上时视为键盘弹出
        mChildOfContent.getLayoutParams().height = fullHeight - usableHeightNow > fullHeight / 4
                ? usableHeightNow : FrameLayout.LayoutParams.MATCH_PARENT;
        mChildOfContent.requestLayout();
        // The value is saved after it is applied, so the next layout pass compares against it.
        usableHeightPrevious = usableHeightNow;
    }
}
