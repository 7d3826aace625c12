/*
 * Renders a house-exploration request card whose data is stored as JSON under "KEY_DATA" in the
 * message's local extension. Gson parses it on each bind and again on click. bindContentView fills
 * picture, title, detail and price, then sets the status icon and operation buttons from model
 * flags. Those flags are checked in this order: cancelled, pending apply, in-system or deal,
 * confirmed, refused. Refuse and confirm buttons post ApplyHouseExplorationEvent subclasses
 * carrying the model to EventBus, and tapping the card opens the entrust detail page.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.model.ApplyHouseExplorationModel;
import com.ellazo.tornefen.ui.module.im.model.event.ApplyHouseExplorationEvent;
import com.ellazo.tornefen.utils.GlideLoadUtils;
import com.ellazo.tornefen.utils.NumberHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ApplyHouseExplorationViewHolder extends FrameMsgViewHolderBase {

    /**
     * A single Gson instance is reused for every parse in this holder.
     */
    private final Gson mGson = new Gson();

    private RelativeLayout mRlContent;
    private ImageView mIvPicture;
    private ImageView mIvStatus;
    private TextView mTvTitle;
    private TextView mTvDetail;
    private TextView mTvTotalPrice;
    private TextView mTvUnitPrice;
    private ConstraintLayout mClDetail;
    private ConstraintLayout mClOperation;
    private View mVLine;
    private TextView mTvOperationLeft;
    private TextView mTvOperationRight;
    private TextView mTvTips;

    @SuppressWarnings("unused")
    public ApplyHouseExplorationViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_apply_house_exploration;
    }

    @Override
    protected void inflateContentView() {
        mRlContent = findViewById(R.id.rl_content);
        mIvPicture = findViewById(R.id.iv_picture);
        mIvStatus = findViewById(R.id.iv_status);
        mTvTitle = findViewById(R.id.tv_title);
        mTvDetail = findViewById(R.id.tv_detail);
        mTvTotalPrice = findViewById(R.id.tv_total_price);
        mTvUnitPrice = findViewById(R.id.tv_unit_price);
        mClDetail = findViewById(R.id.cl_detail);
        mClOperation = findViewById(R.id.cl_operation);
        mVLine = findViewById(R.id.v_line);
        mTvOperationLeft = findViewById(R.id.tv_operation_left);
        mTvOperationRight = findViewById(R.id.tv_operation_right);
        mTvTips = findViewById(R.id.tv_tips);
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected void bindContentView() {
        // Requires a local extension map containing "KEY_DATA"; a missing map or key throws
        // NullPointerException.
        Map localExtension = message.getLocalExtension();
        ApplyHouseExplorationModel model = mGson.fromJson(localExtension.get("KEY_DATA").toString(),
                ApplyHouseExplorationModel.class);
        mRlContent.setBackgroundResource(R.drawable.shape_ffffff_bg_top_right_10dp_bottom_10dp_round);
        GlideLoadUtils.load(mIvPicture, model.getThumbUrl(), R.drawable.img_house_list_default,
                R.drawable.img_house_list_default);
        mTvTitle.setText(model.getBuildName());
        mTvDetail.setText(model.getShowDetail());
        // The total price is formatted with the "##0.##" pattern and the model's Chinese price
        // unit is appended.
        mTvTotalPrice.setText(String.format("%s%s", NumberHelper.formatNumber(model
                .getHouseTotalPrice(), "##0.##"), model.getPriceUnitCn()));

        // Cancellation by either side takes precedence over every other status; initOperation with
        // null text hides both buttons.
        if (model.isCancelStatus() || model.isAgentCanceled()) {
            mIvStatus.setImageResource(R.drawable.entrust_agent_cancel);
            mClOperation.setVisibility(View.GONE);
            mVLine.setVisibility(View.GONE);
            initOperation(mTvOperationLeft, 0, 0, null, null);
            initOperation(mTvOperationRight, 0, 0, null, null);
        } else {
            // A pending request shows both action buttons with a 15dp bottom padding converted to
            // pixels, and no divider line.
            if (model.isApplyStatus()) {
                mIvStatus.setImageResource(0);
                mClOperation.setVisibility(View.VISIBLE);
                mClOperation.setPadding(0, 0, 0, ScreenUtil.dip2px(15));
                mVLine.setVisibility(View.GONE);
                initOperation(mTvOperationLeft, R.color.color_7a8190, R.drawable.shape_1a7a8190_bg_3dp_radius,
                        "拒绝房勘", v -> EventBus.getDefault().post(
                                new ApplyHouseExplorationEvent.ApplyHouseExplorationRefuseEvent(model)));
                initOperation(mTvOperationRight, R.color.color_09ada7, R.drawable.shape_1a09ada7_bg_3dp_radius,
                        "同意房勘", v -> EventBus.getDefault().post(
                                new ApplyHouseExplorationEvent.ApplyHouseExplorationConfirmEvent(model)));
            } else if (model.isInSystemStatus() || model.isDealStatus()) {
                // The deal status is checked before in-system, so a model flagging both shows the
                // deal icon.
                mIvStatus.setImageResource(model.isDealStatus() ? R.drawable.icon_has_deal : model
                        .isInSystemStatus() ? R.drawable.icon_transform : 0);
                mClOperation.setVisibility(View.GONE);
                mVLine.setVisibility(View.GONE);
                initOperation(mTvOperationLeft, 0, 0, null, null);
                initOperation(mTvOperationRight, 0, 0, null, null);
            } else {
                // Once answered, the left button becomes a plain status label with no background
                // and no listener, the right one is hidden and the divider is shown.
                if (model.isConfirmApplyStatus()) {
                    mIvStatus.setImageResource(0);
                    mClOperation.setVisibility(View.VISIBLE);
                    mClOperation.setPadding(0, 0, 0, 0);
                    mVLine.setVisibility(View.VISIBLE);
                    initOperation(mTvOperationLeft, R.color.color_7a8190, 0,
                            "您已同意房勘", null);
                    initOperation(mTvOperationRight, 0, 0, null, null);
                } else if (model.isRefuseApplyStatus()) {
                    mIvStatus.setImageResource(R.drawable.icon_refuse_entrust2);
                    mClOperation.setVisibility(View.VISIBLE);
                    mClOperation.setPadding(0, 0, 0, 0);
                    mVLine.setVisibility(View.VISIBLE);
                    initOperation(mTvOperationLeft, R.color.color_7a8190, 0,
                            "您已拒绝房勘", null);
                    initOperation(mTvOperationRight, 0, 0, null, null);
                } else {
                    // Any other status shows no icon and no operation row.
                    mIvStatus.setImageResource(0);
                    mVLine.setVisibility(View.GONE);
                    mClOperation.setVisibility(View.GONE);
                }
            }
        }
        // The tips line is hidden when the text is empty.
        mTvTips.setVisibility(TextUtils.isEmpty(model.getMessageTips()) ? View.GONE : View.VISIBLE);
        mTvTips.setText(model.getMessageTips());
    }

    /**
     * Empty text hides the view and leaves its other properties as they were. Color 0 keeps the
     * current text color, background 0 removes the background, and the given listener replaces any
     * earlier one.
     */
    private void initOperation(TextView textView, int color, int background, String text,
                               View.OnClickListener listener) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
            if (color != 0) {
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), color));
            }
            textView.setBackgroundResource(background);
            textView.setOnClickListener(listener);
        }
    }

    @Override
    protected void onItemClick() {
        // The base click handling runs first. The JSON is then parsed again and its push log id,
        // case type, platform type and platform id are passed to the entrust detail page.
        super.onItemClick();
        Map localExtension = message.getLocalExtension();
        ApplyHouseExplorationModel model = mGson.fromJson(localExtension.get("KEY_DATA").toString(),
                ApplyHouseExplorationModel.class);
        PageRouter.jumpToSaleLeaseEntrustDetailPage(context, model.getPushLogId(),
                model.getCaseType(), model.getPlateformType(), model.getPlatformId());
    }

}
