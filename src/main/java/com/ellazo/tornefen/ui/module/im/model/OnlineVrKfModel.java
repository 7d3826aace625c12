/*
 * Holds a URL string, a boolean flag and a text field, and implements Parcelable so they can be
 * passed between Android components.
 */
package com.ellazo.tornefen.ui.module.im.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OnlineVrKfModel implements Parcelable {
    private String panoramUrl;
    private boolean isPanoram;
    private String houseInfo;

    public OnlineVrKfModel() {
    }


    public String getPanoramUrl() {
        return panoramUrl;
    }

    public void setPanoramUrl(String panoramUrl) {
        this.panoramUrl = panoramUrl;
    }

    public boolean isPanoram() {
        return isPanoram;
    }

    /**
     * Assigns the field directly; the parameter name panoram does not shadow it, so no this.
     * prefix is needed.
     */
    public void setPanoram(boolean panoram) {
        isPanoram = panoram;
    }

    public String getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.panoramUrl);
        // The flag is written as a single byte, 1 for true and 0 for false, between the two
        // strings. The constructor reads it back in the same slot and treats any non-zero byte as
        // true.
        dest.writeByte(this.isPanoram ? (byte) 1 : (byte) 0);
        dest.writeString(this.houseInfo);
    }

    protected OnlineVrKfModel(Parcel in) {
        this.panoramUrl = in.readString();
        this.isPanoram = in.readByte() != 0;
        this.houseInfo = in.readString();
    }

    public static final Parcelable.Creator<OnlineVrKfModel> CREATOR = new Parcelable.Creator<OnlineVrKfModel>() {
        @Override
        public OnlineVrKfModel createFromParcel(Parcel source) {
            return new OnlineVrKfModel(source);
        }

        @Override
        public OnlineVrKfModel[] newArray(int size) {
            return new OnlineVrKfModel[size];
        }
    };
}
