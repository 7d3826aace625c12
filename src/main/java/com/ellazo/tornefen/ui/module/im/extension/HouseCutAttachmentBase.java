/*
 * Holds the listing fields of a house-card message as strings and converts them to and from a flat
 * payload keyed by the upper-case constants. parseData copies each key into its field and packData
 * writes every field back, so a key added to one must be added to the other for a round trip to
 * work. getSubject2 and getCutHouseTitle build display text from the room, hall, area and
 * building-name fields. Both apply the same rule: a room count is used if it is non-empty and not
 * "-", while a hall count must also parse to a positive integer.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.annotations.SerializedName;

public class HouseCutAttachmentBase extends CustomAttachment {
    public static final String TITLE = "TITLE";
    public static final String MARK = "MARK";
    public static final String CONTENT = "CONTENT";
    public static final String PHOTO = "PHOTO";
    public static final String HOUSEROOM = "HOUSEROOM";
    public static final String HOUSETING = "HOUSETING";
    public static final String HOUSEAREA = "HOUSEAREA";
    public static final String HOUSEREG = "HOUSEREG";
    public static final String HOUSEPRICE = "HOUSEPRICE";
    public static final String HOUSEPRICEUNIT = "HOUSEPRICEUNIT";
    public static final String BUILDNAME = "BUILDNAME";
    public static final String HOUSE_USEAGE = "HOUSE_USEAGE";
    public static final String HOUSE_FLOOR = "HOUSE_FLOOR";
    public static final String HOUSE_FLOORS = "HOUSE_FLOORS";
    public static final String HOUSE_TAG_IDS = "HOUSE_TAG_IDS";
    public static final String VIDEO_NUM = "VIDEO_NUM";
    public static final String FLOOR_POSITION = "FLOOR_POSITION";
    private String houseFloor;
    private String houseFloors;
    private String houseUseage;
    /**
     * The Gson name only affects Gson serialization of this class; parseData and packData use the
     * HOUSE_TAG_IDS key instead.
     */
    @SerializedName("tagIds")
    protected String tagIds;
    private String videoNum;
    private String floorPosition;
    private String mark;
    private String title;
    private String content;
    private String photo;
    private String houseroom;
    private String housereg;
    private String buildname;
    private String housepriceunit;
    private String houseprice;
    private String housearea;
    private String houseting;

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

    /**
     * The type is supplied by the caller; this class fixes none of its own.
     */
    public HouseCutAttachmentBase(int type) {
        super(type);
    }

    /**
     * Made public here although it is declared protected in CustomAttachment. getString returns
     * null for an absent key, so missing fields become null rather than keeping earlier values.
     */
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

    /**
     * Writes the same seventeen keys that parseData reads.
     */
    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(TITLE, title);
        object.put(PHOTO, photo);
        object.put(MARK, mark);
        object.put(CONTENT, content);
        object.put(HOUSEROOM, houseroom);
        object.put(HOUSETING, houseting);
        object.put(HOUSEAREA, housearea);
        object.put(HOUSEREG, housereg);
        object.put(HOUSEPRICE, houseprice);
        object.put(HOUSEPRICEUNIT, housepriceunit);
        object.put(BUILDNAME, buildname);
        object.put(HOUSE_FLOORS, houseFloors);
        object.put(HOUSE_FLOOR, houseFloor);
        object.put(HOUSE_USEAGE, houseUseage);
        object.put(HOUSE_TAG_IDS, tagIds);
        object.put(VIDEO_NUM, videoNum);
        object.put(FLOOR_POSITION, floorPosition);
        return object;
    }

    /**
     * Joins the room text with area and building name using "丨": houseroom "3", houseting "2",
     * housearea "89" and buildname "X" give "3室2厅丨89㎡丨X". When the room text is empty the result
     * starts with the separator, as in "丨89㎡", and an empty area or name is dropped.
     */
    public String getSubject2() {
        String subject2 = getRoomInfo();
        if (!TextUtils.isEmpty(housearea)) {
            subject2 = subject2 + "丨" + housearea + "㎡";
        }
        if (!TextUtils.isEmpty(buildname)) {
            subject2 = subject2 + "丨" + buildname;
        }
        return subject2;
    }

    /**
     * The room count is appended as is, with no numeric check, so "3" gives "3室". The hall count
     * is appended only when it is positive, so houseroom "3" with houseting "0" yields just "3室",
     * and with both absent the result is an empty string.
     */
    String getRoomInfo() {
        String room = "";
        if (!TextUtils.isEmpty(houseroom) && !"-".equals(houseroom)) {
            room = room + houseroom + "室";
        }
        // The empty and "-" checks must run before parseInt. Any other non-numeric hall value
        // counts as absent.
        if (!TextUtils.isEmpty(houseting) && !houseting.equals("-") && isPositiveInt(houseting)) {
            room = room + houseting + "厅";
        }
        return room;
    }

    /**
     * True only when the whole string parses as an int above zero: "2" and "+2" pass, while "0",
     * "-1", " 2", "abc", null and values beyond the int range all give false, the last four
     * through the caught NumberFormatException.
     */
    static boolean isPositiveInt(String value) {
        try {
            return Integer.parseInt(value) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
    /**
     * Builds a space-separated title from building name, room-and-hall text and area, adding a
     * space only between non-empty parts: buildname "X", houseroom "3", houseting "0" and
     * housearea "89" give "X 3室 89㎡", and an all-empty card gives "". Room and hall stay joined
     * without a space, as in "3室2厅".
     */
    public String getCutHouseTitle() {

        StringBuilder roomInfo = new StringBuilder();
        if (!TextUtils.isEmpty(buildname)) {
            roomInfo.append(buildname);
        }
        // Applies the same tests as getRoomInfo, so the separator is added only when room or hall
        // text will follow.
        boolean h = !TextUtils.isEmpty(houseroom) && !"-".equals(houseroom);
        boolean t = !TextUtils.isEmpty(houseting) && !houseting.equals("-") && isPositiveInt(houseting);
        if (h || t) {
            if (roomInfo.length() > 0) {
                roomInfo.append(" ");
            }
            if (h) {
                roomInfo.append(houseroom + "室");
            }
            if (t) {
                roomInfo.append(houseting + "厅");
            }
        }
        if (!TextUtils.isEmpty(housearea)) {
            if (roomInfo.length() > 0) {
                roomInfo.append(" ");
            }
            roomInfo.append(housearea + "㎡");
        }
        return roomInfo.toString();
    }
}
