/*
 * A vertical index bar that draws 27 labels from top to bottom and reports which one the finger is
 * over. onDraw splits the height into equal rows and highlights the label at index choose.
 * dispatchTouchEvent maps the touch y to a row, updates choose, notifies the listener only when
 * the row changes, and clears the highlight on release.
 */
package com.ellazo.tornefen.ui.module.im.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ellazo.tornefen.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class QuickLocationBar extends View {

    /**
     * Index 0 is a non-letter entry before A to Z. The row math in both onDraw and
     * dispatchTouchEvent uses this array's length, so adding entries resizes every row.
     */
    private String[] characters = {"热", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * -1 means no label is highlighted.
     */
    private int choose = -1;
    private Paint paint = new Paint();
    private OnTouchLetterChangedListener mOnTouchLetterChangedListener;

    public QuickLocationBar(Context context) {
        super(context);
    }

    public QuickLocationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuickLocationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTouchLitterChangedListener(OnTouchLetterChangedListener mOnTouchLetterChangedListener) {
        this.mOnTouchLetterChangedListener = mOnTouchLetterChangedListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Integer division: a height of 540 gives 20-pixel rows, and any remainder is left empty
        // at the bottom.
        int singleHeight = height / characters.length;

        for (int i = 0; i < characters.length; i++) {
            paint.setColor(ContextCompat.getColor(getContext(), R.color.quick_bar_normal));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(ScreenUtil.sp2px(10));
            if (i == choose) {
                paint.setColor(ContextCompat.getColor(getContext(), R.color.quick_bar_touch));
                paint.setFakeBoldText(true);
            }
            float xPos = width / 2 - paint.measureText(characters[i]) / 2;
            // The text baseline sits at the bottom of its row, so label A (index 1) is drawn at y
            // 40 with 20-pixel rows.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(characters[i], xPos, yPos, paint);
            // reset clears the highlight color and fake bold, which is why every paint setting is
            // reapplied at the top of each iteration.
            paint.reset();
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();// 点击y坐标
        final int oldChoose = choose;
        final OnTouchLetterChangedListener listener = mOnTouchLetterChangedListener;
        // Float division, then truncation: with height 540, a y of 45 gives 45/540*27 = 2.25, so
        // index 2, label B. A touch less than one row above the view also truncates to 0; other
        // out-of-range values are ignored below.
        final int c = (int) (y / getHeight() * characters.length);// 点击y坐标所占总高度的比例*characters数组的长度就等于点击的字母下标.

        switch (action) {
            case MotionEvent.ACTION_UP:
                // Only ACTION_UP clears the highlight; ACTION_CANCEL falls to default, so the last
                // row stays highlighted.
                choose = -1;
                setBackgroundColor(0);
                invalidate();
                break;

            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The listener fires only on a row change, before choose is updated, so dragging
                // within one row reports it once.
                if (oldChoose != c) {
                    if (c >= 0 && c < characters.length) {
                        if (listener != null) {
                            listener.touchLetterChanged(characters[c]);
                        }
                        choose = c;
                        invalidate();
                    }
                }
                break;

            default:
                break;
        }
        // Returning true consumes every event, so the bar keeps receiving the move and up events
        // of a gesture that starts on it.
        return true;
    }


    public interface OnTouchLetterChangedListener {
        void touchLetterChanged(String letterName);
    }
}
