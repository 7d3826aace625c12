/*
 * Carries the extra details sent along with a chat message: the salesperson's ids, contact data
 * and avatar, plus the house or client being discussed and its picture. It moves between
 * components as a Parcelable. The Parcel constructor and writeToParcel must keep the same 13-field
 * order, with isVirtualHouse as the one int among the strings.
 */
package com.ellazo.tornefen.ui.module.im.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 发送消息时传递的自定义信息
 */
public class ChatInfo implements Parcelable {

    public ChatInfo() {
    }

    /**
     * Reads in the order writeToParcel writes, which is not the order the fields are declared
     * below. A field added on one side only shifts every later value.
     */
    protected ChatInfo(Parcel in) {
        mUserID = in.readString();
        mUserInfo = in.readString();
        headerUrl = in.readString();
        mobile = in.readString();
        houseId = in.readString();
        caseType = in.readString();
        vrPic = in.readString();
        layoutId = in.readString();
        userType = in.readString();
        channelUserId = in.readString();
        // isVirtualHouse is the only int slot; reading it as a string would misalign plateformType
        // and platformId.
        isVirtualHouse = in.readInt();
        plateformType = in.readString();
        platformId = in.readString();
    }

    /**
     * Android finds this CREATOR by name to rebuild instances; newArray returns an array of nulls.
     */
    public static final Creator<ChatInfo> CREATOR = new Creator<ChatInfo>() {
        @Override
        public ChatInfo createFromParcel(Parcel in) {
            return new ChatInfo(in);
        }

        @Override
        public ChatInfo[] newArray(int size) {
            return new ChatInfo[size];
        }
    };

    /**
     * This is a primitive, so it defaults to 0 and cannot hold a missing value, unlike the String
     * fields.
     */
    private int isVirtualHouse;//是否为虚拟房源(1是0否)
    private String caseType;//房源类型（1.房源2.客源）
    private String vrPic;//图片Url（缩略图链接）
    private String layoutId;//油油id（房客源id）
    private String channelUserId;//渠道业务员id（Id）
    private String houseId;//楼盘id（Id）
    private String headerUrl;//用户头像url
    private String userType;//用户类型
    private String mUserID;//（业务员环信id）
    private String mobile;//渠道业务员手机号码
    private String mUserInfo;//业务员信息（区域id|区域名称|街道id|街道名称）
    private String plateformType;//推送平台类型
    private String platformId;


    public int getIsVirtualHouse() {
        return isVirtualHouse;
    }

    public void setIsVirtualHouse(int isVirtualHouse) {
        this.isVirtualHouse = isVirtualHouse;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getVrPic() {
        return vrPic;
    }

    public void setVrPic(String vrPic) {
        this.vrPic = vrPic;
    }

    public String getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(String layoutId) {
        this.layoutId = layoutId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getChannelUserId() {
        return channelUserId;
    }

    public void setChannelUserId(String channelUserId) {
        this.channelUserId = channelUserId;
    }

    public String getPlateformType() {
        return plateformType;
    }

    public void setPlateformType(String plateformType) {
        this.plateformType = plateformType;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    /**
     * getUserID and setUserID read and write the same mUserID field as getmUserID and setmUserID
     * below, so either pair can be used.
     */
    public String getUserID() {
        return mUserID;
    }

    public void setUserID(String mUserID) {
        this.mUserID = mUserID;
    }

    /**
     * This getter also shares its field with getmUserInfo and setmUserInfo; the pipe-separated
     * value is passed through without being split here.
     */
    public String getUserInfo() {
        return mUserInfo;
    }

    public void setUserInfo(String mUserInfo) {
        this.mUserInfo = mUserInfo;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getmUserID() {
        return mUserID;
    }

    public void setmUserID(String mUserID) {
        this.mUserID = mUserID;
    }

    public String getmUserInfo() {
        return mUserInfo;
    }

    public void setmUserInfo(String mUserInfo) {
        this.mUserInfo = mUserInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the parcel contract that the Parcel constructor mirrors; writeString
        // carries a null string as null.
        dest.writeString(mUserID);
        dest.writeString(mUserInfo);
        dest.writeString(headerUrl);
        dest.writeString(mobile);
        dest.writeString(houseId);
        dest.writeString(caseType);
        dest.writeString(vrPic);
        dest.writeString(layoutId);
        dest.writeString(userType);
        dest.writeString(channelUserId);
        dest.writeInt(isVirtualHouse);
        dest.writeString(plateformType);
        dest.writeString(platformId);
    }
}
