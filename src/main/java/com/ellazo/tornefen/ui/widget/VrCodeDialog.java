/*
 * Status dialog built on FrameDialog's binding, with a title, a message, a waiting indicator and
 * two buttons. Callers set the text and click listener of each button, and setCancel also decides
 * whether the confirm button and its separator show. The close icon starts hidden and can only
 * dismiss once showClose(true) reveals it.
 */
package com.ellazo.tornefen.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ellazo.tornefen.databinding.DialogVrCodeBinding;
import com.ellazo.tornefen.frame.FrameDialog;

/**
 * VR 带看连线状态框：标题、说明、等待中提示，确认（rv_rebroadcast）与取消（tv_know）两个按钮
 */
public class VrCodeDialog extends FrameDialog<DialogVrCodeBinding> {

    public VrCodeDialog(Context context) {
        super(context);
        // The icon is hidden by default, but its listener is attached now, so showClose(true) only
        // needs to change visibility.
        getViewBinding().imgClose.setVisibility(View.GONE);
        getViewBinding().imgClose.setOnClickListener(v -> dismiss());
    }

    /**
     * 空标题时隐藏标题
     */
    @Override
    public void setTitle(CharSequence title) {
        getViewBinding().title.setText(title);
        // Both null and an empty title hide the title view.
        getViewBinding().title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setContent(String content) {
        getViewBinding().tvMessage.setText(content);
    }

    /**
     * The listener is the caller's own; nothing here dismisses the dialog when the confirm button
     * is clicked.
     */
    public void setCommit(String text, View.OnClickListener listener) {
        getViewBinding().rvRebroadcast.setText(text);
        getViewBinding().rvRebroadcast.setOnClickListener(listener);
    }

    /**
     * @param single 是否只显示取消按钮
     */
    public void setCancel(String text, boolean single, View.OnClickListener listener) {
        getViewBinding().tvKnow.setText(text);
        getViewBinding().tvKnow.setOnClickListener(listener);
        // With single true only tvKnow remains, and the separator view is hidden along with the
        // confirm button.
        getViewBinding().rvRebroadcast.setVisibility(single ? View.GONE : View.VISIBLE);
        getViewBinding().view.setVisibility(single ? View.GONE : View.VISIBLE);
    }

    /**
     * The background resource applies only to the confirm button, not to the cancel button.
     */
    public void setButtonBg(int resId) {
        getViewBinding().rvRebroadcast.setBackgroundResource(resId);
    }

    public void showWaiting(boolean show) {
        // The waiting row is visible only while show is true.
        getViewBinding().linearWaiting.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showClose(boolean show) {
        getViewBinding().imgClose.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
