/*
 * Shows a web page in a bottom sheet by hosting a WebFragment for a URL passed through the
 * fragment arguments. The sheet takes the full screen width and the screen height minus
 * DensityUtil.dip2px(280), and the default sheet background is cleared. A close from inside the
 * web page dismisses the sheet, and each dismiss then notifies an optional listener.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.FragmentWebDialogBinding;
import com.ellazo.tornefen.frame.FrameBottomSheetFragment;
import com.ellazo.tornefen.ui.module.common.fragment.WebFragment;
import com.ellazo.tornefen.utils.DensityUtil;
import com.ellazo.tornefen.utils.IListener;
import com.ellazo.tornefen.utils.PhoneCompat;

public class WebFragmentDialog extends FrameBottomSheetFragment<FragmentWebDialogBinding> {
    private static final String ARG_URL = "url";

    /**
     * Use this instead of the constructor so the URL lands in the arguments that onViewCreated
     * reads.
     */
    public static WebFragmentDialog newInstance(String url) {
        WebFragmentDialog fragment = new WebFragmentDialog();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called after each dismiss; may be null.
     */
    private IListener.Zero mDismissListener;
    private WebFragment webFragment;

    public void setDismissListener(IListener.Zero dismissListener) {
        mDismissListener = dismissListener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // For example, a 2400 px tall screen with dip2px(280) returning 840 gives a 1560 px tall
        // sheet.
        layoutParams.height = PhoneCompat.getPhoneHeight(getActivity()) - DensityUtil.dip2px(280);
        layoutParams.width = PhoneCompat.getPhoneWidth(getActivity());
        getViewBinding().parent.setLayoutParams(layoutParams);
        webFragment = WebFragment.newInstance(getArguments().getString(ARG_URL));
        webFragment.setOnCloseDialogListener(() -> dismiss());
        // Clearing the sheet container's background lets the layout's own background show through.
        getDialog().getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        // commitAllowingStateLoss lets the transaction run even after state has been saved, at the
        // cost of that change not being restored.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, webFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void dismiss() {
        // The listener runs after the sheet is asked to close, including closes requested by the
        // web fragment.
        super.dismiss();
        if (mDismissListener != null) mDismissListener.onListen();
    }

}
