package com.ellazo.tornefen.model.body;

import java.io.Serializable;

/**
 * Fields are public and set directly; statisType holds its codes as strings.
 */
public class BehaviorB2CModel implements Serializable {
    public String cityId;//	城市ID
    public int cUserId;//	用户微信id
    public int archiveId;//	经纪人档案id
    public String sourceType; //查询渠道来源（小程序、公众号、安家）
    /**
     * Codes are strings, e.g. "10" for a share.
     */
    public String  statisType;//用户行为埋点 10-分享# 20-点赞 #30-购买一集悬赏
}
