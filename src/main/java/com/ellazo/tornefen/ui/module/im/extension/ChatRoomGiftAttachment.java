/*
 * Chat room gift message of type CHAT_ROOM_GIF holding gift type, count, level, sender avatar URL
 * and sender name. parseData and packData map these five fields onto the keys giftType, count,
 * level, giftSendUserHeadUrl and fromName. The gift type is stored as an int and is read only
 * through getGiftType2, which converts it via GiftType.typeOfValue.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;
import com.ellazo.tornefen.ui.module.live.model.GiftType;

public class ChatRoomGiftAttachment extends CustomAttachment {

    private final String GIFT_TYPE = "giftType";
    private final String GIFT_COUNT = "count";
    private final String GIFT_LEVEL = "level";
    private final String GIFT_SEND_USER_HEAD_URL = "giftSendUserHeadUrl";
    private final String FROMNAME = "fromName";

    private int giftType;

    private int count;

    private int level;

    private String giftSendUserHeadUrl;

    private String fromName;

    public ChatRoomGiftAttachment() {
        super(CustomAttachmentType.CHAT_ROOM_GIF);
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        // getIntValue returns 0 for an absent or null key. A payload of {"count":3} therefore
        // gives count 3, level 0 and giftType 0 rather than an error.
        count = jsonObject.getIntValue(GIFT_COUNT);
        level = jsonObject.getIntValue(GIFT_LEVEL);
        giftSendUserHeadUrl = jsonObject.getString(GIFT_SEND_USER_HEAD_URL);
        giftType = jsonObject.getIntValue(GIFT_TYPE);
        fromName = jsonObject.getString(FROMNAME);
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(GIFT_TYPE, giftType);
        jsonObject.put(GIFT_COUNT, count);
        jsonObject.put(GIFT_LEVEL, level);
        jsonObject.put(GIFT_SEND_USER_HEAD_URL, giftSendUserHeadUrl);
        jsonObject.put(FROMNAME, fromName);
        return jsonObject;
    }

    /**
     * Converts the stored int on each call. No getter returns the raw int, and the value written
     * to JSON can only be changed through setGiftType or parseData.
     */
    public GiftType getGiftType2() {
        return GiftType.typeOfValue(giftType);
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getGiftSendUserHeadUrl() {
        return giftSendUserHeadUrl;
    }

    public void setGiftSendUserHeadUrl(String giftSendUserHeadUrl) {
        this.giftSendUserHeadUrl = giftSendUserHeadUrl;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }
}
