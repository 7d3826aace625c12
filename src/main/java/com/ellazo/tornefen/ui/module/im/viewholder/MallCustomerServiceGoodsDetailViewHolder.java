/*
 * Renders a customer-service chat message that shows a product card, reading picture, title,
 * coupon and price from the message's remote extension map, and turns a tap into an EventBus
 * request to open that product. bindContentView first resets every view to a default, then
 * overwrites only those whose keys are present. onItemClick reads a wider set of keys from the
 * same map and packs them into a JumpToGoodsDetail event. The card is drawn without a bubble.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.model.event.MallCustomerServiceEvent;
import com.ellazo.tornefen.utils.GlideLoadUtils;
import com.ellazo.tornefen.utils.StringUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.text.DecimalFormat;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Description 商品详情
 */
public class MallCustomerServiceGoodsDetailViewHolder extends FrameMsgViewHolderBase {

    /**
     * Formats the price with at most two decimals and no trailing zeros, so 3.456 shows as "3.46"
     * and 12.0 as "12".
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("#.##");

    private ImageView mIvPicture;
    private TextView mTvContent;
    private TextView mTvCoupon;
    private TextView mTvMoney;

    public MallCustomerServiceGoodsDetailViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mIvPicture = findViewById(R.id.iv_picture);
        mTvContent = findViewById(R.id.tv_content);
        mTvCoupon = findViewById(R.id.tv_coupon);
        mTvMoney = findViewById(R.id.tv_money);
    }

    @Override
    protected void bindContentView() {
        // Defaults are restored before the map is read because the same views are rebound for
        // other messages. Without this, a missing key would leave the previous message's picture,
        // title, coupon or price on screen.
        mIvPicture.setImageResource(R.drawable.img_house_list_default);
        mTvContent.setText(null);
        mTvCoupon.setVisibility(View.GONE);
        mTvMoney.setText("0");

        Map<String, Object> map = message.getRemoteExtension();
        // With no extension data the card keeps the placeholder image, an empty title, a hidden
        // coupon and the price "0".
        if (map == null || map.isEmpty()) {
            return;
        }
        if (map.containsKey("KEY_GOODS_PICTURE")) {
            String picture = String.valueOf(map.get("KEY_GOODS_PICTURE"));
            if (!TextUtils.isEmpty(picture) && !picture.startsWith("http")) {
                picture = "http:" + picture;
            }
            GlideLoadUtils.loadRound(mIvPicture, picture, 4.0F,
                    R.drawable.img_house_list_default,
                    R.drawable.img_house_list_default);
        }
        if (map.containsKey("KEY_GOODS_TITLE")) {
            mTvContent.setText(String.valueOf(map.get("KEY_GOODS_TITLE")));
        }
        // The coupon view becomes visible only when the key exists, so a card without it keeps the
        // GONE state set above.
        if (map.containsKey("KEY_GOODS_COUPON")) {
            mTvCoupon.setVisibility(View.VISIBLE);
            mTvCoupon.setText(String.valueOf(map.get("KEY_GOODS_COUPON")));
        }
        if (map.containsKey("KEY_GOODS_PRICE")) {
            // The price is turned into text, parsed back to a number by StringUtil.parseDouble and
            // then reformatted with mDecimalFormat.
            Double price = StringUtil.parseDouble(String.valueOf(map.get("KEY_GOODS_PRICE")));
            mTvMoney.setText(mDecimalFormat.format(price));
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.view_holder_mall_customer_service_goods_detail;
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
        // Without extension data the tap falls back to the base-class handling and no event is
        // posted.
        if (map == null || map.isEmpty()) {
            super.onItemClick();
            return;
        }
        // Every value below goes through String.valueOf, so an absent key reaches the event as the
        // text "null" rather than as null. isShop is true only when KEY_GOODS_IS_MICRO_STORE
        // equals "1", ignoring case.
        Integer goodsId = StringUtil.parseInteger(map.get("KEY_GOODS_ID"));
        String goodsMoney = String.valueOf(map.get("KEY_GOODS_PRICE"));
        boolean isShop = "1".equalsIgnoreCase(String.valueOf(map.get("KEY_GOODS_IS_MICRO_STORE")));
        String goodsArchiveId = String.valueOf(map.get("KEY_GOODS_ARCHIVE_ID"));
        String storeId = String.valueOf(map.get("KEY_GOODS_STORE_ID"));
        String storeType = String.valueOf(map.get("KEY_GOODS_STORE_TYPE"));
        String goodsPlatformType = String.valueOf(map.get("KEY_GOODS_PLATEFORM_TYPE"));
        String isHotSaleGoods = String.valueOf(map.get("KEY_IS_HOT_SALE_GOODS"));
        String isRandomZeroBuy = String.valueOf(map.get("KEY_IS_RANDOM_ZERO_BUY"));

        // platformType prefers the "platformType" key and falls back to KEY_GOODS_PLATFORM_TYPE.
        // It stays a real null when both are missing, unlike goodsPlatformType, which is read from
        // KEY_GOODS_PLATEFORM_TYPE.
        String platformType = null;
        Object o = map.get("platformType");
        if (o == null) {
            o = map.get("KEY_GOODS_PLATFORM_TYPE");
        }
        if (o != null) {
            platformType = String.valueOf(o);
        }

        MallCustomerServiceEvent.JumpToGoodsDetail event = new MallCustomerServiceEvent.JumpToGoodsDetail(goodsId,
                goodsMoney, isShop, goodsArchiveId, storeId, storeType, goodsPlatformType, isHotSaleGoods,
                isRandomZeroBuy, platformType);
        // The holder does not navigate itself; opening the product is left to the EventBus
        // subscriber of JumpToGoodsDetail.
        EventBus.getDefault().post(event);
    }
}
