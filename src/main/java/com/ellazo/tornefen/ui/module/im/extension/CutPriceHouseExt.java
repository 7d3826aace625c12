/*
 * Plain field holder for a house's ext data. Gson maps the keys CASE_ID, CASE_TYPE and CUTMONEY
 * onto caseId, caseType and cutMoney, and the other fields go by their own names.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.google.gson.annotations.SerializedName;

/**
 * 房源Ext对象
 */

public class CutPriceHouseExt {

    public String cMobile;
    public String bMobile;
    public String plateformType;
    public String archiveId;
    public int cityId;
    public int isVirtualHouse;
    public int compId;
    public String platformId;
    @SerializedName("CASE_ID")
    public int caseId;
    @SerializedName("CASE_TYPE")
    public int caseType;
    public String reSource;
    @SerializedName("CUTMONEY")
    public String cutMoney;

}
