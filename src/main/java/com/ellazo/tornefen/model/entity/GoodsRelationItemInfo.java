/*
 * Flat record of eight strings for one related entry of a goods item, carried between Android
 * components in a Parcel. writeToParcel and both readers (the Parcel constructor that CREATOR
 * calls, and readFromParcel) handle the fields in one fixed order: content, dataType, extendId,
 * goodsId, id, name, showStatus, showTop. GoodsRelationInfo holds two lists of these and rebuilds
 * them through this CREATOR.
 */
package com.ellazo.tornefen.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsRelationItemInfo implements Parcelable {

    public static final Creator<GoodsRelationItemInfo> CREATOR = new Creator<GoodsRelationItemInfo>() {
        @Override
        public GoodsRelationItemInfo createFromParcel(Parcel source) {
            return new GoodsRelationItemInfo(source);
        }

        @Override
        public GoodsRelationItemInfo[] newArray(int size) {
            return new GoodsRelationItemInfo[size];
        }
    };
    /**
     * Every field is a String, including showStatus and showTop, so any flag or numeric meaning is
     * left for callers to parse. Each may be null, and a null survives a Parcel round trip.
     */
    private String content;
    private String dataType;
    private String extendId;
    private String goodsId;
    private String id;

    private String name;

    private String showStatus;
    private String showTop;
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getExtendId() {
        return extendId;
    }

    public void setExtendId(String extendId) {
        this.extendId = extendId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(String showStatus) {
        this.showStatus = showStatus;
    }

    public String getShowTop() {
        return showTop;
    }

    public void setShowTop(String showTop) {
        this.showTop = showTop;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Parcel strings carry no field names, so these eight writes must match the eight reads
        // one for one. A new field has to go in at the same position in writeToParcel,
        // readFromParcel and the Parcel constructor.
        parcel.writeString(this.content);
        parcel.writeString(this.dataType);
        parcel.writeString(this.extendId);
        parcel.writeString(this.goodsId);
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.showStatus);
        parcel.writeString(this.showTop);
    }

    /**
     * Same sequence as the Parcel constructor, but fills this existing object in place.
     */
    public void readFromParcel(Parcel parcel) {
        this.content = parcel.readString();
        this.dataType = parcel.readString();
        this.extendId = parcel.readString();
        this.goodsId = parcel.readString();
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.showStatus = parcel.readString();
        this.showTop = parcel.readString();
    }

    public GoodsRelationItemInfo() {
    }

    /**
     * Used by CREATOR when a Parcel is unpacked. Reading in any other order would shift values
     * into the wrong fields, for example goodsId landing in extendId.
     */
    protected GoodsRelationItemInfo(Parcel in) {
        this.content = in.readString();
        this.dataType = in.readString();
        this.extendId = in.readString();
        this.goodsId = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.showStatus = in.readString();
        this.showTop = in.readString();
    }
}
