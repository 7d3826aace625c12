/*
 * Holds twenty-three string attributes of a coupon and carries them across Android components as a
 * Parcel. The attributes cover amounts, type and state flags, validity times, related goods and
 * audit users. Values are stored exactly as received and none is parsed, so amounts and flags
 * remain text. writeToParcel defines the layout, and the protected constructor and readFromParcel
 * each consume the same twenty-three strings in the same order. CREATOR uses the constructor to
 * build new instances, while readFromParcel refills an existing one.
 */
package com.ellazo.tornefen.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 优惠券信息
 *
 */
public class GoodsCoupon implements Parcelable {

    /**
     * couponDesc : 三八节满减活动
     * couponMoney : 50
     * couponName : 三八节满100减50活动
     * couponPic : /group/M00/00/28/CgEzwVgswLyAIi3RAAAH_D4ugaE736.jpg
     * couponRate : 50
     * couponType : 01
     * createTime : 2017-04-10 16:30:22
     * createUser :
     * deleted : 0
     * endTime : 2017-04-11 14:27:51
     * fullMoney : 50
     * getFlag : 01
     * goodsId : 2405
     * goodsTypeId : 09
     * id : 99
     * couponUserId :
     * startTime :
     * updateTime :
     * updateUser :
     * useFlag :
     * validFlag : 02
     * useParam:满0元可用
     * couponCategory:1
     */

    private String couponDesc;
    /**
     * couponMoney, couponRate and fullMoney are kept as text; the sample shows 50 for each, and
     * any threshold or discount arithmetic has to parse them first.
     */
    private String couponMoney;
    private String couponName;
    private String couponPic;
    private String couponRate;
    /**
     * Codes such as couponType 01, getFlag 01 and validFlag 02 carry a leading zero, so they must
     * be compared as strings; parsing them to int would make 01 and 1 equal.
     */
    private String couponType;
    private String createTime;
    private String createUser;
    /**
     * deleted is a text flag, 0 in the sample, not a boolean.
     */
    private String deleted;
    private String endTime;
    private String fullMoney;
    private String getFlag;
    private String goodsId;
    private String goodsTypeId;
    private String id;
    /**
     * Several sample values here, such as couponUserId, startTime and useFlag, are empty strings,
     * so code reading them must handle both empty text and null.
     */
    private String couponUserId;
    private String startTime;
    private String updateTime;
    private String updateUser;
    private String useFlag;
    private String validFlag;
    /**
     * useParam holds display text such as the sample's spend threshold phrase; couponCategory,
     * like the rest, is a String even when numeric.
     */
    private String useParam;
    private String couponCategory;

    public String getCouponDesc() {
        return couponDesc;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponPic() {
        return couponPic;
    }

    public void setCouponPic(String couponPic) {
        this.couponPic = couponPic;
    }

    public String getCouponRate() {
        return couponRate;
    }

    public void setCouponRate(String couponRate) {
        this.couponRate = couponRate;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFullMoney() {
        return fullMoney;
    }

    public void setFullMoney(String fullMoney) {
        this.fullMoney = fullMoney;
    }

    public String getGetFlag() {
        return getFlag;
    }

    public void setGetFlag(String getFlag) {
        this.getFlag = getFlag;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCouponUserId() {
        return couponUserId;
    }

    public void setCouponUserId(String couponUserId) {
        this.couponUserId = couponUserId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getUseFlag() {
        return useFlag;
    }

    public void setUseFlag(String useFlag) {
        this.useFlag = useFlag;
    }

    public String getValidFlag() {
        return validFlag;
    }

    public void setValidFlag(String validFlag) {
        this.validFlag = validFlag;
    }

    public String getUseParam() {
        return useParam;
    }

    public void setUseParam(String useParam) {
        this.useParam = useParam;
    }

    public String getCouponCategory() {
        return couponCategory;
    }

    public void setCouponCategory(String couponCategory) {
        this.couponCategory = couponCategory;
    }

    @Override
    public int describeContents() {
        // Returns 0 since no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is positional: the protected constructor and readFromParcel both read strings
        // back in exactly this order. A field added here must be appended at the same place in
        // both readers, or every later value lands in the wrong field.
        dest.writeString(this.couponDesc);
        dest.writeString(this.couponMoney);
        dest.writeString(this.couponName);
        dest.writeString(this.couponPic);
        dest.writeString(this.couponRate);
        dest.writeString(this.couponType);
        dest.writeString(this.createTime);
        dest.writeString(this.createUser);
        dest.writeString(this.deleted);
        dest.writeString(this.endTime);
        dest.writeString(this.fullMoney);
        dest.writeString(this.getFlag);
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsTypeId);
        dest.writeString(this.id);
        dest.writeString(this.couponUserId);
        dest.writeString(this.startTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.updateUser);
        dest.writeString(this.useFlag);
        dest.writeString(this.validFlag);
        dest.writeString(this.useParam);
        // couponCategory is the last of the twenty-three strings, matching the last assignment in
        // both readers.
        dest.writeString(this.couponCategory);

    }

    /**
     * Overwrites every field of this existing instance from the Parcel's current position,
     * consuming twenty-three strings. It performs the same reads as the protected constructor, and
     * CREATOR does not call it.
     */
    public void readFromParcel(Parcel source) {
        this.couponDesc = source.readString();
        this.couponMoney = source.readString();
        this.couponName = source.readString();
        this.couponPic = source.readString();
        this.couponRate = source.readString();
        this.couponType = source.readString();
        this.createTime = source.readString();
        this.createUser = source.readString();
        this.deleted = source.readString();
        this.endTime = source.readString();
        this.fullMoney = source.readString();
        this.getFlag = source.readString();
        this.goodsId = source.readString();
        this.goodsTypeId = source.readString();
        this.id = source.readString();
        this.couponUserId = source.readString();
        this.startTime = source.readString();
        this.updateTime = source.readString();
        this.updateUser = source.readString();
        this.useFlag = source.readString();
        this.validFlag = source.readString();
        this.useParam = source.readString();
        this.couponCategory = source.readString();

    }

    /**
     * All fields start null until setters or readFromParcel assign them.
     */
    public GoodsCoupon() {
    }

    /**
     * Reads in writeToParcel's order; for example, the twelfth string read becomes getFlag because
     * getFlag is written twelfth.
     */
    protected GoodsCoupon(Parcel in) {
        this.couponDesc = in.readString();
        this.couponMoney = in.readString();
        this.couponName = in.readString();
        this.couponPic = in.readString();
        this.couponRate = in.readString();
        this.couponType = in.readString();
        this.createTime = in.readString();
        this.createUser = in.readString();
        this.deleted = in.readString();
        this.endTime = in.readString();
        this.fullMoney = in.readString();
        this.getFlag = in.readString();
        this.goodsId = in.readString();
        this.goodsTypeId = in.readString();
        this.id = in.readString();
        this.couponUserId = in.readString();
        this.startTime = in.readString();
        this.updateTime = in.readString();
        this.updateUser = in.readString();
        this.useFlag = in.readString();
        this.validFlag = in.readString();
        this.useParam = in.readString();
        this.couponCategory = in.readString();

    }

    /**
     * Android uses this public static CREATOR to rebuild coupons. createFromParcel calls the
     * protected constructor, and newArray returns an array of null slots for the given size.
     */
    public static final Parcelable.Creator<GoodsCoupon> CREATOR = new Parcelable.Creator<GoodsCoupon>() {
        @Override
        public GoodsCoupon createFromParcel(Parcel source) {
            return new GoodsCoupon(source);
        }

        @Override
        public GoodsCoupon[] newArray(int size) {
            return new GoodsCoupon[size];
        }
    };
}
