/*
 * Parcelable map point for an area or community, carried in a marker's extra bundle under "data"
 * and read back by the presenter. Latitude and longitude are kept as strings, which the presenter
 * parses with Double.parseDouble. The fields have no setters, so values come only from the parcel
 * or from whatever fills the fields directly.
 */
package com.ellazo.tornefen.ui.module.maphouse.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 地图找房的标注点：区域或小区，带房源数量
 */
public class MapHouseModel implements Parcelable {
    private int id;
    private String name;
    private String latitude;
    private String longitude;
    private int houseCount;

    /**
     * The reading order must match writeToParcel exactly (int, three strings, int); changing one
     * order without the other shifts every later field.
     */
    protected MapHouseModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        houseCount = in.readInt();
    }

    /**
     * Required by the Parcelable contract; Bundle.getParcelable uses it to rebuild the model.
     */
    public static final Creator<MapHouseModel> CREATOR = new Creator<MapHouseModel>() {
        @Override
        public MapHouseModel createFromParcel(Parcel in) {
            return new MapHouseModel(in);
        }

        @Override
        public MapHouseModel[] newArray(int size) {
            return new MapHouseModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the model holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeInt(houseCount);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getHouseCount() {
        return houseCount;
    }
}
