package com.ellazo.tornefen.model.body;

/**
 * Public fields; shareType holds its code as a string, e.g. "1".
 */
public class ShareInfoReqBody {
    public String id;
    //1.房源 2.小区 3.楼盘
    public String shareType;
    public String spikeId;   //找房探针邀请新用户
    public String wxUserId;
}
