/*
 * Builds the recent-message preview text for a B-side bid update on a cut-price house. It combines
 * an extension map with the house title and price unit held by the base class. Any exception while
 * converting or formatting falls through to a generic fallback text.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.google.gson.Gson;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;
import com.ellazo.tornefen.utils.StringUtil;

import java.util.Map;

/**
 * 描述:成交价群助手
 */
public class HouseCutPriceBAttachment extends HouseCutAttachmentBase {

    public HouseCutPriceBAttachment() {
        super(CustomAttachmentType.BARGAIN_BID_B_TYPE);
    }

    public String getRecentText(Map<String, Object> cutPriceHouseExtJson){
        try {
            StringBuilder sb = new StringBuilder();
            // Serialising the map and parsing it back with Gson is how the loosely typed map
            // becomes a typed CutPriceHouseExt; a key that does not match a field is dropped.
            String exStr = new Gson().toJson(cutPriceHouseExtJson);
            CutPriceHouseExt cutPriceHouseExt = new Gson().fromJson(exStr, CutPriceHouseExt.class);
            sb.append("您好！我对");
            sb.append(getCutHouseTitle());
            sb.append( " 房源更新出价为");
            // The unit comes from the base class, with 万 passed as the default. For example,
            // cutMoney 120 and unit 万 give 120万.
            sb.append(cutPriceHouseExt.cutMoney + StringUtil.getStringWithDefault(getHousepriceunit(), "万"));
            // The buyer's mobile is appended in parentheses only when it is non-empty, for example
            // 120万(mobile).
            if(!StringUtil.isNullOrEmpty(cutPriceHouseExt.bMobile)) {
                sb.append(String.format("(%s)", cutPriceHouseExt.bMobile));
            }
            return sb.toString();
        } catch (Exception e){
            e.printStackTrace();
        }
        return "亲，您有新消息↓";
    }
}
