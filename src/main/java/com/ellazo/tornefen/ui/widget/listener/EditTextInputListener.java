/*
 * TextWatcher that rolls an EditText back to its last accepted text when an edit produces text
 * that does not match the regex. Only afterTextChanged does any work, and the last accepted value
 * is its only state.
 */
package com.ellazo.tornefen.ui.widget.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 限制输入：输入后的内容不符合正则 regex 时退回上一次符合的内容
 */
public class EditTextInputListener implements TextWatcher {

    private final EditText mEditText;
    private final String mRegex;
    private String mLastValid = "";

    public EditTextInputListener(EditText editText, String regex) {
        mEditText = editText;
        mRegex = regex;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // Empty text is always accepted so the field can be cleared. matches needs the whole text
        // to match: with regex \d{0,3}, "12" is kept and "12a" reverts to "12".
        if (text.isEmpty() || text.matches(mRegex)) {
            mLastValid = text;
            return;
        }
        // setText fires this watcher again with mLastValid, which is empty or matches, so that
        // call returns at once and the rollback does not loop.
        mEditText.setText(mLastValid);
        // Places the cursor after the restored text.
        mEditText.setSelection(mLastValid.length());
    }
}
