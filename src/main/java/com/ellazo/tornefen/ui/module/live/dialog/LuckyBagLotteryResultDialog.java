/*
 * Shows one user's lucky-bag draw outcome. initText fills the dialog from a draw result and an
 * optional address status: win or loss artwork, the user's avatar and name, and a hint line whose
 * click action depends on the prize type and the address state. Tapping the participation line
 * emits the dialog on gotoWinnerListDialog for the caller to handle, and the close icon only
 * dismisses.
 */
package com.ellazo.tornefen.ui.module.live.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.DialogLuckyBagLotteryResultBinding;
import com.ellazo.tornefen.frame.FrameDialog;
import com.ellazo.tornefen.ui.module.live.model.FudaiOpenResultModel;
import com.ellazo.tornefen.ui.module.live.model.GiftAddressStatusModel;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import io.reactivex.subjects.PublishSubject;

public class LuckyBagLotteryResultDialog extends FrameDialog<DialogLuckyBagLotteryResultBinding> {
    /**
     * Emits this dialog instance on each tap of the participation line; the subscriber decides
     * what happens next, and this class never completes or errors the subject.
     */
    PublishSubject gotoWinnerListDialog = PublishSubject.create();

    public LuckyBagLotteryResultDialog(Context context) {
        super(context, R.style.Theme_DefaultDialog);
    }

    public PublishSubject getGotoWinnerListDialog() {
        return gotoWinnerListDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewBinding().ivClose.setOnClickListener(v -> dismiss());

    }

    public void initText(FudaiOpenResultModel resultModel, GiftAddressStatusModel addressStatusModel) {
        // No lottery record: close the dialog if it is already showing
        if (resultModel.recordId == 0 && isShowing()) {
            dismiss();
            return;
        }
        // winFlag equal to 1 selects the success flash, the success heading and the lucky-bag
        // content background; any other value takes the failure set for all three.
        getViewBinding().bgLiveLuckyBagFlash.setImageResource(resultModel.winFlag == 1 ?
                R.drawable.bg_live_lucky_bag_suc_flash : R.drawable.bg_live_lucky_bag_fail_flash);
        getViewBinding().ivLotteryResTop.setImageResource(resultModel.winFlag == 1 ?
                R.drawable.bg_live_lottery_success : R.drawable.bg_live_lottery_fail);
        // The avatar is drawn with 5dp rounded corners, and the default image shows both while
        // loading and if the load fails.
        RequestBuilder<Drawable> builder = Glide.with(getContext()).load(resultModel.userPhoto);
        builder.apply(
                        RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtil.dip2px(5.0F)))
                                .error(R.drawable.img_location_default)
                                .placeholder(R.drawable.img_location_default))
                .into(getViewBinding().ivHead);
        // A null or empty user name shows as blank text.
        getViewBinding().tvName.setText(TextUtils.isEmpty(resultModel.userName) ? "" : resultModel.userName);
        getViewBinding().tvHintOrOption.setVisibility(View.VISIBLE);
        // Clearing the click action first means a dialog reused for a new result cannot keep the
        // previous result's action; only the winning prizeType 1 branches install a new one.
        getViewBinding().tvHintOrOption.setOnClickListener(null);
        getViewBinding().llContent.setBackgroundResource(resultModel.winFlag == 1 ? R.drawable.bg_lucky_bag :
                R.drawable.bg_dialog_white_radius_10);
        if (resultModel.winFlag == 1) {
            // For a win with prizeType 1, a bound address links to the order list. A missing or
            // unbound address opens address selection for this recordId instead. Both actions
            // dismiss the dialog first, while other prize types and losses show static text only.
            if (resultModel.prizeType == 1) {
                if (addressStatusModel != null && addressStatusModel.boundStatus) {
                    getViewBinding().tvHintOrOption.setText("查看订单>>");
                    getViewBinding().tvHintOrOption.setOnClickListener(v -> {
                        dismiss();
                        PageRouter.navigateToOrderList(getOwnerActivity());
                    });
                } else {
                    getViewBinding().tvHintOrOption.setText("请完善收货地址>>");
                    getViewBinding().tvHintOrOption.setOnClickListener(v -> {
                        dismiss();
                        PageRouter.navigateToFudaiAddrSel(getOwnerActivity(), String.valueOf(resultModel.recordId));
                    });
                }
            } else {
                getViewBinding().tvHintOrOption.setText("奖品已发放到您的账户");
            }
        } else {
            getViewBinding().tvHintOrOption.setText("很遗憾，未中奖，请再接再厉！");
        }

        getViewBinding().tvActivityJoinStatus.setText(getLotteryStatusSpan(resultModel));
        // The listener is replaced on every initText call, so only one emission happens per tap.
        getViewBinding().tvActivityJoinStatus.setOnClickListener(v -> gotoWinnerListDialog.onNext(LuckyBagLotteryResultDialog.this));

    }

    /**
     * Joins the winner and participant counts, with a dot separator only when both are positive.
     * For example, winNum 3 and joinNum 50 give "3人中奖·共50人参与", joinNum 50 alone gives "共50人参与",
     * and both zero give an empty string.
     */
    private CharSequence getLotteryStatusSpan(FudaiOpenResultModel resultModel) {
        StringBuilder sb = new StringBuilder();
        if (resultModel.winNum > 0) {
            sb.append(resultModel.winNum);
            sb.append("人中奖");
        }
        if (resultModel.joinNum > 0) {
            if (sb.length() != 0) {
                sb.append("·");
            }
            sb.append("共");
            sb.append(resultModel.joinNum);
            sb.append("人参与");
        }
        return sb.toString();
    }
}
