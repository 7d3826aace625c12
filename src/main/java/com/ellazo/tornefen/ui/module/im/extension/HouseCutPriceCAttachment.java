package com.ellazo.tornefen.ui.module.im.extension;

import com.google.gson.Gson;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;
import com.ellazo.tornefen.utils.StringUtil;

import java.util.Map;

/**
 * 描述:成交价群助手
 */
public class HouseCutPriceCAttachment extends HouseCutAttachmentBase {

    public HouseCutPriceCAttachment() {
        super(CustomAttachmentType.BARGAIN_BID_C_TYPE);
    }

    /**
     * Builds the confirmation line for a C-side bid from the base class title, the bid amount and
     * the unit. Any exception returns the generic fallback text instead.
     */
    public String getRecentText(Map<String, Object> cutPriceHouseExtJson){
        try {
            // The map is converted to JSON and back so that Gson can bind it to CutPriceHouseExt.
            String exStr = new Gson().toJson(cutPriceHouseExtJson);
            CutPriceHouseExt cutPriceHouseExt = new Gson().fromJson(exStr, CutPriceHouseExt.class);
            String subject = getCutHouseTitle();
            // The amount and the unit are concatenated with no space, for example 80 and 万 give
            // 80万.
            String cutPrice = cutPriceHouseExt.cutMoney + StringUtil.getStringWithDefault(getHousepriceunit(), "万");
            return "您对" + subject + " 房源出价" + cutPrice + "，经纪人将联系您确认信息与房东沟通";
        } catch (Exception e){
            e.printStackTrace();
        }
        return "亲，您有新消息↓";
    }
}
