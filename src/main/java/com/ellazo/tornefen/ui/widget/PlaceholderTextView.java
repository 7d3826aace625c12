/*
 * TextView that shows the text of its placeholder XML attribute whenever its text is set to null
 * or empty.
 */
package com.ellazo.tornefen.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ellazo.tornefen.R;

public class PlaceholderTextView extends TextView {

    private String placeholderText;

    public PlaceholderTextView(Context context) {
        this(context, null);
    }

    public PlaceholderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaceholderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PlaceholderTextView);
        placeholderText = ta.getString(R.styleable.PlaceholderTextView_placeholder);
        ta.recycle();

        // During super's constructor placeholderText is still null, so any text set there passes
        // through unchanged. This call then replaces it, and the view always starts with the
        // placeholder.
        setText(placeholderText);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Every setText overload ends here, so setText("") shows the placeholder, and getText()
        // then returns the placeholder rather than an empty string.
        super.setText(TextUtils.isEmpty(text) ? placeholderText : text, type);
    }

    public String getPlaceholderText() {
        return placeholderText;
    }
}
