/*
 * Binds goods orders into rows that show the order number, creation time, a cover image, the goods
 * name and the status text. One instance is shared within an activity scope.
 */
package com.ellazo.tornefen.ui.module.im.adapter;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.model.entity.GoodsOrder;
import com.ellazo.tornefen.ui.module.common.adapter.MyBaseSimpleAdapter;
import com.ellazo.tornefen.utils.GlideLoadUtils;

import javax.inject.Inject;

@ActivityScope
public class GoodsOrderAdapter extends MyBaseSimpleAdapter<GoodsOrder> {
    @Inject
    public GoodsOrderAdapter() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_goods_order;
    }

    @Override
    protected void onBindData(MyBaseViewHolder holder, int position) {
        GoodsOrder item = getItem(position);
        // The order number is placed after a fixed label through String.format.
        holder.setText(R.id.tv_order_num, String.format("订单号:%s", item.getOrderNo()));
        holder.setText(R.id.tv_time, item.getCreateTime());
        // The same default drawable is passed for both fallback image arguments of loadRound.
        GlideLoadUtils.loadRound(holder.findView(R.id.iv_picture),item.getShowGoodsCover(),4, R.drawable.img_house_list_default,R.drawable.img_house_list_default);
        holder.setText(R.id.tv_title, item.getGoodsName());
        holder.setText(R.id.tv_status, item.getStatusText());
    }
}
