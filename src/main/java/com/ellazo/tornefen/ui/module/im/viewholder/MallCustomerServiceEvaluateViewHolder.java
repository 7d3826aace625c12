/*
 * Satisfaction-rating card for customer service. The remote extension only decides whether the
 * card is bound at all. The stored score and the solved answer come from the local extension keys
 * KEY_FRACTION and KEY_SOLVE_PROBLEM. While no score is stored, the user can pick stars and an
 * answer and submit, which posts an Evaluate event with the score, the answer and the message. On
 * a later bind where the local extension carries a score, the bar is read-only and its listeners
 * are removed.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.model.event.MallCustomerServiceEvent;
import com.ellazo.tornefen.utils.StringUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MallCustomerServiceEvaluateViewHolder extends FrameMsgViewHolderBase {
    private RatingBar mRbLevel;
    private RadioGroup mRgGroup;
    private RadioButton mRbLeft;
    private RadioButton mRbRight;
    private TextView mTvOperation;

    public MallCustomerServiceEvaluateViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.view_holder_mall_customer_service_evaluate;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected void inflateContentView() {
        this.mRbLevel = findViewById(R.id.rb_level);
        this.mRgGroup = findViewById(R.id.rg_group);
        this.mRbLeft = findViewById(R.id.rb_left);
        this.mRbRight = findViewById(R.id.rb_right);
        this.mTvOperation = findViewById(R.id.tv_operation);
    }

    @Override
    protected void bindContentView() {
        // Reset before the early return, so a card with an empty extension shows zero stars and
        // the highlight colour.
        mRbLevel.setRating(0);
        mTvOperation.setTextColor(ContextCompat.getColor(context, R.color.color_f36449));
        Map<String, Object> extension = message.getRemoteExtension();
        if (extension == null || extension.isEmpty()) {
            return;
        }

        Map<String, Object> localExtension = message.getLocalExtension();
        // With no local extension the score is 0, which keeps the card editable.
        int fraction = localExtension != null ? StringUtil.parseInteger(localExtension.get("KEY_FRACTION")) : 0;
        mRbLevel.setRating(fraction);
        mRbLevel.setIsIndicator(fraction > 0);
        // The label reads "submit evaluation" while no score is stored and "submitted" afterwards.
        mTvOperation.setText(fraction <= 0 ? "提交评价" : "已提交");
        // The label starts in the muted colour. On an editable card, the rating listener below
        // switches it to the highlight colour as soon as the stars change.
        mTvOperation.setTextColor(ContextCompat.getColor(context, R.color.color_80191f25));
        if (fraction <= 0) {
            mRbLevel.setOnRatingBarChangeListener((ratingBar1, rating1, fromUser1) -> mTvOperation.setTextColor(ContextCompat.getColor(context, R.color.color_f36449)));

            mTvOperation.setOnClickListener(v -> {
                // Submitting with zero stars does nothing.
                if (mRbLevel.getRating() <= 0) {
                    return;
                }

                int id = mRgGroup.getCheckedRadioButtonId();
                // No checked button gives null. The left button gives true and the right gives
                // false.
                Boolean solve = id == -1 ? null : id == R.id.rb_left;

                MallCustomerServiceEvent.Evaluate evaluate = new MallCustomerServiceEvent.Evaluate(
                        (int) mRbLevel.getRating(), solve, message
                );

                EventBus.getDefault().post(evaluate);
            });
        } else {
            // Clearing the listeners stops a holder recycled from an editable card from still
            // posting events.
            mRbLevel.setOnRatingBarChangeListener(null);
            mTvOperation.setOnClickListener(null);
        }

        // null when nothing is stored, true for "1", and false for any other stored value. For
        // example, a stored "0" checks the right button and disables both buttons.
        Boolean check = null;
        if (localExtension != null && localExtension.containsKey("KEY_SOLVE_PROBLEM")) {
            check = "1".equalsIgnoreCase(String.valueOf(localExtension.get("KEY_SOLVE_PROBLEM")));
        }

        mRbLeft.setEnabled(check == null);
        mRbRight.setEnabled(check == null);
        mRbLeft.setChecked(check != null && check);
        mRbRight.setChecked(check != null && !check);
    }
}
