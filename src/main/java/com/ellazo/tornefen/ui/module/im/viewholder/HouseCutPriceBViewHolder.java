/*
 * Renders an outgoing-bid message as one line of styled text plus a bargain button.
 * bindContentView reads the attachment and converts the remote extension map into a
 * CutPriceHouseExt. getTitleSpan then joins a greeting, the house title and the bid, with the
 * amount and unit highlighted. When a broker mobile is present, it adds a tappable number in
 * parentheses that opens the dialer. The bargain button posts a bargain HouseCutEvent with the
 * remote extension and attachment.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.model.event.HouseCutEvent;
import com.ellazo.tornefen.ui.module.im.extension.CutPriceHouseExt;
import com.ellazo.tornefen.ui.module.im.extension.HouseCutPriceBAttachment;
import com.ellazo.tornefen.utils.StringUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 发起砍价消息
 */
public class HouseCutPriceBViewHolder extends MsgViewHolderBase implements View.OnClickListener {
    TextView mTvSubject1;
    TextView tvBargain;
    private HouseCutPriceBAttachment attachment;
    private CutPriceHouseExt ext;

    public HouseCutPriceBViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTvSubject1 = findViewById(R.id.tv_subject1);
        tvBargain = findViewById(R.id.tv_bargain);

    }

    @Override
    protected void bindContentView() {

        attachment = (HouseCutPriceBAttachment) message.getAttachment();
        // Serialising the map to JSON and reading it back with Gson maps its keys onto typed
        // fields such as cutMoney and bMobile.
        ext = new Gson().fromJson(new Gson().toJson(message.getRemoteExtension()), CutPriceHouseExt.class);
        if (attachment == null) return;
        mTvSubject1.setText(getTitleSpan());
        // LinkMovementMethod is what lets the ClickableSpan on the mobile number receive taps.
        mTvSubject1.setMovementMethod(LinkMovementMethod.getInstance());
        tvBargain.setOnClickListener(view -> EventBus.getDefault().post(new HouseCutEvent(HouseCutEvent.EventType.bargain, message.getRemoteExtension(),attachment)));
    }

    private SpannableStringBuilder getTitleSpan() {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("您好！我对 ")
                .append(attachment.getCutHouseTitle())
                .append(" 房源更新出价为");
        // The unit falls back to 万 when missing, so cutMoney 120 with no unit gives "120万",
        // coloured as a whole.
        SpannableString price = new SpannableString(ext.cutMoney + StringUtil.getStringWithDefault(attachment.getHousepriceunit(), "万"));
        price.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.highlightTextColor)), 0, price.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.append(price);
        if (!StringUtil.isNullOrEmpty(ext.bMobile)) {
            SpannableString mobile = new SpannableString(String.format("(%s)", ext.bMobile));
            mobile.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // ACTION_DIAL only opens the dialer with the number filled in, and the user
                    // still places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ext.bMobile));
                    context.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Keeps the link look from the colour span alone, without the default
                    // underline.
                    ds.setUnderlineText(false);
                }
            }, 0, mobile.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mobile.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_3396fb)), 0, mobile.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            stringBuilder.append(mobile);
        }

        return stringBuilder;
    }

    /**
     * Returns 0 in place of the base left background resource.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_house_cut_price_b;
    }

    @Override
    public void onClick(View v) {

    }
}
