/*
 * Top notification bar added to a page's content FrameLayout. make finds that parent and inflates
 * the bar. show attaches the bar at the top and arms a timeout, and setDuration re-arms it.
 * setAction makes a tap on the bar or its button run the caller's listener and then dismiss. All
 * removal goes through dismiss(int), which cancels the pending timeout, detaches the view and
 * reports the cause to the callback; whether the bar is shown is read from whether its view has a
 * parent.
 */
package com.ellazo.tornefen.ui.widget.snackbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ellazo.tornefen.databinding.LayoutTopSnackBarBinding;
import com.ellazo.tornefen.databinding.ViewSnackbarLayoutBinding;

/**
 * 页面顶部的通知条：标题、内容和一个按钮；到时或点击后消失
 */
public class TSnackbar {

    /**
     * The event codes passed to onDismissed tell a tap (ACTION) from expiry (TIMEOUT).
     */
    public static abstract class Callback {
        public static final int DISMISS_EVENT_ACTION = 1;
        public static final int DISMISS_EVENT_TIMEOUT = 2;

        public void onShown(TSnackbar snackbar) {
        }

        public void onDismissed(TSnackbar snackbar, int event) {
        }
    }

    /**
     * 通知条的根布局（view_snackbar_layout）
     */
    public static class SnackbarLayout extends LinearLayout {

        public SnackbarLayout(Context context) {
            super(context);
        }

        public SnackbarLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    private final ViewGroup mParent;
    private final SnackbarLayout mView;
    private final LayoutTopSnackBarBinding mContentBinding;
    /**
     * One shared Runnable lets removeCallbacks cancel exactly the timeout that was posted earlier.
     */
    private final Runnable mTimeoutRunnable = () -> dismiss(Callback.DISMISS_EVENT_TIMEOUT);
    /**
     * Display time in milliseconds; 0 or less means no timeout.
     */
    private int mDuration;
    private Callback mCallback;

    private TSnackbar(ViewGroup parent) {
        mParent = parent;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The root is inflated without being attached; show adds it later with its own top-gravity
        // layout params.
        mView = ViewSnackbarLayoutBinding.inflate(inflater, parent, false).getRoot();
        // The title, content and button layout is inflated straight into the root.
        mContentBinding = LayoutTopSnackBarBinding.inflate(inflater, mView, true);
    }

    /**
     * @param view     页面中的任一 view，通知条加在它所在的内容布局顶部
     * @param btnText  按钮文字，为空时不显示按钮
     * @param duration 显示时长（毫秒），不大于 0 时一直显示
     */
    public static TSnackbar make(View view, CharSequence title, CharSequence content, CharSequence btnText, int duration) {
        TSnackbar snackbar = new TSnackbar(findSuitableParent(view));
        snackbar.mContentBinding.tvTitle.setText(title);
        snackbar.mContentBinding.tvContent.setText(content);
        snackbar.mContentBinding.btnGoto.setText(btnText);
        // A null or empty button text hides the button.
        snackbar.mContentBinding.btnGoto.setVisibility(TextUtils.isEmpty(btnText) ? View.GONE : View.VISIBLE);
        snackbar.mDuration = duration;
        return snackbar;
    }

    private static ViewGroup findSuitableParent(View view) {
        // A FrameLayout passed in is used directly as the parent.
        if (view instanceof FrameLayout) {
            return (ViewGroup) view;
        }
        ViewGroup fallback = null;
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            View current = (View) parent;
            // Walking up the tree, the first FrameLayout with id android.R.id.content wins.
            // Otherwise the last FrameLayout passed is kept, which is the outermost one.
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    return (ViewGroup) current;
                }
                fallback = (ViewGroup) current;
            }
            parent = current.getParent();
        }
        // With no FrameLayout ancestor (for example a view that is not yet attached),
        // ContextWrapper layers are unwrapped to reach the Activity, and its content view is used.
        if (fallback == null) {
            Context context = view.getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity) {
                fallback = ((Activity) context).findViewById(android.R.id.content);
            }
        }
        return fallback;
    }

    public void show() {
        // Showing a bar that is already attached neither adds it twice nor calls onShown again.
        if (mView.getParent() == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
            mParent.addView(mView, params);
            if (mCallback != null) {
                mCallback.onShown(this);
            }
        }
        // Runs on every show, so a repeated show restarts the countdown.
        scheduleTimeout();
    }

    /**
     * 显示后设置也有效，从设置时重新计时
     */
    public void setDuration(int duration) {
        mDuration = duration;
        // Before the bar is shown nothing is scheduled; show arms the timeout later with the new
        // duration.
        if (mView.getParent() != null) {
            scheduleTimeout();
        }
    }

    /**
     * 点击通知条或按钮时回调，然后消失
     */
    public void setAction(View.OnClickListener listener) {
        // The wrapper runs the caller's listener first and then dismisses, so taps still dismiss
        // when the listener is null.
        View.OnClickListener clickListener = v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss(Callback.DISMISS_EVENT_ACTION);
        };
        // The whole bar and the button share this one listener.
        mView.setOnClickListener(clickListener);
        mContentBinding.btnGoto.setOnClickListener(clickListener);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    private void scheduleTimeout() {
        // Any earlier timeout is cancelled first. For example, setDuration(3000) called one second
        // after showing with 5000 ends the bar 3 s later, not at the 5 s mark.
        mView.removeCallbacks(mTimeoutRunnable);
        // A duration of 0 or less posts nothing, so the bar stays until it is tapped.
        if (mDuration > 0) {
            mView.postDelayed(mTimeoutRunnable, mDuration);
        }
    }

    private void dismiss(int event) {
        // The timeout is cancelled even when the bar is already detached, so a stale timeout
        // cannot fire later.
        mView.removeCallbacks(mTimeoutRunnable);
        // A second dismiss returns here, so onDismissed is reported once per showing.
        if (mView.getParent() == null) {
            return;
        }
        mParent.removeView(mView);
        if (mCallback != null) {
            mCallback.onDismissed(this, event);
        }
    }
}
