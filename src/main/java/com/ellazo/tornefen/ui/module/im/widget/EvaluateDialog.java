/*
 * Shows a bottom-anchored rating dialog where the user sets a star level, marks the house as real
 * or false, picks labels and types free text, then reports everything through OnListener. The two
 * static factories build identical label sets and differ in title, broker header and left button
 * text. onCreate binds the stored fields to views, and the real/false toggles swap rvLabels
 * between EvaluateLabelAdapter in a vertical list and EvaluateLabelAdapter2 in a two-column grid.
 * clickOperation inspects whichever adapter is current to decide which result fields are filled
 * and which stay null.
 */
package com.ellazo.tornefen.ui.module.im.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.DialogEvaluateBinding;
import com.ellazo.tornefen.frame.FrameDialog;
import com.ellazo.tornefen.model.entity.BrokerInfoModel;
import com.ellazo.tornefen.ui.module.im.adapter.EvaluateLabelAdapter;
import com.ellazo.tornefen.ui.module.im.adapter.EvaluateLabelAdapter2;
import com.ellazo.tornefen.ui.module.im.model.EvaluateLabel;
import com.ellazo.tornefen.utils.GlideLoadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 匿名评价
 */
public class EvaluateDialog extends FrameDialog<DialogEvaluateBinding> {
    //标题
    private final CharSequence mTitle;
    //经纪人信息，代客户标签选择 传null
    private final BrokerInfoModel mBrokerInfoModel;
    //评价等级 星级
    private final int stars;
    //选择 真实/虚假
    private final boolean choiceTrueHouse;
    //虚假房源
    private final List<String> falseHouseEvaluateLabels = new ArrayList<>();
    //真实房源
    private final List<EvaluateLabel> trueHouseEvaluateLabels = new ArrayList<>();
    //输入框最大长度
    private final int maxLength;
    //右侧按钮左侧按钮 文字
    private final CharSequence mOperationLeft;
    private final CharSequence mOperationRight;
    //服务须知 图标 文字
    private final int bottomNoticeResouceId;
    private final CharSequence bottomNotice;

    /**
     * Optional; when it is never set, the two buttons still dismiss the dialog but report nothing.
     */
    private OnListener mOnListener;

    /**
     * Gravity and animation are applied here, before onCreate, so the dialog slides in from the
     * bottom edge. Both label lists must be non-null, because addAll throws NullPointerException
     * on a null collection.
     */
    public EvaluateDialog(@NonNull Context context, CharSequence mTitle, BrokerInfoModel mBrokerInfoModel, int stars, boolean choiceTrueHouse, List<String> falseHouseEvaluateLabels, List<EvaluateLabel> trueHouseEvaluateLabels, int maxLength, CharSequence mOperationLeft, CharSequence mOperationRight, int bottomNoticeResouceId, CharSequence bottomNotice) {
        super(context);
        this.mTitle = mTitle;
        this.mBrokerInfoModel = mBrokerInfoModel;
        this.stars = stars;
        this.choiceTrueHouse = choiceTrueHouse;

        // Copying into the dialog's own lists means later adds or removes on the caller's lists
        // never change what the dialog shows.
        this.falseHouseEvaluateLabels.addAll(falseHouseEvaluateLabels);
        this.trueHouseEvaluateLabels.addAll(trueHouseEvaluateLabels);

        this.maxLength = maxLength;

        this.mOperationLeft = mOperationLeft;
        this.mOperationRight = mOperationRight;

        this.bottomNoticeResouceId = bottomNoticeResouceId;
        this.bottomNotice = bottomNotice;
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.Animation_Design_BottomSheetDialog);
    }

    /**
     * 代客户评价
     */
    public static EvaluateDialog getGuideInstance(Context context, BrokerInfoModel brokerInfoModel, CharSequence bottomNotice) {
        List<String> falseHouseEvaluateLabels = new ArrayList<>();
        falseHouseEvaluateLabels.add(context.getString(R.string.house_not_exist));
        falseHouseEvaluateLabels.add(context.getString(R.string.house_been_rented));
        falseHouseEvaluateLabels.add(context.getString(R.string.house_unreal));
        falseHouseEvaluateLabels.add(context.getString(R.string.price_unreal));

        // clickOperation maps adapter items 0, 1 and 2 to service attitude, professional level and
        // professional image, so this order and the count of three categories must be kept.
        List<EvaluateLabel> trueHouseEvaluateLabels = new ArrayList<>();

        List<String> serviceAttitude = new ArrayList<>();
        serviceAttitude.add(context.getString(R.string.very_good));
        serviceAttitude.add(context.getString(R.string.commonly));
        serviceAttitude.add(context.getString(R.string.not_good));
        trueHouseEvaluateLabels.add(new EvaluateLabel(context.getString(R.string.service_attitude),
                serviceAttitude));

        List<String> professionalLevel = new ArrayList<>();
        professionalLevel.add(context.getString(R.string.very_good));
        professionalLevel.add(context.getString(R.string.commonly));
        professionalLevel.add(context.getString(R.string.not_good));
        trueHouseEvaluateLabels.add(new EvaluateLabel(context.getString(R.string.professional_level),
                professionalLevel));

        List<String> professionalImage = new ArrayList<>();
        professionalImage.add(context.getString(R.string.very_good));
        professionalImage.add(context.getString(R.string.commonly));
        professionalImage.add(context.getString(R.string.not_good));
        trueHouseEvaluateLabels.add(new EvaluateLabel(context.getString(R.string.professional_image),
                professionalImage));

        return new EvaluateDialog(context, context.getString(R.string.anonymous_evaluation), brokerInfoModel,
                5, true, falseHouseEvaluateLabels, trueHouseEvaluateLabels, 100, context.getString(R.string.refuse_agent_service),
                context.getString(R.string.keep_agent_service), R.drawable.icon_green_checked2, bottomNotice);
    }

    /**
     * 交易服务评价
     */
    public static EvaluateDialog getTransactionInstance(Context context, CharSequence bottomNotice) {
        List<String> falseHouseEvaluateLabels = new ArrayList<>();
        falseHouseEvaluateLabels.add(context.getString(R.string.house_not_exist));
        falseHouseEvaluateLabels.add(context.getString(R.string.house_been_rented));
        falseHouseEvaluateLabels.add(context.getString(R.string.house_unreal));
        falseHouseEvaluateLabels.add(context.getString(R.string.price_unreal));

        List<EvaluateLabel> trueHouseEvaluateLabels = new ArrayList<>();

        List<String> serviceAttitude = new ArrayList<>();
        serviceAttitude.add(context.getString(R.string.very_good));
        serviceAttitude.add(context.getString(R.string.commonly));
        serviceAttitude.add(context.getString(R.string.not_good));
        trueHouseEvaluateLabels.add(new EvaluateLabel(context.getString(R.string.service_attitude),
                serviceAttitude));

        List<String> professionalLevel = new ArrayList<>();
        professionalLevel.add(context.getString(R.string.very_good));
        professionalLevel.add(context.getString(R.string.commonly));
        professionalLevel.add(context.getString(R.string.not_good));
        trueHouseEvaluateLabels.add(new EvaluateLabel(context.getString(R.string.professional_level),
                professionalLevel));

        List<String> professionalImage = new ArrayList<>();
        professionalImage.add(context.getString(R.string.very_good));
        professionalImage.add(context.getString(R.string.commonly));
        professionalImage.add(context.getString(R.string.not_good));
        trueHouseEvaluateLabels.add(new EvaluateLabel(context.getString(R.string.professional_image),
                professionalImage));

        return new EvaluateDialog(context, context.getString(R.string.anonymous_evaluation_transaction_service), null,
                5, true, falseHouseEvaluateLabels, trueHouseEvaluateLabels, 100, null,
                context.getString(R.string.confirm), R.drawable.icon_green_checked2, bottomNotice);
    }

    /**
     * The listener is read when a button is tapped, not when the dialog is created, so it can be
     * set before or after show().
     */
    public void setOnListener(OnListener onListener) {
        mOnListener = onListener;
    }

    /**
     * The click listeners are attached before performClick, so the preselected side runs the same
     * code as a user tap and rvLabels has an adapter from the start. clickOperation depends on
     * that adapter being present.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getViewBinding().tvDialogTitle.setText(mTitle);

        if (mBrokerInfoModel != null) {
            getViewBinding().rlAgentInfo.setVisibility(View.VISIBLE);
            GlideLoadUtils.loadCircle(getViewBinding().ivHeader, mBrokerInfoModel.getBrokerUserPicUrl(), R.drawable.default_head, R.drawable.default_head);
            getViewBinding().tvName.setText(mBrokerInfoModel.getBrokerName());
            getViewBinding().tvLocation.setText(mBrokerInfoModel.getDeptName());
        } else {
            getViewBinding().rlAgentInfo.setVisibility(View.GONE);
        }

        getViewBinding().rbLevel.setRating(stars);

        // Shows the counter before any typing; with the factory limit it reads "0/100".
        countInput(0);

        // The row is hidden when the notice is null or empty, but the icon and text are assigned
        // in both cases.
        getViewBinding().llBottomNotice.setVisibility(!TextUtils.isEmpty(bottomNotice) ? View.VISIBLE : View.GONE);
        getViewBinding().ivBottomNotice.setImageResource(bottomNoticeResouceId);
        getViewBinding().tvBottomNotice.setText(bottomNotice);

        getViewBinding().rlTrueHouse.setOnClickListener(v -> choiceTrueHouse());
        getViewBinding().rlFalseHouse.setOnClickListener(v -> choiceFalseHouse());

        if (choiceTrueHouse) {
            getViewBinding().rlTrueHouse.performClick();
        } else {
            getViewBinding().rlFalseHouse.performClick();
        }

        // The LengthFilter also truncates pasted text, so the counter never goes above its limit,
        // for example "100/100".
        getViewBinding().etEvaluate.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        getViewBinding().etEvaluate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts UTF-16 chars, so typing two Chinese characters shows "2/100".
                countInput(TextUtils.isEmpty(s) ? 0 : s.length());
            }
        });

        // The left button uses the light background and teal text. initOperation hides it when
        // mOperationLeft is null or empty.
        initOperation(getViewBinding().tvOperationLeft, mOperationLeft, R.color.color_09ada7, R.drawable.shape_c8eae9_bg_5dp_radius);
        // Both buttons dismiss and then report the result. The left button reports isOk false,
        // the right button reports isOk true.
        getViewBinding().tvOperationLeft.setOnClickListener(v -> {
            dismiss();
            clickOperation(false);
        });

        // The right button is filled teal with white text; its handler calls the no-argument
        // overload, which reports isOk true.
        initOperation(getViewBinding().tvOperationRight, mOperationRight, R.color.white, R.drawable.shape_09ada7_bg_5dp_radius);
        getViewBinding().tvOperationRight.setOnClickListener(v -> {
            dismiss();
            clickOperation();
        });

        // The close icon only dismisses and never calls the listener.
        getViewBinding().ivDialogClose.setOnClickListener(v -> dismiss());
    }

    /**
     * Convenience overload for the confirm path: isOk is true.
     */
    private void clickOperation() {
        clickOperation(true);
    }

    /**
     * The button handlers have already called dismiss(), so this reads the binding's views after
     * dismissal. The current adapter type decides the branch. EvaluateLabelAdapter sends
     * houseAuthenticity "1" and three grades, with falseHouseReasons null. Any other adapter sends
     * "0" and the joined reasons, with the three grades null.
     */
    private void clickOperation(boolean isOk) {
        if (mOnListener != null && getViewBinding() != null) {
            RecyclerView.Adapter labelsAdapter = getViewBinding().rvLabels.getAdapter();
            String houseAuthenticity = null, serviceAttitude = null, professionalLevel = null, professionalImage = null, falseHouseReasons = null;
            if (labelsAdapter instanceof EvaluateLabelAdapter) {
                houseAuthenticity = "1";
                // Map.get returns null for a category the user left unchosen, so that grade
                // reaches the listener as null.
                Map<EvaluateLabel, String> choiceItems = ((EvaluateLabelAdapter) labelsAdapter).getChoiceItems();
                serviceAttitude = choiceItems.get(((EvaluateLabelAdapter) labelsAdapter).getItem(0));
                professionalLevel = choiceItems.get(((EvaluateLabelAdapter) labelsAdapter).getItem(1));
                professionalImage = choiceItems.get(((EvaluateLabelAdapter) labelsAdapter).getItem(2));
            } else {
                houseAuthenticity = "0";
                List<String> choiceItems = ((EvaluateLabelAdapter2) labelsAdapter).getChoiceItems();
                StringBuilder stringBuilder = new StringBuilder();
                // Joins the chosen reasons with commas and no trailing comma: ["a", "b", "c"]
                // becomes "a,b,c", and an empty choice becomes "".
                for (int i = 0; i < choiceItems.size(); i++) {
                    stringBuilder.append(choiceItems.get(i));
                    if (i < choiceItems.size() - 1) {
                        stringBuilder.append(",");
                    }
                }
                falseHouseReasons = stringBuilder.toString();
            }
            // The float rating is truncated by the int cast, so 4.5 stars is reported as 4.
            mOnListener.onOperationResult(isOk, getViewBinding().etEvaluate.getText().toString(),
                    (int) getViewBinding().rbLevel.getRating(),
                    houseAuthenticity,
                    serviceAttitude,
                    professionalLevel,
                    professionalImage,
                    falseHouseReasons);
        }
    }

    /**
     * Highlights the false side, greys out the real side, and installs a fresh grid adapter.
     * Switching sides therefore discards any labels chosen before.
     */
    private void choiceFalseHouse() {
        getViewBinding().rlFalseHouse.setBackgroundResource(R.drawable.shape_09ada7_bg_20dp_radius);
        getViewBinding().ivFalseHouse.setImageResource(R.drawable.icon_orange_unhappy);
        getViewBinding().tvFalseHouse.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        getViewBinding().rlTrueHouse.setBackgroundResource(R.drawable.shape_f2f2f2_bg_20dp_radius);
        getViewBinding().ivTrueHouse.setImageResource(R.drawable.icon_grey_happy);
        getViewBinding().tvTrueHouse.setTextColor(ContextCompat.getColor(getContext(), R.color.color_a3a5a8));

        getViewBinding().rvLabels.setLayoutManager(new GridLayoutManager(getContext(), 2));
        EvaluateLabelAdapter2 adapter = new EvaluateLabelAdapter2();
        getViewBinding().rvLabels.setAdapter(adapter);
        adapter.setData(falseHouseEvaluateLabels);
    }

    /**
     * Mirror of choiceFalseHouse: highlights the real side and installs a new vertical-list
     * adapter, which resets any earlier grade choices.
     */
    private void choiceTrueHouse() {
        getViewBinding().rlFalseHouse.setBackgroundResource(R.drawable.shape_f2f2f2_bg_20dp_radius);
        getViewBinding().ivFalseHouse.setImageResource(R.drawable.icon_grey_unhappy);
        getViewBinding().tvFalseHouse.setTextColor(ContextCompat.getColor(getContext(), R.color.color_a3a5a8));

        getViewBinding().rlTrueHouse.setBackgroundResource(R.drawable.shape_09ada7_bg_20dp_radius);
        getViewBinding().ivTrueHouse.setImageResource(R.drawable.icon_orange_happy);
        getViewBinding().tvTrueHouse.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        getViewBinding().rvLabels.setLayoutManager(new LinearLayoutManager(getContext()));
        EvaluateLabelAdapter adapter = new EvaluateLabelAdapter();
        getViewBinding().rvLabels.setAdapter(adapter);
        adapter.setData(trueHouseEvaluateLabels);
    }

    /**
     * Formats as "typed/limit", for example 37 characters against a limit of 100 gives "37/100".
     */
    private void countInput(int length) {
        getViewBinding().tvCount.setText(String.format("%d/%d", length, maxLength));
    }

    /**
     * Sets both the visible and hidden states explicitly, so calling it again with different text
     * gives a consistent result.
     */
    private void initOperation(TextView textView, CharSequence text, int colorRes, int bgRes) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
            textView.setBackgroundResource(bgRes);
        }
    }

    /**
     * houseAuthenticity is "1" for a real house and "0" for a false one. The three grade strings
     * are only set in the "1" case, and falseHouseReasons only in the "0" case.
     */
    public interface OnListener {
        void onOperationResult(boolean isOk, String content, int star, String houseAuthenticity, String serviceAttitude,
                               String professionalLevel, String professionalImage, String falseHouseReasons);
    }
}
