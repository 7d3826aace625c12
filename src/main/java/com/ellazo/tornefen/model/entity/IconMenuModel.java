/*
 * Pairs an int icon value with a text label and carries the pair in a Parcel, writing the int
 * first and then the string.
 */
package com.ellazo.tornefen.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class IconMenuModel implements Parcelable {

    public static final Parcelable.Creator<IconMenuModel> CREATOR = new Creator<IconMenuModel>() {
        @Override
        public IconMenuModel createFromParcel(Parcel source) {
            return new IconMenuModel(source);
        }

        @Override
        public IconMenuModel[] newArray(int size) {
            return new IconMenuModel[size];
        }
    };
    /**
     * A plain int with no check; this class never resolves it to an image.
     */
    private int icon;
    private String text;

    public IconMenuModel(int icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    /**
     * Reads icon and then text, matching writeToParcel. There is no no-argument constructor, so
     * code that does not unparcel must supply both values.
     */
    protected IconMenuModel(Parcel in) {
        this.icon = in.readInt();
        this.text = in.readString();
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.icon);
        dest.writeString(this.text);
    }
}
