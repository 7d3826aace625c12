/*
 * Greeting attachment whose JSON payload has two keys, TITLE and CONTENT, mapped onto mTitle and
 * mContent, with the subtype number passed in by the caller. shieldStatus lives only on the object
 * and is neither read nor written by parseData or packData.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

public class AutoGreetAttachment extends CustomAttachment {
    private final String TITLE = "TITLE";
    private final String CONTENT = "CONTENT";
    private String mTitle;

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmContent() {
        return mContent;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    private String mContent;
    //屏蔽消息状态
    private String shieldStatus;

    public String getShieldStatus() {
        // Returns an empty string instead of null, so callers can compare it without a null check.
        // It stays empty until setShieldStatus is given a non-null value.
        return shieldStatus == null ? ("") : shieldStatus;
    }

    public void setShieldStatus(String shieldStatus) {
        this.shieldStatus = shieldStatus;
    }

    public AutoGreetAttachment(int type) {
        super(type);
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        setmContent(jsonObject.getString(CONTENT));
        setmTitle(jsonObject.getString(TITLE));
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(TITLE, mTitle);
        jsonObject.put(CONTENT, mContent);
        return jsonObject;
    }

}
