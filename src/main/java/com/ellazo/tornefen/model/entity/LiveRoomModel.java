/*
 * Live room summary that stores caseId, liveVideoId, cityId and archiveId as ints, whereas
 * LiveRoomInfoModel stores them as Strings.
 */
package com.ellazo.tornefen.model.entity;

public class LiveRoomModel {

    public String startTime;
    public String chatRoomId;
    public String posterAddr;
    public int caseId;
    public String chatRoomName;
    public int plateformType;
    public int liveType;
    public int liveVideoId;
    public int cityId;
    public String rtmpPullUrl;
    public String platformId;
    public int archiveId;
    public int liveStatus;
}
