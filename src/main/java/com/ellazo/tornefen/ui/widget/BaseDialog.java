/*
 * A Dialog base that can show a progress dialog on top of itself and hides it again when
 * dismissed. The progress dialog is created lazily on the first showProgressBar call and then
 * reused.
 */
package com.ellazo.tornefen.ui.widget;

import android.app.Dialog;
import android.content.Context;

import com.ellazo.tornefen.R;

public class BaseDialog extends Dialog {

    private DefaultProgressDialog mDefaultProgressDialog;

    public BaseDialog(Context context) {
        super(context, R.style.Theme_DefaultDialog);
    }

    public void showProgressBar(CharSequence message, boolean indeterminateDrawable) {
        // The message and indeterminate flag only take effect when the progress dialog is first
        // built; later calls just show the existing one.
        if (mDefaultProgressDialog == null) {
            mDefaultProgressDialog = new DefaultProgressDialog(getContext(), message,
                    indeterminateDrawable);
            if (!mDefaultProgressDialog.isShowing()) {
                mDefaultProgressDialog.show();
            }
        } else if (!mDefaultProgressDialog.isShowing()) {
            mDefaultProgressDialog.show();
        }
    }

    public void showProgressBar() {
        if (mDefaultProgressDialog == null) {
            mDefaultProgressDialog = new DefaultProgressDialog(getContext(), "加载中...", true);
            if (!mDefaultProgressDialog.isShowing()) {
                mDefaultProgressDialog.show();
            }
        } else if (!mDefaultProgressDialog.isShowing()) {
            mDefaultProgressDialog.show();
        }
    }

    public void dismissProgressBar() {
        if (mDefaultProgressDialog != null) {
            if (mDefaultProgressDialog.isShowing()) {
                mDefaultProgressDialog.dismiss();
            }
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Dismissing this dialog also hides its progress dialog, so callers need not call
        // dismissProgressBar separately.
        dismissProgressBar();
    }
}
