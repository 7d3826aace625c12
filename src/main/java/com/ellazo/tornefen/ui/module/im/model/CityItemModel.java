/*
 * Describes one row of a city picker list, chosen by type: an ordinary city, a section header, the
 * located city or the hot cities block. Gson fills text and pyCode from any of several JSON keys.
 * The object also travels as a Parcelable, and its cityList nests further CityItemModel entries
 * through the same CREATOR.
 */
package com.ellazo.tornefen.ui.module.im.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * 城市model
 */
public class CityItemModel implements Parcelable {

    /**
     * This runtime-kept marker goes on int parameters and on getType to show they hold one of the
     * four constants below; it performs no check of its own.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ItemType{}
    public static final int ITEM = 0;// 普通item
    public static final int SECTION = 1;//section头部
    public static final int LOCATE = 2;//定位城市
    public static final int HOT = 3;//热门城市

    private String cityId;//城市id
    private String[] pinYin;//拼音和拼音首字母
    private int type;
    /**
     * Gson reads the name from text, CITY_NAME or cityName, whichever is present, and writes it
     * back under text.
     */
    @SerializedName(value = "text",alternate = {"CITY_NAME","cityName"})
    private String text;
    //拼音首字母如HK，AQ
    @SerializedName(value = "PY_CODE",alternate = {"pyCode"})
    private String pyCode;

    private boolean locateStatus;// 定位状态,是否开通，
    private List<CityItemModel> cityList;//城市列表

    public CityItemModel() {

    }

    public CityItemModel(@ItemType int type, String text) {
        this.type = type;
        this.text = text;
    }

    public CityItemModel(@ItemType int type, List<String> cities) {
        this.type= type;
    }

    /**
     * Reads in writeToParcel's order. locateStatus comes back from a byte, where any non-zero
     * value means true. A pinYin or cityList that was written as null comes back as null.
     */
    protected CityItemModel(Parcel in) {
        type = in.readInt();
        text = in.readString();
        pyCode = in.readString();
        locateStatus = in.readByte() != 0;
        cityId = in.readString();
        pinYin = in.createStringArray();
        // Nested entries are rebuilt with this same CREATOR, so a tree of city groups round-trips
        // recursively.
        cityList = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<CityItemModel> CREATOR = new Creator<CityItemModel>() {
        @Override
        public CityItemModel createFromParcel(Parcel in) {
            return new CityItemModel(in);
        }

        @Override
        public CityItemModel[] newArray(int size) {
            return new CityItemModel[size];
        }
    };

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    @ItemType
    public int getType() {
        return type;
    }

    public void setType(@ItemType int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isLocateStatus() {
        return locateStatus;
    }

    public void setLocateStatus(boolean locateStatus) {
        this.locateStatus = locateStatus;
    }

    public String getPyCode() {
        return pyCode;
    }

    public void setPyCode(String pyCode) {
        this.pyCode = pyCode;
    }

    public List<CityItemModel> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityItemModel> cityList) {
        this.cityList = cityList;
    }

    public String[] getPinYin() {
        return pinYin;
    }

    public void setPinYin(String[] pinYin) {
        this.pinYin = pinYin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the Parcel constructor field by field; writeTypedList writes each child with
        // that child's own writeToParcel.
        dest.writeInt(type);
        dest.writeString(text);
        dest.writeString(pyCode);
        dest.writeByte((byte) (locateStatus ? 1 : 0));
        dest.writeString(cityId);
        dest.writeStringArray(pinYin);
        dest.writeTypedList(cityList);
    }
}
