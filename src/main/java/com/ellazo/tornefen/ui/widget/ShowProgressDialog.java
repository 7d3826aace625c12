/*
 * Progress dialog that inflates its layout and binds its views in the constructor. Callers drive
 * it through the returned progress bar and content text view, and they configure the one button
 * left visible. The confirm button and its divider are hidden up front.
 */
package com.ellazo.tornefen.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.utils.DialogCompat;

import butterknife.ButterKnife;

/**
 * 下载进度框：进度条、进度文字和一个按钮（tv_cancel）
 */
public class ShowProgressDialog extends Dialog {

    TextView mTvContent;
    ProgressBar mProgressDownload;
    View mViewW;
    TextView mTvCancel;
    View mViewH;
    TextView mTvConfirm;
    LinearLayout mLinearBtn;

    public ShowProgressDialog(Context context) {
        super(context, R.style.DefaultDialog);
        setContentView(R.layout.layout_progress_dialog);
        ButterKnife.bind(this);
        DialogCompat.makeDialogWindow(this);
        // Hiding the confirm button and its divider leaves the negative button as the dialog's
        // only action.
        mTvConfirm.setVisibility(View.GONE);
        mViewH.setVisibility(View.GONE);
    }

    /**
     * Callers update progress through this bar directly; the dialog keeps no progress value of its
     * own.
     */
    public ProgressBar getProgressBar() {
        return mProgressDownload;
    }

    public TextView getContent() {
        return mTvContent;
    }

    public void setNegativeButtonText(String text) {
        mTvCancel.setText(text);
    }

    public void setNegativeButtonOnClickListener(View.OnClickListener listener) {
        mTvCancel.setOnClickListener(listener);
    }
}
