/*
 * Shows a bottom sheet where the user enters an offer price and an optional note for a house
 * listing. The values passed to the public constructor define the allowed offer range. Each edit
 * of the price field recomputes that range, shows either a neutral hint or an out-of-range
 * warning, and enables or disables the submit button. Submitting publishes the last parsed price
 * with the note, or null for an empty note, on submitSubject and leaves the dialog open. onCreate
 * reads the fields, so all of them are set before the sheet is shown.
 */
package com.ellazo.tornefen.ui.widget;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.DialogHouseCutBinding;
import com.ellazo.tornefen.frame.FrameBottomSheetDialog;
import com.ellazo.tornefen.ui.widget.listener.EditTextInputListener;
import com.ellazo.tornefen.utils.DensityUtil;
import com.ellazo.tornefen.utils.NumberHelper;
import com.ellazo.tornefen.utils.StringUtil;

import io.reactivex.subjects.PublishSubject;

public class HouseCutDialog extends FrameBottomSheetDialog<DialogHouseCutBinding> {

    /**
     * Listing price, shown in the hints and used as the base for the allowed range.
     */
    private double price;
    /**
     * Percentage shown in the title, formatted with up to two decimals.
     */
    private double percent;
    private String priceUnit;
    /**
     * Last price parsed from the input. It is not cleared when the field is emptied, but the
     * submit button is disabled in that state.
     */
    private double value;
    /**
     * When positive, this is the upper bound for an offer and takes the place of the bound derived
     * from percentHigh.
     */
    private double priceB;
    /**
     * Percentage below price for the lower bound, and percentHigh above it for the upper bound.
     * Zero makes that bound equal to price itself.
     */
    private double percentLow;
    private double percentHigh;
    private int maxCutTimes;
    /**
     * Picks which hint text is shown; when true the hint also states maxCutTimes.
     */
    private boolean isCutUpdate;

    private PublishSubject<Pair<Double, String>> submitSubject = PublishSubject.create();

    public HouseCutDialog(
            Activity activity,
            double price,
            String priceUnit,
            double percent,
            double percentLow,
            double percentHigh,
            int maxCutTimes,
            boolean isCutUpdate,
            double priceB) {
        this(activity);
        this.price = price;
        this.priceUnit = priceUnit;
        this.percent = percent;
        this.percentLow = percentLow;
        this.percentHigh = percentHigh;
        this.maxCutTimes = maxCutTimes;
        this.isCutUpdate = isCutUpdate;
        this.priceB = priceB;
    }

    public PublishSubject<Pair<Double, String>> getSubmitSubject() {
        return submitSubject;
    }

    /**
     * Sets the sheet window to full width and wrap-content height, and lets it resize for the
     * keyboard so the inputs stay visible.
     */
    private HouseCutDialog(Activity activity) {
        super(activity, R.style.BottomSheetDialog);
        if (this.getWindow() != null) {
            this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewBinding().tvPriceUnit.setText(priceUnit);
        getViewBinding().ivDialogClose.setOnClickListener(v -> dismiss());
        // Emits without checking the range itself. The price watcher makes this view unclickable
        // whenever the input is empty, unparsable or out of range.
        getViewBinding().tvOperationRight.setOnClickListener(v -> {
            Editable etNote = getViewBinding().etNote.getText();
            submitSubject.onNext(new Pair<>(value, TextUtils.isEmpty(etNote) ? null : etNote.toString()));
        });
        getViewBinding().tvTitle.setText(NumberHelper.formatNumber(percent, "##0.##") + "%的房主接受议价哦");
        // Must run after the click listener is set, because setting a listener makes the view
        // clickable again. This call leaves submit disabled until a valid price is typed.
        resetState();
        getViewBinding().etPrice.setHint(getInputHintSpan());
        getViewBinding().etPrice.addTextChangedListener(new EditTextInputListener(getViewBinding().etPrice, getContext().getResources().getString(R.string.reg_house_cut_price)));
        getViewBinding().etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (StringUtil.isNullOrEmpty(s)) {
                        resetState();
                        return;
                    }
                    // A lone "." or other non-numeric text throws NumberFormatException and falls
                    // through to resetState.
                    value = Double.parseDouble(s.toString());
                    // Worked bounds: price 300, percentHigh 10, percentLow 20 and priceB 0 give
                    // priceA = floor(300 * 1.1) = 330, priceC = round(300 * 0.8) = 240 and
                    // priceMax = 330. Typing 350 or 200 then shows the warning, while 300 enables
                    // submit. The lower bound is rounded and the upper bound is floored.
                    double priceA = percentHigh == 0 ? price : (Math.floor(price * (1 + percentHigh / 100.0)));
                    double priceC = percentLow == 0 ? price : (Math.round(price * (1 - percentLow / 100.0)));
                    double priceMax = priceB > 0 ? priceB : priceA;
                    if (value < priceC || value > priceMax) {
                        getViewBinding().tvHint.setText(getHintRangeSpan(value, priceC, priceMax));
                        getViewBinding().tvHint.setCompoundDrawablePadding(DensityUtil.dip2px(5));
                        getViewBinding().tvHint.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_cut_hint, 0, 0, 0);
                        getViewBinding().tvOperationRight.setAlpha(0.6f);
                        getViewBinding().tvOperationRight.setClickable(false);
                    } else {
                        getViewBinding().tvHint.setText(getHintSpan());
                        getViewBinding().tvHint.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        getViewBinding().tvOperationRight.setAlpha(1.0f);
                        getViewBinding().tvOperationRight.setClickable(true);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    resetState();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        getViewBinding().etNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the note length against a fixed 60, for example "12/60"; the 60 here is
                // only display text.
                getViewBinding().tvCount.setText(String.format("%s/%s", TextUtils.isEmpty(s) ? "0" : String.valueOf(s.length()), 60));
            }
        });
    }

    private SpannableString getInputHintSpan() {
        SpannableString spannableString = new SpannableString("请填写意向价格");
        // The true flag makes 16 a dip size, so the hint size does not depend on the field's own
        // text size.
        AbsoluteSizeSpan baseSizeSpan = new AbsoluteSizeSpan(16, true);
        spannableString.setSpan(baseSizeSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void resetState() {
        getViewBinding().tvOperationRight.setAlpha(0.6f);
        getViewBinding().tvOperationRight.setClickable(false);
        getViewBinding().tvHint.setText(getHintSpan());
        getViewBinding().tvHint.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
    }

    /**
     * The priceB parameter receives priceMax from the watcher. When the value is above it, the
     * message names that upper bound; otherwise it names priceC as the floor. The whole message is
     * tinted with one fixed warning color.
     */
    private SpannableStringBuilder getHintRangeSpan(double value, double priceC, double priceB) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean isGreater = value > priceB;
        SpannableString spannableString = new SpannableString(String.format("当前挂牌价为%s%s，出价范围不要%s%s%s哦",
                NumberHelper.formatNumber(price, "##0.##"),
                priceUnit,
                isGreater ? "高于" : "低于",
                isGreater ? NumberHelper.formatNumber(priceB, "##0.##") :
                        NumberHelper.formatNumber(priceC, "##0.##"),
                priceUnit));
        ForegroundColorSpan spanPink2 = new ForegroundColorSpan(Color.parseColor("#e65319"));
        spannableString.setSpan(spanPink2, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableString);
        return spannableStringBuilder;
    }

    /**
     * Both branches start with the listing price in the primary color. The non-update branch ends
     * with general advice. The update branch adds the maximum number of offers, so maxCutTimes 3
     * renders a highlighted "3次".
     */
    private SpannableStringBuilder getHintSpan() {
        if (!isCutUpdate) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("当前挂牌价为");
            SpannableString spannableString = new SpannableString(String.format("%s%s", NumberHelper.formatNumber(price, "##0.##"), priceUnit));
            ForegroundColorSpan spanPink = new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorPrimary));
            spannableString.setSpan(spanPink, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(spannableString);
            spannableStringBuilder.append("，合理出价成功率更高哦。经纪人与房主协商后将立即给您反馈");
            return spannableStringBuilder;
        } else {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("当前挂牌价为");
            SpannableString spannableString = new SpannableString(String.format("%s%s", NumberHelper.formatNumber(price, "##0.##"), priceUnit));
            ForegroundColorSpan spanPink = new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorPrimary));
            spannableString.setSpan(spanPink, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(spannableString);
            spannableStringBuilder.append("，该房源您最多可出价");
            SpannableString spannableStringTotalTime = new SpannableString(String.format("%d次", maxCutTimes));
            ForegroundColorSpan spannableSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorPrimary));
            spannableStringTotalTime.setSpan(spannableSpan, 0, spannableStringTotalTime.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(spannableStringTotalTime);
            spannableStringBuilder.append("，请谨慎出价哦");
            return spannableStringBuilder;
        }
    }

}
