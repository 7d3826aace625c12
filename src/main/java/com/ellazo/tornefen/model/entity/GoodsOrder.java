/*
 * Read-only order record that can pass between Android components as a Parcelable; every field is
 * a String, written and read back in one fixed order.
 */
package com.ellazo.tornefen.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商城订单，发给客服的订单卡片用
 */
public class GoodsOrder implements Parcelable {
    private String id;
    private String orderNo;
    private String goodsName;
    private String goodsPic;
    private String showGoodsCover;
    private String buyNum;
    private String orderMoney;
    private String createTime;
    private String statusText;
    //第三方平台
    private String thirdPlatform;
    //是否微店订单，"true" 为是
    private String isMicroStore;

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public String getShowGoodsCover() {
        return showGoodsCover;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getThirdPlatform() {
        return thirdPlatform;
    }

    /**
     * Compares ignoring case and handles null: "TRUE" gives true, while null or any other text
     * gives false.
     */
    public boolean isMicroStoreOrder() {
        return "true".equalsIgnoreCase(isMicroStore);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly; a field
        // added in one place but not the other shifts every later value.
        dest.writeString(this.id);
        dest.writeString(this.orderNo);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsPic);
        dest.writeString(this.showGoodsCover);
        dest.writeString(this.buyNum);
        dest.writeString(this.orderMoney);
        dest.writeString(this.createTime);
        dest.writeString(this.statusText);
        dest.writeString(this.thirdPlatform);
        dest.writeString(this.isMicroStore);
    }

    /**
     * Visible to the package and subclasses only; CREATOR uses it to rebuild an order from a
     * parcel.
     */
    protected GoodsOrder(Parcel in) {
        this.id = in.readString();
        this.orderNo = in.readString();
        this.goodsName = in.readString();
        this.goodsPic = in.readString();
        this.showGoodsCover = in.readString();
        this.buyNum = in.readString();
        this.orderMoney = in.readString();
        this.createTime = in.readString();
        this.statusText = in.readString();
        this.thirdPlatform = in.readString();
        this.isMicroStore = in.readString();
    }

    /**
     * Parcelable needs this public static CREATOR field; the framework uses it to unmarshal single
     * orders and arrays.
     */
    public static final Creator<GoodsOrder> CREATOR = new Creator<GoodsOrder>() {
        @Override
        public GoodsOrder createFromParcel(Parcel source) {
            return new GoodsOrder(source);
        }

        @Override
        public GoodsOrder[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new GoodsOrder[size];
        }
    };
}
