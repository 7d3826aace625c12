/*
 * Edit text that shows a clear icon at its right edge while it has focus and holds text; tapping
 * the icon empties the text and notifies an OnTextClearListener. The view registers itself as its
 * own touch, focus and text listener, and it overrides the public touch and focus setters to store
 * outside listeners, which it calls after its own handling. The icon's visible flag is the shared
 * state: focus and text changes set it, and the touch handler reads it.
 */
package com.ellazo.tornefen.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.utils.PhoneCompat;

/**
 * 自定义搜索输入框
 * 右边显示删除小按钮
 */

public class ClearEditText extends AppCompatEditText implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {

    private Drawable mClearTextIcon;
    /**
     * Outside listeners. The overridden setters store them here instead of replacing this view as
     * the registered listener.
     */
    private OnFocusChangeListener mOnFocusChangeListener;
    private OnTouchListener mOnTouchListener;
    private OnTextClearListener listener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mClearTextIcon = ContextCompat.getDrawable(context, R.drawable.ic_close);
        mClearTextIcon.setBounds(0, 0, mClearTextIcon.getIntrinsicWidth(), mClearTextIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        // super is used because the overridden setters would only store this view in the fields
        // instead of registering it.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public void setClearIconVisible(boolean visible) {
        mClearTextIcon.setVisible(visible, false);
        final Drawable[] compoundDrawables = getCompoundDrawables();
        // The left, top and bottom drawables are kept, and only the right slot is swapped between
        // the icon and null.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], visible ? mClearTextIcon : null, compoundDrawables[3]);
        setCompoundDrawablePadding(PhoneCompat.dp2px(getContext(), 9.0F));
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        mOnFocusChangeListener = l;
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        mOnTouchListener = l;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
        if (mOnFocusChangeListener != null) {
            mOnFocusChangeListener.onFocusChange(view, hasFocus);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        final int x = (int) motionEvent.getX();
        // Hit test on the icon zone. With a width of 600, right padding of 20 and a 48 px icon,
        // any x above 532 counts. Every event in that zone is consumed, but the text is only
        // cleared on ACTION_UP.
        if (mClearTextIcon.isVisible() && x > getWidth() - getPaddingRight() - mClearTextIcon.getIntrinsicWidth()) {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                getText().clear();
                if (null != listener) {
                    listener.onTextClear();
                }
            }
            return true;
        }
        // Touches outside the icon go to the outside listener, or return false when none is set.
        return mOnTouchListener != null && mOnTouchListener.onTouch(view, motionEvent);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // As in onFocusChange, only a focused view shows the icon, so calling setText on an
        // unfocused field leaves the icon hidden.
        if (isFocused()) {
            setClearIconVisible(charSequence.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    public void setOnTextClearListener(OnTextClearListener listener) {
        this.listener = listener;
    }

    public interface OnTextClearListener {
        void onTextClear();
    }
}
