/*
 * Offers four actions for one archive in a bottom-positioned dialog; each button opens a
 * PageRouter page with the stored archiveId and a fixed numeric code, then dismisses. Buy and rent
 * go to the entrust gather page with codes 3 and 4, sale and lease go to the push-sale page with
 * codes 1 and 2, and close only dismisses.
 */
package com.ellazo.tornefen.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.DialogIntentRegisBinding;
import com.ellazo.tornefen.frame.FrameDialog;

@Deprecated
public class BottomIntentRegisDialog extends FrameDialog<DialogIntentRegisBinding> {

    private String archiveId;

    public BottomIntentRegisDialog(Context context, String archiveId) {
        super(context);
        this.archiveId = archiveId;

        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.Animation_Design_BottomSheetDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getViewBinding().tvClose.setOnClickListener(v -> dismiss());
        getViewBinding().tvBuy.setOnClickListener(v -> {
            // Navigation runs before dismiss and passes null as the second argument, as all four
            // buttons do.
            PageRouter.navigateToEntrustGatherPage(getContext(), null, archiveId, 3);
            dismiss();
        });
        getViewBinding().tvRent.setOnClickListener(v -> {
            PageRouter.navigateToEntrustGatherPage(getContext(), null, archiveId, 4);
            dismiss();
        });

        getViewBinding().tvSale.setOnClickListener(v -> {
            PageRouter.navigateToEnrustPushSale(getContext(), null, archiveId, 1);
            dismiss();
        });
        getViewBinding().tvLease.setOnClickListener(v -> {
            PageRouter.navigateToEnrustPushSale(getContext(), null, archiveId, 2);
            dismiss();
        });
    }
}
