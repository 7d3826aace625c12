/*
 * Shows a house listing card with photo, two subject lines, price and unit, and turns taps into
 * navigation or events. bindContentView stores the attachment in previewMessageAttachment, which
 * onItemClick and onClick then reuse. A tap on the card opens the house detail page from ids in
 * the remote extension, while the appointment and bargain buttons post a HouseCutEvent with the
 * remote extension and that attachment on the default EventBus. Virtual houses, flagged in the
 * remote extension, get no action row.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ellazo.tornefen.App;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.model.event.HouseCutEvent;
import com.ellazo.tornefen.ui.module.im.extension.HouseCutPreviewAttachment;
import com.ellazo.tornefen.utils.StringUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HouseCutPreviewViewHolder extends MsgViewHolderBase implements View.OnClickListener {
    ImageView mImgHousePhoto;
    TextView mTvSubject1;
    TextView mTvSubject2;
    TextView mTvHousePrice;
    TextView mTvHouseUnit;
    TextView mTvAppointment;
    TextView mTvBargain;
    LinearLayout mLlOpt;
    View mSpline;
    private HouseCutPreviewAttachment previewMessageAttachment;

    public HouseCutPreviewViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mImgHousePhoto = findViewById(R.id.img_house_photo);
        mTvSubject1 = findViewById(R.id.tv_subject1);
        mTvSubject2 = findViewById(R.id.tv_subject2);
        mTvHousePrice = findViewById(R.id.tv_house_price);
        mTvHouseUnit = findViewById(R.id.tv_house_unit);
        mTvAppointment = findViewById(R.id.tv_appointment);
        mTvBargain = findViewById(R.id.tv_bargain);
        mSpline = findViewById(R.id.spline);
        mLlOpt = findViewById(R.id.llOpt);
    }

    @Override
    protected void bindContentView() {
        previewMessageAttachment = (HouseCutPreviewAttachment) message.getAttachment();
        // With no attachment, the views are not refreshed and no button listeners are set in this
        // bind.
        if (previewMessageAttachment == null) return;

        // The image is loaded through the application instance, so the request is tied to the app
        // rather than the screen; the default house image shows while loading and on failure.
        Glide.with(App.getInstance())
                .load(previewMessageAttachment.getPhoto())
                .placeholder(R.drawable.img_house_list_default)//占位图
                .error(R.drawable.img_house_list_default)
                .into(mImgHousePhoto);
        mTvSubject1.setText(previewMessageAttachment.getTitle());
        mTvSubject2.setText(previewMessageAttachment.getSubject2());
        mTvHousePrice.setText(previewMessageAttachment.getHouseprice());
        mTvHouseUnit.setText(previewMessageAttachment.getHousepriceunit());
        mTvAppointment.setOnClickListener(this);
        mTvBargain.setOnClickListener(this);
        //虚拟房源处理
        Map<String, Object> remoteExtension = message.getRemoteExtension();
        // parseInt falls back to 0, so a missing or unparseable flag counts as a real house and
        // only exactly 1 hides the divider and action row. Both branches set visibility because
        // holders are reused.
        if (remoteExtension != null && 1 == StringUtil.parseInt(remoteExtension.get("isVirtualHouse"), 0)) {
            //隐藏约看房源和立即议价
            mSpline.setVisibility(View.GONE);
            mLlOpt.setVisibility(View.GONE);
        } else {
            mSpline.setVisibility(View.VISIBLE);
            mLlOpt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        if (previewMessageAttachment==null) return;
        Map<String, Object> remoteExtension = message.getRemoteExtension();
        if (remoteExtension == null) {
            return;
        }

        // containsKey only guards against a missing key: a key present with a null value becomes
        // the text "null" through String.valueOf, while a missing key becomes an empty string.
        String cityId = remoteExtension.containsKey("cityId")?String.valueOf(remoteExtension.get("cityId")):"";
        String caseType = remoteExtension.containsKey("CASE_TYPE")?String.valueOf(remoteExtension.get("CASE_TYPE")):"";
        String caseId = remoteExtension.containsKey("CASE_ID")?String.valueOf(remoteExtension.get("CASE_ID")):"";
        String reSource = remoteExtension.containsKey("reSource")?String.valueOf(remoteExtension.get("reSource")):"";
        String plateformType = remoteExtension.containsKey("plateformType")?String.valueOf(remoteExtension.get("plateformType")):"";
        // This read has no containsKey guard, so a missing key gives null and a non-String value
        // would fail the cast.
        String platformId = (String) remoteExtension.get("platformId");
        int isVirtualHouse = StringUtil.parseInt(remoteExtension.get("isVirtualHouse"),0);
        // The platform type string is converted with null as its fallback.
        PageRouter.navigateToHouseDetail(context,cityId,caseType,caseId, StringUtil.parseInteger(plateformType,null),platformId,reSource,null,isVirtualHouse);
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_house_cut;
    }

    @Override
    public void onClick(View v) {
        // Only the two button ids post events, and any other view is ignored.
        switch (v.getId()) {
            case R.id.tv_appointment:
                EventBus.getDefault().post(new HouseCutEvent(HouseCutEvent.EventType.appointmentHouse, message.getRemoteExtension(),previewMessageAttachment));
                break;
            case R.id.tv_bargain:
                EventBus.getDefault().post(new HouseCutEvent(HouseCutEvent.EventType.bargain, message.getRemoteExtension(),previewMessageAttachment));
                break;
        }
    }


}
