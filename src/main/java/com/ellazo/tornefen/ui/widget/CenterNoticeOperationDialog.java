/*
 * Shows a centred notice with an optional title, content and left and right operation labels, and
 * reports which operation the user picked. The constructor only stores the texts; onCreate applies
 * them through init, which hides any view whose text is null or empty, and then wires the clicks.
 * Both operations dismiss and then call the optional listener with true for left and false for
 * right, while the close icon dismisses without any callback.
 */
package com.ellazo.tornefen.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ellazo.tornefen.databinding.DialogCenterNoticeOperationBinding;
import com.ellazo.tornefen.frame.FrameDialog;

/**
 * 带标题带内容带操作项的中心通知对话框
 */
public class CenterNoticeOperationDialog extends FrameDialog<DialogCenterNoticeOperationBinding> {

    private final CharSequence mTitle;
    private final CharSequence mContent;
    private final CharSequence mOperationLeft;
    private final CharSequence mOperationRight;
    private OnListener mOnListener;

    /**
     * 带标题带内容带操作项的中心通知对话框
     */
    public CenterNoticeOperationDialog(Context context, CharSequence title, CharSequence content, CharSequence operationLeft, CharSequence operationRight) {
        super(context);

        this.mTitle = title;
        this.mContent = content;
        this.mOperationLeft = operationLeft;
        this.mOperationRight = operationRight;
    }

    public void setOnListener(OnListener onListener) {
        this.mOnListener = onListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init(getViewBinding().tvDialogTitle, mTitle);
        init(getViewBinding().tvContent, mContent);
        init(getViewBinding().tvOperationLeft, mOperationLeft);
        init(getViewBinding().tvOperationRight, mOperationRight);

        getViewBinding().ivDialogClose.setOnClickListener(v -> dismiss());
        getViewBinding().tvOperationLeft.setOnClickListener(v -> {
            dismiss();
            if (mOnListener != null) {
                mOnListener.onOperationResult(true);
            }
        });
        getViewBinding().tvOperationRight.setOnClickListener(v -> {
            dismiss();
            if (mOnListener != null) {
                mOnListener.onOperationResult(false);
            }
        });
    }

    /**
     * Visibility is set in both branches, so the result does not depend on the layout's initial
     * visibility; an empty operation label hides that button so it cannot be tapped.
     */
    private void init(TextView view, CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    public interface OnListener {

        /**
         * 用户选择结果
         *
         * @param isLeft true为左操作项，false为右操作项
         */
        void onOperationResult(boolean isLeft);
    }
}
