/*
 * Stand-in for the Baidu Location SDK's BDLocation: one location fix (BD-09 coordinates) with its
 * address and description, parcelable as the app passes it in intents. locType 161 is a good fix,
 * 62 a failed one.
 */
package com.baidu.location;

import android.os.Parcel;
import android.os.Parcelable;

public class BDLocation implements Parcelable {
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeCriteriaException = 62;

    private double mLatitude;
    private double mLongitude;
    private float mRadius;
    private int mLocType;
    private Address mAddress = new Address.Builder().build();
    private String mLocationDescribe;

    public BDLocation() {
    }

    BDLocation(int locType, double latitude, double longitude, float radius, Address address, String locationDescribe) {
        mLocType = locType;
        mLatitude = latitude;
        mLongitude = longitude;
        mRadius = radius;
        mAddress = address;
        mLocationDescribe = locationDescribe;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return mRadius;
    }

    public int getLocType() {
        return mLocType;
    }

    public Address getAddress() {
        return mAddress;
    }

    public void setAddr(Address address) {
        mAddress = address;
    }

    /**
     * Here the address string is only the city followed by the street, whereas the real SDK's
     * getAddrStr also includes the country, province and district.
     */
    public String getAddrStr() {
        return mAddress.address;
    }

    public String getCity() {
        return mAddress.city;
    }

    /** E.g. "在百汇超市附近". */
    public String getLocationDescribe() {
        return mLocationDescribe;
    }

    public void setLocationDescribe(String locationDescribe) {
        mLocationDescribe = locationDescribe;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mLocType);
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
        dest.writeFloat(mRadius);
        dest.writeString(mAddress.city);
        dest.writeString(mAddress.street);
        dest.writeString(mLocationDescribe);
    }

    public static final Creator<BDLocation> CREATOR = new Creator<BDLocation>() {
        @Override
        public BDLocation createFromParcel(Parcel in) {
            return new BDLocation(in.readInt(), in.readDouble(), in.readDouble(), in.readFloat(),
                    new Address.Builder().city(in.readString()).street(in.readString()).build(), in.readString());
        }

        @Override
        public BDLocation[] newArray(int size) {
            return new BDLocation[size];
        }
    };
}
