/*
 * Guide dialog whose text and action label are fixed in the constructor. Both the action button
 * and the close icon dismiss the dialog first and then notify the listener, if any. Each uses its
 * own callback, so callers can tell the two outcomes apart.
 */
package com.ellazo.tornefen.ui.widget;

import android.content.Context;

import com.ellazo.tornefen.databinding.DialogWxGzhGuideBinding;
import com.ellazo.tornefen.frame.FrameDialog;

/**
 * 引导关注微信公众号的弹框
 */
public class WxGzhGuideDialog extends FrameDialog<DialogWxGzhGuideBinding> {

    public interface OnListener {
        void onOperationResult();

        void onClose();
    }

    private OnListener mListener;

    public WxGzhGuideDialog(Context context, CharSequence content, String operation) {
        super(context);
        getViewBinding().tvContent.setText(content);
        getViewBinding().tvOperationRight.setText(operation);
        // The listener is read at click time, so setOnListener may be called any time before the
        // tap.
        getViewBinding().tvOperationRight.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onOperationResult();
            }
        });
        getViewBinding().ivDialogClose.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onClose();
            }
        });
    }

    /**
     * Passing null clears the listener; clicks then only dismiss.
     */
    public void setOnListener(OnListener listener) {
        mListener = listener;
    }
}
