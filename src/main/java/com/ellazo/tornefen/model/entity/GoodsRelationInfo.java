/*
 * Holds two lists of GoodsRelationItemInfo and carries them across Android Parcels. writeToParcel
 * writes goodsExtendVos and then guaranteeExtendVos as typed lists. Both the Parcel constructor,
 * which CREATOR calls, and readFromParcel read them back in that same order through
 * GoodsRelationItemInfo.CREATOR, so the item class's own write and read order must agree as well.
 */
package com.ellazo.tornefen.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodsRelationInfo implements Parcelable{


    public static final Parcelable.Creator<GoodsRelationInfo> CREATOR = new Parcelable.Creator<GoodsRelationInfo>() {
        @Override
        public GoodsRelationInfo createFromParcel(Parcel source) {
            return new GoodsRelationInfo(source);
        }



        @Override
        public GoodsRelationInfo[] newArray(int size) {
            return new GoodsRelationInfo[size];
        }
    };

    private List<GoodsRelationItemInfo> goodsExtendVos;
    private List<GoodsRelationItemInfo> guaranteeExtendVos;

    public List<GoodsRelationItemInfo> getGoodsExtendVos() {
        return goodsExtendVos;
    }

    public void setGoodsExtendVos(List<GoodsRelationItemInfo> goodsExtendVos) {
        this.goodsExtendVos = goodsExtendVos;
    }

    public List<GoodsRelationItemInfo> getGuaranteeExtendVos() {
        return guaranteeExtendVos;
    }

    public void setGuaranteeExtendVos(List<GoodsRelationItemInfo> guaranteeExtendVos) {
        this.guaranteeExtendVos = guaranteeExtendVos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order is the contract with the Parcel constructor and readFromParcel;
        // swapping the two lists on one side only would put each list's items into the other
        // field. A null list is written as a marker and comes back as null, not as an empty list.
        parcel.writeTypedList(this.goodsExtendVos);
        parcel.writeTypedList(this.guaranteeExtendVos);
    }

    /**
     * Refills an existing instance instead of building a new one, replacing both lists with
     * freshly created ones.
     */
    public void readFromParcel(Parcel parcel) {
        this.goodsExtendVos = parcel.createTypedArrayList(GoodsRelationItemInfo.CREATOR);
        this.guaranteeExtendVos = parcel.createTypedArrayList(GoodsRelationItemInfo.CREATOR);
    }

    public GoodsRelationInfo() {
    }

    /**
     * Used by CREATOR; reads the two lists in writeToParcel's order.
     */
    protected GoodsRelationInfo(Parcel in) {
        this.goodsExtendVos = in.createTypedArrayList(GoodsRelationItemInfo.CREATOR);
        this.guaranteeExtendVos = in.createTypedArrayList(GoodsRelationItemInfo.CREATOR);
    }
}
