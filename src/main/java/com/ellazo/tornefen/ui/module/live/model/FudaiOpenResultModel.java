package com.ellazo.tornefen.ui.module.live.model;

/**
 * Public fields with no accessors; joinTime is kept as a raw string and never parsed here.
 */
public class FudaiOpenResultModel {

    public boolean joinStatus;//用户参与状态
    public String joinTime;
    public int liveVideoId;//视频Id
    public int luckyBagId;//福袋Id
    public int prizeType;//奖品类型
    public int recordId;//参与记录Id
    public String userName;//参与用户名
    public String userPhoto;//参与用户头像
    public int wxUserId;//参与人Id
    public int winFlag;//是否中奖
    public int joinNum;//参与人数
    public int winNum;//福袋数量
}
