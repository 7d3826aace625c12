/*
 * Request body filled through setters; only giftNum can be read back. giftId and giftNum default
 * to 0, and the two ids stay null if never set.
 */
package com.ellazo.tornefen.model.body;

/**
 * 直播间打赏礼物的请求体
 */
public class ConsumeLiveGiftBody {
    private String userId;
    private String liveVideoId;
    private int giftId;
    private int giftNum;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLiveVideoId(String liveVideoId) {
        this.liveVideoId = liveVideoId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }
}
