package com.ellazo.tornefen.model.entity;

/**
 * 直播中奖信息：status 为 "1" 表示已领取，endTime 为领奖截止时间（毫秒）
 */
public class LiveAwardModel {
    public String recordId;
    public String prizeType;
    public String prizeName;
    public String status;
    public long endTime;
    //奖项说明，如“一等奖”
    private String awardDesc;

    public String getAwardDesc() {
        return awardDesc;
    }
}
