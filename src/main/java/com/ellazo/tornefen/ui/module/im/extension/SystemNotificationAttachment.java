/*
 * Carries a titled system notification with an optional photo, a share link and a set of Secret*
 * display settings, for whatever type code the caller passes. parseData copies nine string values
 * from the payload into fields, and packData writes the same nine back under matching keys, so the
 * two key lists must change together. A key missing from the payload leaves its field null.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 系统消息
 */

public class SystemNotificationAttachment extends CustomAttachment {
    /**
     * Each of the nine carried fields maps to one payload key below; secretTitleColor and
     * secretShowType are kept as strings exactly as received.
     */
    private String preTitle;
    private String title;
    private String content;
    private String photo;
    private String sharedUrl;
    private String secretNikeName;
    private String secretHeader;
    private String secretTitleColor;
    private String secretShowType;
    private String iconType;

    /**
     * Key casing is mixed: "preTitle" is camel case, TITLE, CONTENT and PHOTO are upper case, and
     * the Secret* and SharedUrl keys start with a capital, so each must be matched exactly.
     */
    private final String PRETITLE = "preTitle";
    private final String TITLE = "TITLE";
    private final String CONTENT = "CONTENT";
    private final String PHOTO = "PHOTO";
    private final String SECRETNIKENAME = "SecretNikeName";
    private final String SECRETHEADER = "SecretHeader";
    private final String SECRETTITLECOLOR = "SecretTitleColor";
    private final String SECRETSHOWTYPE = "SecretShowType";
    private final String SHAREDURL = "SharedUrl";
    private final String SHARETYPE = "shareType";


    public String getIconType() {
        return iconType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public String getPreTitle() {
        return preTitle;
    }

    public void setPreTitle(String preTitle) {
        this.preTitle = preTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getSharedUrl() {
        return sharedUrl;
    }

    public void setSharedUrl(String sharedUrl) {
        this.sharedUrl = sharedUrl;
    }

    public String getSecretNikeName() {
        return secretNikeName;
    }

    public void setSecretNikeName(String secretNikeName) {
        this.secretNikeName = secretNikeName;
    }

    public String getSecretHeader() {
        return secretHeader;
    }

    public void setSecretHeader(String secretHeader) {
        this.secretHeader = secretHeader;
    }

    public String getSecretTitleColor() {
        return secretTitleColor;
    }

    public void setSecretTitleColor(String secretTitleColor) {
        this.secretTitleColor = secretTitleColor;
    }

    public String getSecretShowType() {
        return secretShowType;
    }

    public void setSecretShowType(String secretShowType) {
        this.secretShowType = secretShowType;
    }

    public SystemNotificationAttachment(int type) {
        super(type);
    }

    /**
     * Reads with getString, which returns null for an absent key, so a sparse payload gives a
     * partly filled object rather than an error.
     */
    @Override
    protected void parseData(JSONObject data) {
        setPreTitle(data.getString(PRETITLE));
        setContent(data.getString(CONTENT));
        setTitle(data.getString(TITLE));
        setPhoto(data.getString(PHOTO));
        setSharedUrl(data.getString(SHAREDURL));
        setSecretTitleColor(data.getString(SECRETTITLECOLOR));
        setSecretHeader(data.getString(SECRETHEADER));
        setSecretNikeName(data.getString(SECRETNIKENAME));
        setSecretShowType(data.getString(SECRETSHOWTYPE));
    }

    /**
     * Puts every carried field even when it is null; the key order differs from parseData, which
     * does not matter because lookups are by name.
     */
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(PRETITLE, preTitle);
        data.put(TITLE, title);
        data.put(PHOTO, photo);
        data.put(CONTENT, content);
        data.put(SHAREDURL, sharedUrl);
        data.put(SECRETNIKENAME, secretNikeName);
        data.put(SECRETTITLECOLOR, secretTitleColor);
        data.put(SECRETHEADER, secretHeader);
        data.put(SECRETSHOWTYPE, secretShowType);
        return data;
    }
}
