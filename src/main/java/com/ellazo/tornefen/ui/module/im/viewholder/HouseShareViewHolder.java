/*
 * Renders a shared house listing in the chat list without a bubble. bindContentView reads the
 * HouseShareAttachment and the message's remote extension, then fills the type label, title,
 * summary line, building line, price, photo and up to four tag chips built by setHouseTags.
 * onItemClick reads CASE_TYPE, CASE_ID and related keys from the same remote extension to open the
 * detail page. bindContentView writes to the views that inflateContentView looks up, so
 * inflateContentView has to run first.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.extension.HouseShareAttachment;
import com.ellazo.tornefen.ui.module.im.model.HouseTagModel;
import com.ellazo.tornefen.ui.module.im.model.HouseTagsEnum;
import com.ellazo.tornefen.utils.StringUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class HouseShareViewHolder extends MsgViewHolderBase {

    private TextView mTvHouseType;
    private TextView mTvTitle;
    private ImageView mImgPicture;
    private TextView mTvHouseInfo;
    private TextView mTvHouseBuild;
    private TextView mTvHousePrice;
    private FlexboxLayout mflexBox;
    /**
     * 房源标签
     */
    private List<HouseTagModel> mHouseListTag;

    public HouseShareViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_house_share;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected void inflateContentView() {
        mTvHouseType = findViewById(R.id.tv_house_type);

        mTvTitle = findViewById(R.id.tv_title);

        mImgPicture = findViewById(R.id.img_picture);

        mTvHouseInfo = findViewById(R.id.tv_house_info);

        mTvHouseBuild = findViewById(R.id.tv_house_build);

        mTvHousePrice = findViewById(R.id.tv_house_price);

        mflexBox = findViewById(R.id.flex_box);

    }

    @Override
    protected void bindContentView() {
        // The cast requires a HouseShareAttachment. The remote extension is read without a null
        // check, so it must be non-null.
        HouseShareAttachment attachment = (HouseShareAttachment) message.getAttachment();

        Map remoteExtension = message.getRemoteExtension();

        String priceUnit = "";
        // CASE_TYPE goes through Integer.parseInt, so a non-numeric value throws here. 1 selects
        // the sale label, 2 selects the rental label, and anything else leaves priceUnit empty, so
        // the price prints with no unit.
        if (remoteExtension.get("CASE_TYPE") != null && 1 == Integer.parseInt(remoteExtension.get("CASE_TYPE").toString())) {
            //出售
            mTvHouseType.setText("出售");
            mTvHouseType.setBackgroundResource(R.drawable.shape_3396fb_bg_bottom_right_10dp_radius);
            priceUnit = "万";
        } else if (remoteExtension.get("CASE_TYPE") != null && 2 == Integer.parseInt(remoteExtension.get("CASE_TYPE").toString())) {
            //出租
            mTvHouseType.setText("出租");
            mTvHouseType.setBackgroundResource(R.drawable.shape_fb9133_bg_bottom_right_10dp_radius);
            // Rentals use the attachment's own price unit and fall back to the same ten-thousand
            // unit as sales when that unit is empty.
            priceUnit = !TextUtils.isEmpty(attachment.getHousepriceunit()) ? attachment.getHousepriceunit() : "万";
        } else {
            // Clearing both the text and the background stops a recycled holder from keeping the
            // previous message's label.
            mTvHouseType.setText("");
            mTvHouseType.setBackground(null);
        }

        String houseName = "";
        // Both room and hall counts must be present. For example, room "3", hall "2" and area "89"
        // give "3室2厅/89㎡". With the hall count missing, only "/89㎡" remains.
        if (!TextUtils.isEmpty(attachment.getHouseroom()) && !TextUtils.isEmpty(attachment.getHouseting()))
            houseName = attachment.getHouseroom() + "室" + attachment.getHouseting() + "厅";

        if (!TextUtils.isEmpty(attachment.getHousearea())) {
            houseName += "/" + attachment.getHousearea() + "㎡";
        }

        mTvTitle.setText(attachment.getTitle());

        // A non-empty precontent takes priority over the summary built above.
        if (!TextUtils.isEmpty(attachment.getPrecontent())) {
            mTvHouseInfo.setText(attachment.getPrecontent());
        } else {
            mTvHouseInfo.setText(houseName);
        }

        if (!TextUtils.isEmpty(attachment.getContent())) {
            // Each double space becomes a slash, so "A  B" is shown as "/A/B".
            mTvHouseBuild.setText("/" + attachment.getContent().replaceAll("  ", "/"));
        } else {

            mTvHouseBuild.setText("/" + attachment.getBuildname());
        }

        mTvHousePrice.setText(attachment.getHouseprice() + priceUnit);

        // The same default drawable serves as the placeholder while loading and as the image after
        // a failed load.
        Glide.with(mImgPicture.getContext()).load(attachment.getPhoto())
                .apply(new RequestOptions()
                        .error(R.drawable.img_house_list_default)
                        .placeholder(R.drawable.img_house_list_default))
                .into(mImgPicture);

        if (!TextUtils.isEmpty(attachment.getTagsName())) {
            // split takes a regex, so the pipe is escaped. "a|b|c" yields three tags.
            List<String> strings = Arrays.asList(attachment.getTagsName().split("\\|"));
            setHouseTags(mflexBox, strings);
            mflexBox.setVisibility(View.VISIBLE);
        } else {
            mflexBox.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isShowBubbleWithContent() {
        return false;
    }

    /**
     * 设置房源标签
     */
    private void setHouseTags(FlexboxLayout flexboxLayout, List<String> tags) {
        mHouseListTag = new ArrayList<>();
        if (tags != null && !tags.isEmpty()) {
            for (String tag : tags) {
                // Every tag gets colour position 4, so all chips resolve to the same HouseTagsEnum
                // entry below.
                mHouseListTag.add(new HouseTagModel(tag, 4));
            }
        }

        // Clearing first stops a recycled flexbox from piling up chips from earlier binds.
        flexboxLayout.removeAllViews();
        if (mHouseListTag == null || mHouseListTag.isEmpty()) {
            return;
        }

        // Caps the display at four chips: 3 tags show 3, and 7 tags show 4.
        int tagCount = mHouseListTag.size() < 5 ? mHouseListTag.size() : 4;

        for (int i = 0; i < tagCount; i++) {
            HouseTagModel item = mHouseListTag.get(i);
            // The view is inflated without attaching to the parent. The TextView found inside it
            // is what gets added below.
            View inflate = LayoutInflater.from(flexboxLayout.getContext())
                    .inflate(R.layout.item_house_tag_layout, flexboxLayout, false);

            TextView tvTag = inflate.findViewById(R.id.tv_house_tag);

            HouseTagsEnum house = HouseTagsEnum.values()[item.getColorPosition()];

            if (null == house) {
                return;
            }

            // Chip text size is fixed at 11sp.
            tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);

            tvTag.setText(item.getHouseTag());

            tvTag.setBackground(ContextCompat.getDrawable(tvTag.getContext(), house.getBackground()));

            tvTag.setTextColor(ContextCompat.getColor(tvTag.getContext(), house.getTextColor()));

            flexboxLayout.addView(tvTag);
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        Map remoteExtension = message.getRemoteExtension();
        String cityId = remoteExtension.containsKey("cityId") ? String.valueOf(remoteExtension.get("cityId")) : null;
        String reSource = remoteExtension.containsKey("reSource") ? String.valueOf(remoteExtension.get("reSource")) : "";
        // Nothing opens when CASE_TYPE or CASE_ID is absent. cityId is passed as null and
        // reSource as "" when absent.
        if (remoteExtension.get("CASE_TYPE") == null || remoteExtension.get("CASE_ID") == null) {
            return;
        }
        // CASE_TYPE and CASE_ID are passed as strings. plateformType is parsed with a null
        // default, and platformId is cast directly to String.
        PageRouter.navigateToHouseDetail(context, cityId, remoteExtension.get("CASE_TYPE").toString(),
                remoteExtension.get("CASE_ID").toString(),
                StringUtil.parseInteger(remoteExtension.get("plateformType"), null),
                (String) remoteExtension.get("platformId"), reSource, null, 0);
    }
}
