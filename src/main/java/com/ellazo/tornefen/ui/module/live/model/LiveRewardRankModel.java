/*
 * Ranking row for a live video's reward list. Every field is held as a String, numbers included,
 * with plain getters and setters. Gson fills headUrl from the JSON key userPhoto through
 * SerializedName, while the other fields map by their own names.
 */
package com.ellazo.tornefen.ui.module.live.model;

import com.google.gson.annotations.SerializedName;

public class LiveRewardRankModel {

    private String liveVideoId;//视频ID
    /**
     * Because it is text, sorting on it compares characters, so "10" comes before "9" unless it is
     * parsed to a number first.
     */
    private String rankingNum;//排名
    private String userId;//用户ID
    private String userName;//用户名称
    private String userType;//用户类型
    /**
     * Also a String, so any arithmetic on viewer counts needs parsing first, and a null or
     * non-numeric value must be handled there.
     */
    private String viewPeople;//观众人数
    /**
     * Renaming the Java field leaves JSON mapping unchanged, but changing this key stops headUrl
     * from being filled from userPhoto.
     */
    @SerializedName("userPhoto")
    private String headUrl;//头像地址
    private String seqNo;  //序号

    public String getLiveVideoId() {
        return liveVideoId;
    }

    public void setLiveVideoId(String liveVideoId) {
        this.liveVideoId = liveVideoId;
    }

    public String getRankingNum() {
        return rankingNum;
    }

    public void setRankingNum(String rankingNum) {
        this.rankingNum = rankingNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getViewPeople() {
        return viewPeople;
    }

    public void setViewPeople(String viewPeople) {
        this.viewPeople = viewPeople;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }
}
