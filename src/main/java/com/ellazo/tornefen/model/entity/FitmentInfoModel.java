/*
 * Carries sixteen string attributes of a record, such as city, room, hall, budget, style and tag
 * values, and moves them between Android components through a Parcel. Getters and setters only
 * read and write fields, with no validation or conversion. writeToParcel and the protected Parcel
 * constructor form a pair that must list the fields in the same order. CREATOR is the entry point
 * the framework calls to rebuild an instance from that layout.
 */
package com.ellazo.tornefen.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FitmentInfoModel implements Parcelable {

    /**
     * area : 0
     * chu : 0
     * cityId : 123
     * cityName : nhao
     * createTime : 2017-08-16 16:45:46
     * fitmentTags : 简欧,现代,古典
     * fitmentTime : 0
     * hall : 12
     * room : 1
     * trimBudget : 120000
     * trimStyle : 田园风
     * updateTime : 2017-08-16 16:45:46
     * userMobile :
     * wei : 0
     * wxUserId :
     * yang : 0
     */

    private String area;
    /**
     * Every field is a String, including values the sample above shows as numbers such as cityId
     * 123 and trimBudget 120000, so callers must parse them; an unset field stays null.
     */
    private String chu;
    private String cityId;
    private String cityName;
    private String createTime;
    private String fitmentTags;
    private String fitmentTime;
    private String hall;
    private String room;
    private String trimBudget;
    private String trimStyle;
    private String updateTime;
    private String userMobile;
    private String wei;
    private String wxUserId;
    private String yang;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getChu() {
        return chu;
    }

    public void setChu(String chu) {
        this.chu = chu;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFitmentTags() {
        return fitmentTags;
    }

    public void setFitmentTags(String fitmentTags) {
        this.fitmentTags = fitmentTags;
    }

    public String getFitmentTime() {
        return fitmentTime;
    }

    public void setFitmentTime(String fitmentTime) {
        this.fitmentTime = fitmentTime;
    }

    public String getHall() {
        return hall;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getTrimBudget() {
        return trimBudget;
    }

    public void setTrimBudget(String trimBudget) {
        this.trimBudget = trimBudget;
    }

    public String getTrimStyle() {
        return trimStyle;
    }

    public void setTrimStyle(String trimStyle) {
        this.trimStyle = trimStyle;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getWei() {
        return wei;
    }

    public void setWei(String wei) {
        this.wei = wei;
    }

    public String getWxUserId() {
        return wxUserId;
    }

    public void setWxUserId(String wxUserId) {
        this.wxUserId = wxUserId;
    }

    public String getYang() {
        return yang;
    }

    public void setYang(String yang) {
        this.yang = yang;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor; all sixteen values are plain strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the Parcel layout. The protected constructor reads strings back purely
        // by position, so adding, removing or reordering a line here without the same change there
        // shifts every later value into the wrong field. A null field is written as null and read
        // back as null.
        dest.writeString(this.area);
        dest.writeString(this.chu);
        dest.writeString(this.cityId);
        // cityName is written fourth even though its accessors sit last in the class; only its
        // position in this sequence matters to the reader.
        dest.writeString(this.cityName);
        dest.writeString(this.createTime);
        dest.writeString(this.fitmentTags);
        dest.writeString(this.fitmentTime);
        dest.writeString(this.hall);
        dest.writeString(this.room);
        dest.writeString(this.trimBudget);
        dest.writeString(this.trimStyle);
        dest.writeString(this.updateTime);
        dest.writeString(this.userMobile);
        dest.writeString(this.wei);
        dest.writeString(this.wxUserId);
        dest.writeString(this.yang);
    }

    /**
     * Leaves all sixteen fields null until setters fill them.
     */
    public FitmentInfoModel() {
    }

    /**
     * Reads the sixteen strings in writeToParcel's order; for example, the fifth string read
     * becomes createTime because createTime was the fifth string written.
     */
    protected FitmentInfoModel(Parcel in) {
        this.area = in.readString();
        this.chu = in.readString();
        this.cityId = in.readString();
        this.cityName = in.readString();
        this.createTime = in.readString();
        this.fitmentTags = in.readString();
        this.fitmentTime = in.readString();
        this.hall = in.readString();
        this.room = in.readString();
        this.trimBudget = in.readString();
        this.trimStyle = in.readString();
        this.updateTime = in.readString();
        this.userMobile = in.readString();
        this.wei = in.readString();
        this.wxUserId = in.readString();
        this.yang = in.readString();
    }

    /**
     * Android locates this public static CREATOR field to rebuild instances. createFromParcel
     * hands the Parcel to the protected constructor, and newArray returns an array whose slots are
     * all null.
     */
    public static final Creator<FitmentInfoModel> CREATOR = new Creator<FitmentInfoModel>() {
        @Override
        public FitmentInfoModel createFromParcel(Parcel source) {
            return new FitmentInfoModel(source);
        }

        @Override
        public FitmentInfoModel[] newArray(int size) {
            return new FitmentInfoModel[size];
        }
    };
}
