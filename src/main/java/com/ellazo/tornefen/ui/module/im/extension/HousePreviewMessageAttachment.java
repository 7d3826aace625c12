/*
 * Holds a house preview sent as a custom chat attachment. It carries the same seventeen string
 * fields and payload keys as HouseMessageAttachment, and formats them the same way. parseData
 * copies each key from a fastjson object into a field, and packData builds a new object from those
 * fields. getSubject2 and getRoomInfo turn the layout, area and building name into a one-line
 * summary. Nothing is defaulted, so fields start and may remain null.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.annotations.SerializedName;

public class HousePreviewMessageAttachment extends CustomAttachment {

    /**
     * Upper-case payload keys shared by parseData and packData. If a key is renamed in one place
     * only, that field stops surviving a parse-then-pack round trip.
     */
    private final String MARK = "MARK";
    private final String TITLE = "TITLE";
    private final String CONTENT = "CONTENT";
    private final String PHOTO = "PHOTO";
    private final String HOUSEROOM = "HOUSEROOM";
    private final String HOUSETING = "HOUSETING";
    private final String HOUSEAREA = "HOUSEAREA";
    private final String HOUSEREG = "HOUSEREG";
    private final String HOUSEPRICE = "HOUSEPRICE";
    private final String HOUSEPRICEUNIT = "HOUSEPRICEUNIT";
    private final String BUILDNAME = "BUILDNAME";
    private final String HOUSE_FLOOR = "HOUSE_FLOOR";
    private final String HOUSE_FLOORS = "HOUSE_FLOORS";
    private final String HOUSE_USEAGE = "HOUSE_USEAGE";
    private final String HOUSE_TAG_IDS = "HOUSE_TAG_IDS";
    private final String VIDEO_NUM = "VIDEO_NUM";
    private final String FLOOR_POSITION = "FLOOR_POSITION";

    /**
     * Each field holds the raw text read from the payload. A key missing from the payload leaves
     * the field null.
     */
    private String houseFloor;
    private String houseFloors;
    private String houseUseage;
    private String mark;
    private String title;
    private String content;
    private String photo;
    private String houseroom;
    private String houseting;
    private String housearea;
    private String housereg;
    private String houseprice;
    private String housepriceunit;
    private String buildname;
    private String videoNum;
    private String floorPosition;
    /**
     * The Gson serialised name is separate from the payload key: in the attachment JSON the value
     * sits under HOUSE_TAG_IDS.
     */
    @SerializedName(value = "tagIds")
    protected String tagIds;

    public String getHouseFloor() {
        return houseFloor;
    }

    public void setHouseFloor(String houseFloor) {
        this.houseFloor = houseFloor;
    }

    public String getHouseFloors() {
        return houseFloors;
    }

    public void setHouseFloors(String houseFloors) {
        this.houseFloors = houseFloors;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    /**
     * Passes the type code to the base class and sets no field, so a fresh instance has only null
     * values.
     */
    public HousePreviewMessageAttachment(int type) {
        super(type);
    }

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

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getHouseroom() {
        return houseroom;
    }

    public void setHouseroom(String houseroom) {
        this.houseroom = houseroom;
    }

    public String getHousereg() {
        return housereg;
    }

    public void setHousereg(String housereg) {
        this.housereg = housereg;
    }

    public String getBuildname() {
        return buildname;
    }

    public void setBuildname(String buildname) {
        this.buildname = buildname;
    }

    public String getHousepriceunit() {
        return housepriceunit;
    }

    public void setHousepriceunit(String housepriceunit) {
        this.housepriceunit = housepriceunit;
    }

    public String getHouseprice() {
        return houseprice;
    }

    public void setHouseprice(String houseprice) {
        this.houseprice = houseprice;
    }

    public String getHousearea() {
        return housearea;
    }

    public void setHousearea(String housearea) {
        this.housearea = housearea;
    }

    public String getHouseting() {
        return houseting;
    }

    public void setHouseting(String houseting) {
        this.houseting = houseting;
    }

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public String getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(String videoNum) {
        this.videoNum = videoNum;
    }

    public String getFloorPosition() {
        return floorPosition;
    }

    public void setFloorPosition(String floorPosition) {
        this.floorPosition = floorPosition;
    }

    @Override
    public void parseData(JSONObject data) {
        setContent(data.getString(CONTENT));
        setMark(data.getString(MARK));
        setPhoto(data.getString(PHOTO));
        setTitle(data.getString(TITLE));
        setHouseroom(data.getString(HOUSEROOM));
        setHouseting(data.getString(HOUSETING));
        setHousearea(data.getString(HOUSEAREA));
        setHousereg(data.getString(HOUSEREG));
        setHouseprice(data.getString(HOUSEPRICE));
        setHousepriceunit(data.getString(HOUSEPRICEUNIT));
        setBuildname(data.getString(BUILDNAME));
        setHouseUseage(data.getString(HOUSE_USEAGE));
        setHouseFloor(data.getString(HOUSE_FLOOR));
        setHouseFloors(data.getString(HOUSE_FLOORS));
        setTagIds(data.getString(HOUSE_TAG_IDS));
        setVideoNum(data.getString(VIDEO_NUM));
        setFloorPosition(data.getString(FLOOR_POSITION));
    }

    @Override
    public JSONObject packData() {

        JSONObject data = new JSONObject();

        data.put(TITLE, title);
        data.put(PHOTO, photo);
        data.put(MARK, mark);
        data.put(CONTENT, content);

        data.put(HOUSEROOM, houseroom);
        data.put(HOUSETING, houseting);
        data.put(HOUSEAREA, housearea);

        data.put(HOUSEREG, housereg);
        data.put(HOUSEPRICE, houseprice);

        data.put(HOUSEPRICEUNIT, housepriceunit);

        data.put(BUILDNAME, buildname);
        data.put(HOUSE_FLOORS,houseFloors);
        data.put(HOUSE_FLOOR,houseFloor);
        data.put(HOUSE_USEAGE,houseUseage);
        data.put(HOUSE_TAG_IDS, tagIds);
        data.put(VIDEO_NUM, videoNum);
        data.put(FLOOR_POSITION, floorPosition);

        return data;
    }

    /**
     * Summary of layout, area and building joined by 丨, with empty parts omitted. For example,
     * room 2, hall 1, area 65.5 and building B give 2室1厅丨65.5㎡丨B. With empty room info, a present
     * area makes the text start with 丨.
     */
    public String getSubject2(){
        String retStr = getRoomInfo();
        // Null and empty strings count as missing here; the area text is shown as stored, followed
        // by ㎡.
        if(!TextUtils.isEmpty(housearea)){
            retStr += "丨" + housearea + "㎡";
        }
        if(!TextUtils.isEmpty(buildname)){
            retStr += "丨" + buildname;
        }
        return retStr;
    }

    /**
     * 户型信息
     */
    String getRoomInfo() {
        // An empty start means the result is never null; with no usable values it is an empty
        // string.
        String retStr = "";
        // Only empty and - are rejected for rooms, so non-numeric text still gets 室 appended. For
        // example, room 4 with hall - yields just 4室.
        if (!TextUtils.isEmpty(houseroom) && !"-".equals(houseroom)) {
            retStr += houseroom + "室";
        }
        // Zero halls are left out. Any other value that is not an integer counts as absent.
        if (!TextUtils.isEmpty(houseting) && !houseting.equals("-") && HouseCutAttachmentBase.isPositiveInt(houseting)) {
            retStr += houseting + "厅";
        }
        return retStr;
    }

}
