/*
 * Live room statistics with mixed types: liveTime is a long, viewNum, viewPeople and thumbsUpNum
 * are ints, and the rest are Strings.
 */
package com.ellazo.tornefen.model.entity;

public class LiveRoomStaticsModel {

    public String fans;
    public String liveRoomId;
    public String rankIngUserNum;
    public long liveTime;
    public String liveVideoId;
    public int viewNum;
    public String income;
    public int thumbsUpNum;
    public String picDoamin;
    public String posterAddr;
    public int viewPeople;
}
