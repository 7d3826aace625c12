/*
 * Confirmation dialog for a deal that shows its price, price unit, commission, an optional notice
 * and optional cash-coupon details, all from the house info passed to the constructor. The values
 * are fixed at construction and drawn once in onCreate. The operation button dismisses the dialog
 * and then calls the OnListener, if one is set. The close icon only dismisses. The listener is
 * read at click time, so setOnListener works any time before the tap.
 */
package com.ellazo.tornefen.ui.module.im.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.DialogConfirmTransactionBinding;
import com.ellazo.tornefen.frame.FrameDialog;
import com.ellazo.tornefen.ui.module.im.model.IMAppointmentGuide;
import com.ellazo.tornefen.utils.NumberHelper;

/**
 * 确认成交的Dialog
 */
public class ConfirmTransactionDialog extends FrameDialog<DialogConfirmTransactionBinding>  {

    private final IMAppointmentGuide mIMAppointmentGuide;
    /**
     * Must be non-null, because onCreate and showHideCashCouponInfo read it without a check.
     */
    private final IMAppointmentGuide.IMAppointmentGuideHouseInfo mIMAppointmentGuideHouseInfo;
    private final boolean isShowCoupon;
    /**
     * Optional; null or empty text hides the notice view.
     */
    private final CharSequence notice;

    public ConfirmTransactionDialog(Context context,IMAppointmentGuide iMAppointmentGuide,
                                    IMAppointmentGuide.IMAppointmentGuideHouseInfo iMAppointmentGuideHouseInfo
            ,boolean isShowCoupon,CharSequence notice) {
        super(context);
        this.mIMAppointmentGuide = iMAppointmentGuide;
        this.mIMAppointmentGuideHouseInfo = iMAppointmentGuideHouseInfo;
        this.isShowCoupon = isShowCoupon;
        this.notice = notice;
    }

    /**
     * Callback for the operation button; it runs after the dialog has been dismissed.
     */
    public interface OnListener {
        void onOperation();
    }

    private OnListener mOnListener;

    public void setOnListener(OnListener onListener) {
        mOnListener = onListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Case type 1 labels the amount as a sale price; any other value labels it as rent.
        getViewBinding().tvLabelPrice.setText(1 == mIMAppointmentGuideHouseInfo.getCaseType()
                ?R.string.house_price:R.string.house_rent);
        // Read as a DecimalFormat pattern, "##0.##" keeps at most two decimals and drops trailing
        // zeros: 1250.50 shows as 1250.5 and 300.00 as 300.
        getViewBinding().tvPrice.setText(NumberHelper.formatNumber(
                mIMAppointmentGuideHouseInfo.getTransactionAmount(), "##0.##"));
        getViewBinding().tvPriceUnit.setText(mIMAppointmentGuideHouseInfo.getShowUnit());
        getViewBinding().tvCommission.setText(NumberHelper.formatNumber(
                mIMAppointmentGuideHouseInfo.getCommissionAmount(),"##0.##"));
        // The coupon views follow the constructor flag, and this call also sets the coupon text.
        showHideCashCouponInfo(isShowCoupon);

        if (TextUtils.isEmpty(notice)) {
            getViewBinding().tvNotice.setVisibility(View.GONE);
        } else {
            getViewBinding().tvNotice.setVisibility(View.VISIBLE);
            getViewBinding().tvNotice.setText(notice);
        }

        getViewBinding().ivDialogClose.setOnClickListener(v -> dismiss());
        getViewBinding().tvDialogOperation.setOnClickListener(v -> {
            dismiss();
            if (mOnListener != null) {
                mOnListener.onOperation();
            }
        });
    }

    /**
     * 显示/隐藏现金券信息
     */
    private void showHideCashCouponInfo(boolean show) {
        // One flag drives all six coupon views, so the block appears or disappears as a whole; the
        // text is set whether or not it is shown.
        getViewBinding().ivCashCoupon.setVisibility(show ? View.VISIBLE : View.GONE);
        getViewBinding().tvCashCouponUnit.setVisibility(show ? View.VISIBLE : View.GONE);
        getViewBinding().tvCashCoupon.setVisibility(show ? View.VISIBLE : View.GONE);
        getViewBinding().tvCashCoupon.setText(mIMAppointmentGuideHouseInfo.getCommissionAmount());
        getViewBinding().tvLabelCashCoupon.setVisibility(show ? View.VISIBLE : View.GONE);
        getViewBinding().tvCouponPurpose.setVisibility(show ? View.VISIBLE : View.GONE);
        getViewBinding().tvCouponTerm.setVisibility(show ? View.VISIBLE : View.GONE);
    }

}
