/*
 * Renders a customer-service chat message that shows an order card with picture, title, detail,
 * order number and time, all taken from the message's remote extension map. Tapping the card posts
 * a JumpToGoodsOrderDetail event on EventBus. Binding clears every view and then fills only the
 * keys present, while a tap reads KEY_ORDER_ID from the same map. The card is drawn without a
 * bubble.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.model.event.MallCustomerServiceEvent;
import com.ellazo.tornefen.utils.GlideLoadUtils;
import com.ellazo.tornefen.utils.StringUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MallCustomerServiceGoodsOrderViewHolder extends FrameMsgViewHolderBase {

    private ImageView mIvPicture;
    private TextView mTvContent;
    private TextView mTvDetail;
    private TextView mTvOrderNum;
    private TextView mTvTime;

    public MallCustomerServiceGoodsOrderViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mIvPicture = findViewById(R.id.iv_picture);
        mTvContent = findViewById(R.id.tv_content);
        mTvDetail = findViewById(R.id.tv_detail);
        mTvOrderNum = findViewById(R.id.tv_order_num);
        mTvTime = findViewById(R.id.tv_time);
    }

    @Override
    protected void bindContentView() {
        // Every view is reset before the map is read because the holder is rebound for other
        // messages. An order missing a key must not show the previous order's value.
        mIvPicture.setImageResource(R.drawable.img_house_list_default);
        mTvContent.setText(null);
        mTvDetail.setText(null);
        mTvOrderNum.setText(null);
        mTvTime.setText(null);

        Map<String, Object> map = message.getRemoteExtension();
        // With no extension data the card keeps the placeholder image and blank texts.
        if (map == null || map.isEmpty()) {
            return;
        }
        if (map.containsKey("KEY_ORDER_PICTURE")) {
            String picture = String.valueOf(map.get("KEY_ORDER_PICTURE"));
            if (!TextUtils.isEmpty(picture) && !picture.startsWith("http")) {
                picture = "http:" + picture;
            }
            GlideLoadUtils.loadRound(mIvPicture, picture, 4.0F,
                    R.drawable.img_house_list_default,
                    R.drawable.img_house_list_default);
        }
        // Texts go through String.valueOf, so a key that is present with a null value shows as
        // "null".
        if (map.containsKey("KEY_ORDER_TITLE")) {
            mTvContent.setText(String.valueOf(map.get("KEY_ORDER_TITLE")));
        }
        if (map.containsKey("KEY_ORDER_DETAIL")) {
            mTvDetail.setText(String.valueOf(map.get("KEY_ORDER_DETAIL")));
        }
        if (map.containsKey("KEY_ORDER_NUMBER")) {
            mTvOrderNum.setText(String.valueOf(map.get("KEY_ORDER_NUMBER")));
        }
        if (map.containsKey("KEY_ORDER_TIME")) {
            mTvTime.setText(String.valueOf(map.get("KEY_ORDER_TIME")));
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.view_holder_mall_customer_service_goods_order;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    /**
     * Message item Click response interface， Subclass can override this method.
     */
    @Override
    protected void onItemClick() {
        Map<String, Object> map = message.getRemoteExtension();
        // Without extension data the tap only runs the base-class handling and posts nothing.
        if (map == null || map.isEmpty()) {
            super.onItemClick();
            return;
        }
        // The event carries only the order id, parsed by StringUtil.parseInteger and stored in a
        // primitive int; the other card fields are not passed on.
        int orderId = StringUtil.parseInteger(map.get("KEY_ORDER_ID"));
        MallCustomerServiceEvent.JumpToGoodsOrderDetail event = new MallCustomerServiceEvent.JumpToGoodsOrderDetail(orderId);
        EventBus.getDefault().post(event);
    }
}
