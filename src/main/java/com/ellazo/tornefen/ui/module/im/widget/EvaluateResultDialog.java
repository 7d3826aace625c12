/*
 * Shows a read-only bottom dialog for an evaluation already submitted: an optional broker header,
 * the star level, a real or false house icon and label, and the written content. The constructor
 * stores the data and sets bottom gravity and the slide animation. onCreate copies the data into
 * the views, and the close icon is the only control, which simply dismisses. mEvaluateResult is
 * dereferenced without a null check, so it must be non-null.
 */
package com.ellazo.tornefen.ui.module.im.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.DialogEvaluateResultBinding;
import com.ellazo.tornefen.frame.FrameDialog;
import com.ellazo.tornefen.model.entity.BrokerInfoModel;
import com.ellazo.tornefen.ui.module.im.model.EvaluateResult;
import com.ellazo.tornefen.utils.GlideLoadUtils;

public class EvaluateResultDialog extends FrameDialog<DialogEvaluateResultBinding> {
    private final EvaluateResult mEvaluateResult;
    private final BrokerInfoModel mBrokerInfoModel;

    /**
     * brokerInfoModel may be null, which hides the header row; evaluateResult may not be null.
     */
    public EvaluateResultDialog(@NonNull Context context, EvaluateResult evaluateResult, BrokerInfoModel brokerInfoModel) {
        super(context);
        mEvaluateResult = evaluateResult;
        mBrokerInfoModel = brokerInfoModel;
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.Animation_Design_BottomSheetDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (mBrokerInfoModel != null) {
            getViewBinding().rlAgentInfo.setVisibility(View.VISIBLE);
            GlideLoadUtils.loadCircle(getViewBinding().ivHeader, mBrokerInfoModel.getBrokerUserPicUrl(), R.drawable.default_head, R.drawable.default_head);
            getViewBinding().tvName.setText(mBrokerInfoModel.getBrokerName());
            getViewBinding().tvLocation.setText(mBrokerInfoModel.getDeptName());
        } else {
            getViewBinding().rlAgentInfo.setVisibility(View.GONE);
        }

        // The rating bar only displays the stored level; nothing reads it back.
        getViewBinding().rbLevel.setRating(mEvaluateResult.getLevel());

        // isTrueHouse drives both the icon and the label, so the two always agree: happy icon with
        // the true-house text, unhappy icon with the false-house text.
        getViewBinding().ivHouseAuthenticity.setImageResource(mEvaluateResult.isTrueHouse() ? R.drawable.icon_orange_happy : R.drawable.icon_orange_unhappy);
        getViewBinding().tvHouseAuthenticity.setText(mEvaluateResult.isTrueHouse() ? R.string.true_house : R.string.false_house);

        // The divider vLine2 is shown or hidden together with the content, so an empty evaluation
        // leaves no stray line.
        if (!TextUtils.isEmpty(mEvaluateResult.getAppraiseContent())) {
            getViewBinding().vLine2.setVisibility(View.VISIBLE);
            getViewBinding().tvContent.setVisibility(View.VISIBLE);
            getViewBinding().tvContent.setText(mEvaluateResult.getAppraiseContent());
        } else {
            getViewBinding().vLine2.setVisibility(View.GONE);
            getViewBinding().tvContent.setVisibility(View.GONE);
        }

        getViewBinding().ivDialogClose.setOnClickListener(v -> dismiss());
    }
}
