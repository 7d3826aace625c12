/*
 * Upgrade prompt whose constructor flag decides whether it can be escaped. The version label and
 * the release-notes page are filled in by setters. onClick routes the two buttons: it dismisses
 * for the "later" image and forwards "upgrade" to the listener.
 */
package com.ellazo.tornefen.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.utils.DialogCompat;

import butterknife.ButterKnife;

/**
 * 版本升级框：版本号、升级说明网页、立即升级；强制升级时没有“以后再说”，也不能取消
 */
public class UpgradeVersionDialog extends Dialog {

    public interface OnSelectListener {
        void onSelectUpgrade();
    }

    ImageView mImgUpgradeLate;
    TextView mTvVersion;
    CustomWebView mWebView;

    private OnSelectListener mOnSelectListener;

    public UpgradeVersionDialog(Context context, boolean force) {
        super(context, R.style.DefaultDialog);
        setContentView(R.layout.layout_upgrade_dialog);
        ButterKnife.bind(this);
        DialogCompat.makeDialogWindow(this);
        // With force true, all three exits are removed together: the later image, the back press
        // and outside taps.
        mImgUpgradeLate.setVisibility(force ? View.GONE : View.VISIBLE);
        setCancelable(!force);
        setCanceledOnTouchOutside(!force);
    }

    public void setVersion(String version) {
        // Adds a V prefix, so "2.3.1" shows as V2.3.1.
        mTvVersion.setText(String.format("V%s", version));
    }

    /**
     * @param url 升级说明网页
     */
    public void setContent(String url) {
        mWebView.loadUrl(url);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    /**
     * The upgrade branch does not dismiss, so the dialog stays open after the listener is told;
     * with no listener set, an upgrade tap does nothing.
     */
    void onClick(View v) {
        if (v.getId() == R.id.img_upgrade_late) {
            dismiss();
        } else if (v.getId() == R.id.upgrade && mOnSelectListener != null) {
            mOnSelectListener.onSelectUpgrade();
        }
    }
}
