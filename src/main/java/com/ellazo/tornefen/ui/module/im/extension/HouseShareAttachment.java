/*
 * Holds a shared house profile as a custom attachment, with text, photo, layout, price and tag
 * fields stored as strings. parseData reads fourteen keys from a fastjson object into the fields,
 * and packData writes the same fourteen keys back. It has no summary formatting of its own, so
 * callers read the raw values through the getters.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 描述:房源资料分享类
 */
public class HouseShareAttachment extends CustomAttachment {

    /**
     * The F-prefixed constants map to MARK, TITLE, CONTENT and PHOTO, the same key strings the
     * other house attachments use. PRECONTENT and CONTENT_DESC carry extra text fields alongside
     * CONTENT.
     */
    private final String FMARK = "MARK";
    private final String FTITLE = "TITLE";
    private final String FCONTENT = "CONTENT";
    private final String FPRECONTENT = "PRECONTENT";
    private final String FPHOTO = "PHOTO";
    private final String HOUSEROOM = "HOUSEROOM";
    private final String HOUSETING = "HOUSETING";
    private final String HOUSEAREA = "HOUSEAREA";
    private final String HOUSEREG = "HOUSEREG";
    private final String HOUSEPRICE = "HOUSEPRICE";
    private final String HOUSEPRICEUNIT = "HOUSEPRICEUNIT";
    private final String BUILDNAME = "BUILDNAME";
    private final String FCONTENT_DESC = "CONTENT_DESC";
    private final String TAGS_NAME = "TAGS_NAME";

    /**
     * Every value, including price and area, is kept as text. A key missing from the payload
     * leaves its field null.
     */
    private String mark;
    private String title;
    private String content;
    private String precontent;
    private String contentDesc;
    private String photo;
    private String houseroom;
    private String houseting;
    private String housearea;
    private String housereg;
    private String houseprice;
    private String housepriceunit;
    private String buildname;
    /**
     * Tag names held as a single string, stored in the payload under TAGS_NAME.
     */
    private String tagsName;

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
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

    public String getPrecontent() {
        return precontent;
    }

    public void setPrecontent(String precontent) {
        this.precontent = precontent;
    }

    public String getContentDesc() {
        return contentDesc;
    }

    public void setContentDesc(String contentDesc) {
        this.contentDesc = contentDesc;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getHouseting() {
        return houseting;
    }

    public void setHouseting(String houseting) {
        this.houseting = houseting;
    }

    public String getHouseroom() {
        return houseroom;
    }

    public void setHouseroom(String houseroom) {
        this.houseroom = houseroom;
    }

    public String getHousearea() {
        return housearea;
    }

    public void setHousearea(String housearea) {
        this.housearea = housearea;
    }

    public String getHousereg() {
        return housereg;
    }

    public void setHousereg(String housereg) {
        this.housereg = housereg;
    }

    public String getHouseprice() {
        return houseprice;
    }

    public void setHouseprice(String houseprice) {
        this.houseprice = houseprice;
    }

    public String getHousepriceunit() {
        return housepriceunit;
    }

    public void setHousepriceunit(String housepriceunit) {
        this.housepriceunit = housepriceunit;
    }

    public String getBuildname() {
        return buildname;
    }

    public void setBuildname(String buildname) {
        this.buildname = buildname;
    }

    public String getTagsName() {
        return tagsName;
    }

    public void setTagsName(String tagsName) {
        this.tagsName = tagsName;
    }

    /**
     * The type code goes to the base class; all fields start as null.
     */
    public HouseShareAttachment(int type) {
        super(type);
    }

    @Override
    protected void parseData(JSONObject data) {
        setContent(data.getString(FCONTENT));
        setPrecontent(data.getString(FPRECONTENT));
        setContentDesc(data.getString(FCONTENT_DESC));
        setMark(data.getString(FMARK));
        setPhoto(data.getString(FPHOTO));
        setTitle(data.getString(FTITLE));
        setHouseroom(data.getString(HOUSEROOM));
        setHouseting(data.getString(HOUSETING));
        setHousearea(data.getString(HOUSEAREA));
        setHousereg(data.getString(HOUSEREG));
        setHouseprice(data.getString(HOUSEPRICE));
        setHousepriceunit(data.getString(HOUSEPRICEUNIT));
        setBuildname(data.getString(BUILDNAME));
        setTagsName(data.getString(TAGS_NAME));
    }

    @Override
    protected JSONObject packData() {

        JSONObject data = new JSONObject();

        data.put(FTITLE, title);
        data.put(FPHOTO, photo);
        data.put(FMARK, mark);
        data.put(FCONTENT, content);
        data.put(FPRECONTENT, precontent);
        data.put(FCONTENT_DESC, contentDesc);

        data.put(HOUSEROOM, houseroom);
        data.put(HOUSETING, houseting);
        data.put(HOUSEAREA, housearea);

        data.put(HOUSEREG, housereg);
        data.put(HOUSEPRICE, houseprice);

        data.put(HOUSEPRICEUNIT, housepriceunit);

        data.put(BUILDNAME, buildname);
        data.put(TAGS_NAME, tagsName);

        return data;
    }
}
