/*
 * Moves two strings, minOriginId and minPath, through Android Parcels. writeToParcel writes them
 * in that order and the Parcel constructor reads them back in the same order, so both sequences
 * must change together or the values swap.
 */
package com.ellazo.tornefen.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WechatMinModel implements Parcelable {

    /**
     * Android looks up this static field by name to rebuild instances; newArray only allocates a
     * null-filled array.
     */
    public static final Creator<WechatMinModel> CREATOR = new Creator<WechatMinModel>() {
        @Override
        public WechatMinModel createFromParcel(Parcel in) {
            return new WechatMinModel(in);
        }

        @Override
        public WechatMinModel[] newArray(int size) {
            return new WechatMinModel[size];
        }
    };
    private String minOriginId;
    private String minPath;

    /**
     * As the sole constructor and protected, it limits creation to CREATOR, subclasses and the
     * same package.
     */
    protected WechatMinModel(Parcel in) {
        minOriginId = in.readString();
        minPath = in.readString();
    }

    public String getMinOriginId() {
        return minOriginId;
    }

    public void setMinOriginId(String minOriginId) {
        this.minOriginId = minOriginId;
    }

    public String getMinPath() {
        return minPath;
    }

    public void setMinPath(String minPath) {
        this.minPath = minPath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(minOriginId);
        dest.writeString(minPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
