/*
 * Stores one name and value pair of strings and carries it through a Parcel. writeToParcel writes
 * the name and then the value. The protected constructor, readFromParcel and CREATOR read them
 * back in that order.
 */
package com.ellazo.tornefen.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品参数
 *
 */

public class GoodsParam implements Parcelable {

    /**
     * exTattributeName : 套餐
     * exTattributeValue : 视频讲解
     */

    private String exTattributeName;
    private String exTattributeValue;

    public String getExTattributeName() {
        return exTattributeName;
    }

    public void setExTattributeName(String exTattributeName) {
        this.exTattributeName = exTattributeName;
    }

    public String getExTattributeValue() {
        return exTattributeValue;
    }

    public void setExTattributeValue(String exTattributeValue) {
        this.exTattributeValue = exTattributeValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Name goes before value; swapping the writer lines without the reader lines, or the other
        // way round, would swap the two fields on the receiving side.
        dest.writeString(this.exTattributeName);
        dest.writeString(this.exTattributeValue);
    }

    public void readFromParcel(Parcel source) {
        this.exTattributeName = source.readString();
        this.exTattributeValue = source.readString();
    }

    public GoodsParam() {
    }

    protected GoodsParam(Parcel in) {
        this.exTattributeName = in.readString();
        this.exTattributeValue = in.readString();
    }

    public static final Parcelable.Creator<GoodsParam> CREATOR = new Parcelable.Creator<GoodsParam>() {
        @Override
        public GoodsParam createFromParcel(Parcel source) {
            return new GoodsParam(source);
        }

        @Override
        public GoodsParam[] newArray(int size) {
            return new GoodsParam[size];
        }
    };
}
