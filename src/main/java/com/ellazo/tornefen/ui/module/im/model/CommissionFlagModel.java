/*
 * Holds two integer switches and a banner URL string in a plain mutable bean with no logic. Until
 * a setter runs, the int fields read 0 and the URL reads null.
 */
package com.ellazo.tornefen.ui.module.im.model;

public class CommissionFlagModel {

    /**
     * Stored and returned unchanged; no range is checked here.
     */
    private int commissionFlag;
    private int commissionReturnSwitch;
    private String commissionBannerUrl;

    public int getCommissionFlag() {
        return commissionFlag;
    }

    public void setCommissionFlag(int commissionFlag) {
        this.commissionFlag = commissionFlag;
    }

    public int getCommissionReturnSwitch() {
        return commissionReturnSwitch;
    }

    public void setCommissionReturnSwitch(int commissionReturnSwitch) {
        this.commissionReturnSwitch = commissionReturnSwitch;
    }

    public String getCommissionBannerUrl() {
        return commissionBannerUrl;
    }

    public void setCommissionBannerUrl(String commissionBannerUrl) {
        this.commissionBannerUrl = commissionBannerUrl;
    }
}
