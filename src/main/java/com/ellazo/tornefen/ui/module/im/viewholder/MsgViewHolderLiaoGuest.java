/*
 * Shows a centered house card built only from the message's remote extension map; the attachment
 * is never read. bindContentView reads each entry as a String and writes it to a view only when
 * isNotNull accepts it. A missing entry, or the text "null", therefore leaves that view's earlier
 * text in place. Room, hall and bathroom counts, area, orientation and building name are joined
 * into one summary line. The overrides turn off receipts, the bubble and the head image.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ellazo.tornefen.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Map;

public class MsgViewHolderLiaoGuest extends MsgViewHolderBase {
    private ImageView mImgHousePic;
    private TextView mTvHouseInfo;
    private TextView mTvHouseTotalPrice, mTvHouseTotalPriceUnit, mTvUnitPrice, mTvBuildSubject;
    public MsgViewHolderLiaoGuest(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mImgHousePic = findViewById(R.id.img_house_pic);
        mTvHouseInfo = findViewById(R.id.tv_house_info);
        mTvBuildSubject = findViewById(R.id.tv_build_subject);
        mTvHouseTotalPrice = findViewById(R.id.tv_house_total_price);
        mTvHouseTotalPriceUnit = findViewById(R.id.tv_house_total_price_unit);
        mTvUnitPrice = findViewById(R.id.tv_unit_price);

    }

    @Override
    protected void bindContentView() {
        // Without a map nothing is bound, not even the photo.
        Map<String, Object> map = message.getRemoteExtension();
        if (map == null) {
            return;
        }
        // Every entry is cast to String, so a non-String value throws ClassCastException.
        String housePhoto = (String) map.get("housePhoto");
        Glide.with(mImgHousePic.getContext()).load(housePhoto).error(R.drawable.img_house_list_default).placeholder(R.drawable.img_house_list_default).into(mImgHousePic);

        String houseTitle = (String) map.get("houseTitle");
        if (isNotNull(houseTitle)) {
            mTvBuildSubject.setText(houseTitle);
        }

        // Example: houseRoom "3", houseTing "2", houseWei "1", houseArea "89" and houseDirect "东"
        // give "3室2厅1卫 | 89㎡ | 东". With only houseArea "89", the line starts with the separator: "
        // | 89㎡".
        StringBuilder sb = new StringBuilder();
        String houseRoom = (String) map.get("houseRoom");
        if (isNotNull(houseRoom)) {
            sb.append(houseRoom).append("室");
        }
        String houseTing = (String) map.get("houseTing");
        if (isNotNull(houseTing)) {
            sb.append(houseTing).append("厅");
        }
        String houseWei = (String) map.get("houseWei");
        if (isNotNull(houseWei)) {
            sb.append(houseWei).append("卫");
        }
        String houseArea = (String) map.get("houseArea");

        if (isNotNull(houseArea)) {
            // An area that already contains the square-metre sign is appended as is, so "89㎡" is
            // not doubled.
            if (houseArea.contains("㎡")) {
                sb.append(" | ").append(houseArea);
            } else {
                sb.append(" | ").append(houseArea).append("㎡");
            }

        }
        String houseDirect = (String) map.get("houseDirect");
        if (isNotNull(houseDirect)) {
            sb.append(" | ").append(houseDirect);
        }

        String buildName = (String) map.get("buildName");
        if (isNotNull(buildName)) {
            sb.append(" | ").append(buildName);
        }

        // An empty builder means none of the six entries passed, and the info view keeps its
        // earlier text.
        if (!TextUtils.isEmpty(sb.toString())) {
            mTvHouseInfo.setText(sb.toString());
        }


        String housePrice = (String) map.get("housePrice");
        if (isNotNull(housePrice)) {
            mTvHouseTotalPrice.setText(housePrice);
        }
        String housePriceUnit = (String) map.get("housePriceUnit");
        if (isNotNull(housePriceUnit)) {
            mTvHouseTotalPriceUnit.setText(housePriceUnit);
        }

        // Only caseType "1" shows the unit price, and any other accepted value hides it. A missing
        // caseType leaves the view's visibility as it was.
        String caseType = (String) map.get("caseType");
        if (isNotNull(caseType)) {
            if (String.valueOf(1).equals(caseType)) {
                String houseUnitPrice = (String) map.get("houseUnitPrice");
                if (isNotNull(houseUnitPrice)) {
                    mTvUnitPrice.setText(houseUnitPrice);
                }
                // The view is made visible even when houseUnitPrice is rejected, in which case it
                // shows its earlier text.
                mTvUnitPrice.setVisibility(View.VISIBLE);
            } else {
                mTvUnitPrice.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Rejects null, the empty string and "null" in any letter case, so "NULL" and "Null" count as
     * absent too.
     */
    private boolean isNotNull(String value) {
        return !TextUtils.isEmpty(value) && !(value.equalsIgnoreCase("null"));
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_liao_guest;
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }
}
