/*
 * Carries a map location as a file attachment, adding a title, subtitle, coordinates and a preview
 * image URL to the path, md5, url and size inherited from FileAttachment. The JSON constructor
 * fills every field through load. toJson writes them back under the same keys and wraps them with
 * the msgLocation type via CustomAttachParser.packData, so the key constants must stay in step
 * between the two.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

public class LocationAttchment extends FileAttachment {
    /**
     * Key names shared by toJson and load; renaming one means attachments written under the old
     * name are no longer read back into that field.
     */
    private static final String KEY_PATH = "path";
    private static final String KEY_MD5 = "md5";
    private static final String KEY_URL = "url";
    private static final String KEY_SIZE = "size";
    private static final String locationAddTitle = "locationAddTitle";
    private static final String locationAddSubTitle = "locationAddSubTitle";
    private static final String locationLongitude = "locationLongitude";
    private static final String locationLatitude = "locationLatitude";
    private static final String LOCATIONIMAGEURL = "locationImageUrl";
    private String addTitle;
    private String subTilte;
    private String imgUrl;
    private double longitude;
    private double latitude;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSubTilte() {
        return subTilte;
    }

    public void setSubTilte(String subTilte) {
        this.subTilte = subTilte;
    }

    public void setAddTitle(String addTitle) {
        this.addTitle = addTitle;
    }

    public String getAddTitle() {
        return addTitle;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public LocationAttchment() {

    }

    /**
     * Fills all fields from an already parsed payload by delegating to load, so data must not be
     * null.
     */
    public LocationAttchment(JSONObject data) {

        this.load(data);
    }

    /**
     * When send is true the local path is left out, so only md5, url, size and the location fields
     * go over the wire. Because of the try block, a failing put still yields a packed payload
     * holding the keys added before it.
     */
    @Override
    public String toJson(boolean send) {
        JSONObject data = new JSONObject();

        try {
            if (!send && !TextUtils.isEmpty(this.path)) {
                data.put(KEY_PATH, this.path);
            }

            if (!TextUtils.isEmpty(this.md5)) {
                data.put(KEY_MD5, this.md5);
            }

            data.put(KEY_URL, this.url);
            data.put(KEY_SIZE, this.size);
            data.put(locationAddTitle, this.addTitle);
            data.put(locationAddSubTitle, this.subTilte);
            data.put(locationLongitude, this.longitude);
            data.put(locationLatitude, this.latitude);
            // Falls back to the file url when no separate image URL is set, e.g. imgUrl empty and
            // url "u" writes locationImageUrl as "u".
            data.put(LOCATIONIMAGEURL, TextUtils.isEmpty(this.imgUrl) ? this.url : this.imgUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return CustomAttachParser.packData(CustomAttachmentType.msgLocation, data);
    }

    private void load(JSONObject json) {
        this.path = json.getString(KEY_PATH);
        this.md5 = json.getString(KEY_MD5);
        this.url = json.getString(KEY_URL);
        // A payload with no size key gets 0 instead of failing.
        this.size = json.containsKey(KEY_SIZE) ? json.getLong(KEY_SIZE).longValue() : 0L;
        setAddTitle(json.getString(locationAddTitle));
        setSubTilte(json.getString(locationAddSubTitle));
        // getDoubleValue yields 0 when the latitude key is absent.
        setLatitude(json.getDoubleValue(locationLatitude));
        setLongitude(json.getDouble(locationLongitude));
        setImgUrl(json.getString(LOCATIONIMAGEURL));
    }
}
