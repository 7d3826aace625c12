/*
 * Renders the confirmation shown after a bid: one line naming the house title and the bid, with
 * the amount and unit highlighted, followed by a note that the broker will get in touch. The bid
 * amount comes from the remote extension converted into a CutPriceHouseExt, and the title and unit
 * come from the attachment.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.extension.CutPriceHouseExt;
import com.ellazo.tornefen.ui.module.im.extension.HouseCutPriceCAttachment;
import com.ellazo.tornefen.utils.StringUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 回复砍价消息
 */
public class HouseCutPriceCViewHolder extends MsgViewHolderBase implements View.OnClickListener {
    TextView mTvSubject1;
    private HouseCutPriceCAttachment attachment;
    private CutPriceHouseExt ext;

    public HouseCutPriceCViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTvSubject1 = findViewById(R.id.tv_subject1);

    }

    @Override
    protected void bindContentView() {

        attachment = (HouseCutPriceCAttachment) message.getAttachment();
        // Converted before the attachment check, by a Gson round trip from map to JSON to the
        // typed extension.
        ext = new Gson().fromJson(new Gson().toJson(message.getRemoteExtension()), CutPriceHouseExt.class);
        if (attachment == null) return;
        // The text has no clickable part, so unlike the bid card no movement method is set.
        mTvSubject1.setText(getTitleSpan());
    }

    private SpannableStringBuilder getTitleSpan() {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("您对 ")
                .append(attachment.getCutHouseTitle())
                .append(" 房源出价");
        // The unit defaults to 万 when missing, so cutMoney 95 gives "95万" in the highlight colour.
        SpannableString price =  new SpannableString(ext.cutMoney + StringUtil.getStringWithDefault(attachment.getHousepriceunit(), "万"));
        price.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.highlightTextColor)), 0, price.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.append(price);
        stringBuilder.append("，经纪人将联系您确认信息与房东沟通");
        return stringBuilder;
    }

    /**
     * Returns 0 in place of the base right background resource.
     */
    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_house_cut_price_c;
    }

    @Override
    public void onClick(View v) {

    }
}
