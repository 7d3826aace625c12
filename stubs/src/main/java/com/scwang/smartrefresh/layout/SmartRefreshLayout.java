// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), which no registry serves:
// a layout hosting one content view that is pulled down to refresh and up to load more, with a
// text header and footer showing the state, until the page calls finishRefresh/finishLoadmore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private final int mTouchSlop;
    private final int mTriggerHeight = DensityUtil.dp2px(60);
    /**
     * Plain text views stand in for the header and footer here, where the library hosts pluggable
     * RefreshHeader and RefreshFooter views.
     */
    private final TextView mHeader;
    private final TextView mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private int mState = STATE_NONE;
    private float mDownY;
    private boolean mDragging;
    private boolean mDraggingDown;

    /**
     * Only this XML-inflation constructor is offered; the library also has a
     * SmartRefreshLayout(Context) constructor.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = indicator(Gravity.TOP);
        mFooter = indicator(Gravity.BOTTOM);
    }

    private TextView indicator(int gravity) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, mTriggerHeight, gravity));
        return view;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
    }

    public void setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mRefreshListener = listener;
        mLoadmoreListener = listener;
    }

    @Override
    public boolean autoRefresh() {
        if (mState != STATE_NONE) {
            return false;
        }
        mState = STATE_REFRESHING;
        mHeader.setText("正在刷新...");
        // The content jumps to the trigger height at once, where the library animates it there.
        moveTo(mTriggerHeight);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == STATE_REFRESHING) {
            mState = STATE_NONE;
            // The content snaps back to rest at once, where the library animates the rebound.
            moveTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        if (mState == STATE_LOADING) {
            mState = STATE_NONE;
            moveTo(0);
        }
        return this;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    private void moveTo(float offset) {
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        mHeader.setVisibility(offset > 0 ? VISIBLE : GONE);
        mFooter.setVisibility(offset < 0 ? VISIBLE : GONE);
    }

    /** A drag starts when the content cannot scroll further in the pull's direction. */
    private boolean startsDrag(float dy) {
        View content = content();
        if (mState != STATE_NONE || content == null || Math.abs(dy) <= mTouchSlop) {
            return false;
        }
        mDraggingDown = dy > 0;
        return mDraggingDown ? mRefreshListener != null && !content.canScrollVertically(-1)
                : mLoadmoreListener != null && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mDragging) {
            mDragging = startsDrag(ev.getY() - mDownY);
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    mDragging = startsDrag(dy);
                }
                if (mDragging) {
                    float offset = mDraggingDown ? Math.min(Math.max(dy / 2, 0), 2 * mTriggerHeight)
                            : Math.max(Math.min(dy / 2, 0), -2 * mTriggerHeight);
                    boolean past = Math.abs(offset) >= mTriggerHeight;
                    mHeader.setText(past ? "释放立即刷新" : "下拉刷新");
                    mFooter.setText(past ? "释放立即加载" : "上拉加载更多");
                    moveTo(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    View content = content();
                    float offset = content == null ? 0 : content.getTranslationY();
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset >= mTriggerHeight) {
                        autoRefresh();
                    } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset <= -mTriggerHeight) {
                        mState = STATE_LOADING;
                        mFooter.setText("正在加载...");
                        moveTo(-mTriggerHeight);
                        mLoadmoreListener.onLoadmore(this);
                    } else {
                        moveTo(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
