/*
 * Binds MallCustomerServiceQuestion items into simple list rows that show the question text in a
 * colour chosen by the caller, plus a detail icon whose visibility follows a flag.
 */
package com.ellazo.tornefen.ui.module.im.adapter;

import androidx.core.content.ContextCompat;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.common.adapter.MyBaseSimpleAdapter;
import com.ellazo.tornefen.ui.module.im.model.MallCustomerServiceQuestion;

public class MallCustomerServiceQuestionAdapter extends MyBaseSimpleAdapter<MallCustomerServiceQuestion> {
    /**
     * A colour resource id that is resolved each time a row binds, so it must name a real colour
     * before rows are drawn.
     */
    private int color;
    private boolean showDetail;

    /**
     * Neither setter refreshes the list, so rows already drawn keep their old look until they bind
     * again.
     */
    public void setColor(int color) {
        this.color = color;
    }

    public void setShowDetail(boolean show){
        this.showDetail = show;
    }

    @Override
    protected void onBindData(MyBaseViewHolder holder, int position) {
        MallCustomerServiceQuestion question = getItem(position);
        holder.setTextColor(R.id.tv_name, ContextCompat.getColor(holder.itemView.getContext(), color));
        holder.setText(R.id.tv_name, question.getQuestion());
        // Passes showDetail to the holder's visibility helper for the detail icon.
        holder.setVisibilityHide(R.id.iv_detail, showDetail);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_mall_customer_service_question;
    }


}
