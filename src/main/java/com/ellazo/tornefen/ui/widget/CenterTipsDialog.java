/*
 * Two-button tip dialog whose title, content text, button labels and colours are set through
 * setters on the view binding, most of which return the dialog for chaining. The constructor
 * registers the dialog itself as click handler for both buttons, and onClick forwards the tap to
 * the OnSelectWhichListener as OK or cancel. Content may be plain or spanned text, and taps on
 * spans need a movement method set through setMovementMethod. The title and close button stay
 * hidden until their show methods are called.
 */
package com.ellazo.tornefen.ui.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.MovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.CenterTipsDialogBinding;
import com.ellazo.tornefen.frame.FrameDialog;

/**
 * 双按钮对话框
 */
public class CenterTipsDialog extends FrameDialog<CenterTipsDialogBinding> implements View.OnClickListener {
    /**
     * Receives button taps. It is set with setOnSelectListener and may stay null, in which case
     * taps do nothing.
     */
    private OnSelectWhichListener listener;
    private SpanClickListener     spanClickListener;

    @Override
    public void onClick(View view) {
        if (listener == null) {
            return;
        }
        // Dispatch is by view id, so only the two buttons wired in the constructor reach a
        // callback. onClick never dismisses the dialog, so the listener must do that if needed.
        if (view.getId() == R.id.dialog_negative) {
            listener.onSelectedCancel();
        } else if (view.getId() == R.id.dialog_positive) {
            listener.onSelectedOk();
        }
    }

    /**
     * 设置MovementMethod的各种方法来进行span点击事件的监听
     *
     * @param movementMethod
     */
    public void setMovementMethod(MovementMethod movementMethod) {
        getViewBinding().dialogContens.setMovementMethod(movementMethod);
    }

    public CenterTipsDialog setContents(CharSequence s) {
        getViewBinding().dialogContens.setText(s);
        return this;
    }

    public CenterTipsDialog setContents(String s, @ColorInt int color) {
        getViewBinding().dialogContens.setText(s);
        getViewBinding().dialogContens.setTextColor(color);
        return this;
    }

    /**
     * Applies one clickable span, coloured spanColor, from start to end using the given span
     * flags; start and end must lie within content or setSpan throws. The listener goes on the
     * whole content view, not on the span.
     */
    public CenterTipsDialog setContentsSpan(String content, @ColorInt int spanColor, int start, int end, int span, View.OnClickListener listener) {

        SpannableString styledText = new SpannableString(content);
        styledText.setSpan(new SpannableClickable(spanColor) {
            @Override
            public void onClick(View widget) {
            }
        }, start, end, span);
        getViewBinding().dialogContens.setText(styledText);
        getViewBinding().dialogContens.setOnClickListener(listener);
        return this;
    }

    public void setContentClickListener(View.OnClickListener listener) {
        getViewBinding().dialogContens.setOnClickListener(listener);
    }

    public CenterTipsDialog setContentsSpan(SpannableStringBuilder content, TextView.BufferType bufferType) {
        // The highlight colour is made transparent so that tapping a clickable span leaves no
        // coloured background behind.
        getViewBinding().dialogContens.setText(content, bufferType);
        //设置默认显示的颜色
        getViewBinding().dialogContens.setHighlightColor(ContextCompat.getColor(getContext(), android.R.color.transparent));

        return this;
    }

    public CenterTipsDialog setContents(String s, boolean center) {
        getViewBinding().dialogContens.setText(s);
        // Gravity is only ever set here, never reset, so passing false keeps whatever gravity the
        // content already has.
        if (center) {
            getViewBinding().dialogContens.setGravity(Gravity.CENTER);
        }
        return this;
    }

    public CenterTipsDialog setNegative(String s) {
        getViewBinding().dialogNegative.setText(s);
        return this;
    }

    public CenterTipsDialog setNegativeTextAndColor(String s, int color) {
        getViewBinding().dialogNegative.setText(s);
        getViewBinding().dialogNegative.setTextColor(color);
        return this;
    }

    public CenterTipsDialog setPositive(String s) {
        getViewBinding().dialogPositive.setText(s);
        return this;
    }

    public CenterTipsDialog setPositiveTextAndColor(String s, int color) {
        getViewBinding().dialogPositive.setText(s);
        getViewBinding().dialogPositive.setTextColor(color);
        return this;
    }

    public void setContentCenter() {
        getViewBinding().linearContent.setGravity(Gravity.CENTER);
    }

    public interface SpanClickListener {
        void click();
    }

    public interface OnSelectWhichListener {
        void onSelectedOk();

        void onSelectedCancel();
    }

    public CenterTipsDialog(Context context) {
        this(context, R.style.DefaultDialog);
    }

    public CenterTipsDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Both buttons share this dialog as their click handler, and onClick tells them apart by
        // id.
        getViewBinding().dialogNegative.setOnClickListener(this);
        getViewBinding().dialogPositive.setOnClickListener(this);
    }

    /**
     * 设置弹框标题
     *
     * @param title 标题
     */
    public void setDialogTitle(String title) {
        getViewBinding().dialogTitle.setVisibility(View.VISIBLE);
        getViewBinding().dialogTitle.setText(title);
        // Zeroes the padding of both texts once a title is present; calling this again only
        // changes the title text.
        getViewBinding().dialogContens.setPadding(0, 0, 0, 0);
        getViewBinding().dialogTitle.setPadding(0, 0, 0, 0);
    }

    public void showCloseBtn() {
        getViewBinding().btnClose.setVisibility(View.VISIBLE);
        // The close button only dismisses and does not call the OnSelectWhichListener.
        getViewBinding().btnClose.setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * 只显示正向按钮
     */
    public void dissmisNegativeBtn() {
        // The separator is hidden together with either button, since a single remaining button
        // needs no divider.
        getViewBinding().dialogNegative.setVisibility(View.GONE);
        getViewBinding().viewSpilt.setVisibility(View.GONE);
    }

    /**
     * 只显示反向按钮
     */
    public void dissmisPositiveBtn() {
        getViewBinding().dialogPositive.setVisibility(View.GONE);
        getViewBinding().viewSpilt.setVisibility(View.GONE);
    }

    public void setOnSelectListener(OnSelectWhichListener listener) {
        this.listener = listener;
    }

    public void setSpanClickListener(SpanClickListener spanClickListener) {
        this.spanClickListener = spanClickListener;
    }

}
