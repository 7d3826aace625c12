/*
 * Lucky-bag state kept in public fields, with accessors that rename them for callers.
 * getFudaiOpenTime turns the endTime string into a long through DateTimeHelper.
 */
package com.ellazo.tornefen.ui.module.live.model;

import com.ellazo.tornefen.utils.DateTimeHelper;

public class LiveLuckBagModel {
    public int bagStatus;
    public String endTime;
    public String joinContent;
    public int joinNum;
    public boolean joinStatus;
    public int joinType;
    public int liveVideoId;
    public int luckyBagId;
    public int prizeNum;
    public int prizeType;
    public String startTime;
    public int winNum;

    /**
     * 参与人数
     */
    public int getJoinedNum() {
        return joinNum;
    }

    /**
     * 福袋数量
     */
    public int getLuckyBagNum() {
        // Reports winNum, not prizeNum, as the bag count.
        return winNum;
    }

    /**
     * 是否已经参与
     */
    public boolean hasJoin() {
        return joinStatus;
    }

    /**
     * 找福袋关键词
     */
    public String getFudaiKeyWords() {
        return joinContent;
    }

    /**
     * 福袋开奖时间
     */
    public long getFudaiOpenTime() {
        // Stays 0 if any RuntimeException is thrown. That includes the NullPointerException raised
        // when parseToDate returns null, so callers get 0 instead of an exception.
        long time = 0L;
        try {
            time = DateTimeHelper.parseToDate(endTime).getTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return time;
    }
}
