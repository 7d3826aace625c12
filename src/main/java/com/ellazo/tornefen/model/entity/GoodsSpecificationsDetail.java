/*
 * Describes one specification variant of a goods item (cost price, price, original price, profit,
 * inventory, two spec names and a list of image strings) and moves it across Android Parcels.
 * Every value, including the prices and the inventory, is kept as a String, so any arithmetic or
 * comparison requires the caller to parse it. writeToParcel, readFromParcel and the Parcel
 * constructor that CREATOR calls all process the ten fields in one shared order, with
 * goodsSpecImage as a string list in the fifth slot.
 */
package com.ellazo.tornefen.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodsSpecificationsDetail implements Parcelable {

    /**
     * Numeric-looking values such as goodsCostPrice, goodsPrice, originalPrice, profit and
     * inventory are compared as text, so "10.50" and "10.5" count as different values here. This
     * class applies no formatting or validation.
     */
    private String goodsCostPrice;
    private String goodsId;
    private String goodsPrice;
    private String goodsSpec;
    /**
     * The only list field. It is written with writeStringList and read back with
     * createStringArrayList, which yields a new ArrayList, or null if the list was null when
     * written.
     */
    private List<String> goodsSpecImage;
    private String inventory;
    private String originalPrice;
    private String profit;
    private String specName1;
    private String specName2;

    public String getGoodsCostPrice() {
        return goodsCostPrice;
    }

    public void setGoodsCostPrice(String goodsCostPrice) {
        this.goodsCostPrice = goodsCostPrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public List<String> getGoodsSpecImage() {
        return goodsSpecImage;
    }

    public void setGoodsSpecImage(List<String> goodsSpecImage) {
        this.goodsSpecImage = goodsSpecImage;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getSpecName1() {
        return specName1;
    }

    public void setSpecName1(String specName1) {
        this.specName1 = specName1;
    }

    public String getSpecName2() {
        return specName2;
    }

    public void setSpecName2(String specName2) {
        this.specName2 = specName2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.goodsCostPrice);
        parcel.writeString(this.goodsId);
        parcel.writeString(this.goodsPrice);
        parcel.writeString(this.goodsSpec);
        // Fifth slot in the shared order. Because a list is written with a length prefix, a
        // mismatch here would misread the count and corrupt every later field, not just this one.
        parcel.writeStringList(this.goodsSpecImage);
        parcel.writeString(this.inventory);
        parcel.writeString(this.originalPrice);
        parcel.writeString(this.profit);
        parcel.writeString(this.specName1);
        parcel.writeString(this.specName2);
    }

    /**
     * Refills this instance from a Parcel in writeToParcel's order. The image list is replaced
     * with a fresh list rather than merged.
     */
    public void readFromParcel(Parcel parcel) {
        this.goodsCostPrice = parcel.readString();
        this.goodsId = parcel.readString();
        this.goodsPrice = parcel.readString();
        this.goodsSpec = parcel.readString();
        this.goodsSpecImage = parcel.createStringArrayList();
        this.inventory = parcel.readString();
        this.originalPrice = parcel.readString();
        this.profit = parcel.readString();
        this.specName1 = parcel.readString();
        this.specName2 = parcel.readString();
    }

    public GoodsSpecificationsDetail() {
    }

    /**
     * Called from CREATOR.createFromParcel; it must stay in step with writeToParcel field by
     * field.
     */
    protected GoodsSpecificationsDetail(Parcel in) {
        this.goodsCostPrice = in.readString();
        this.goodsId = in.readString();
        this.goodsPrice = in.readString();
        this.goodsSpec = in.readString();
        this.goodsSpecImage = in.createStringArrayList();
        this.inventory = in.readString();
        this.originalPrice = in.readString();
        this.profit = in.readString();
        this.specName1 = in.readString();
        this.specName2 = in.readString();
    }

    /**
     * Android locates this creator by the static field name CREATOR when unparcelling, so renaming
     * it or making it non-public breaks reading this type from a Parcel.
     */
    public static final Parcelable.Creator<GoodsSpecificationsDetail> CREATOR = new Parcelable.Creator<GoodsSpecificationsDetail>() {
        @Override
        public GoodsSpecificationsDetail createFromParcel(Parcel source) {
            return new GoodsSpecificationsDetail(source);
        }

        @Override
        public GoodsSpecificationsDetail[] newArray(int size) {
            return new GoodsSpecificationsDetail[size];
        }
    };
}
