/*
 * Carries the details of one phone call as eight strings and one long, and can travel between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor move the nine
 * fields in the same fixed order, so the two must always change together. deviceType is the only
 * field with a default, "1"; every other field starts as null or 0.
 */
package com.ellazo.tornefen.model.body;

import android.os.Parcel;
import android.os.Parcelable;

public class CallPhoneInfoBody implements Parcelable {
    private String callType;
    private String cityId;
    private String callImid;
    private String calledImid;
    private String startTime;
    private long callLength;
    private String callSource;
    private String resource;
    //手机系统类型，1表示Android系统，2表示iOS系统
    private String deviceType = "1";

    /**
     * Rebuilds an instance from a Parcel by reading the fields in exactly the order writeToParcel
     * wrote them. A field added, removed or moved in one method but not the other shifts every
     * later read, and the long read for callLength would land on string data. The last read
     * replaces the "1" default of deviceType with whatever was written, including null.
     */
    protected CallPhoneInfoBody(Parcel in) {
        callType = in.readString();
        cityId = in.readString();
        callImid = in.readString();
        calledImid = in.readString();
        startTime = in.readString();
        callLength = in.readLong();
        callSource = in.readString();
        resource = in.readString();
        deviceType = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name when it unmarshals a
     * CallPhoneInfoBody, so it must stay public, static and final.
     */
    public static final Creator<CallPhoneInfoBody> CREATOR = new Creator<CallPhoneInfoBody>() {
        @Override
        public CallPhoneInfoBody createFromParcel(Parcel in) {
            return new CallPhoneInfoBody(in);
        }

        @Override
        public CallPhoneInfoBody[] newArray(int size) {
            return new CallPhoneInfoBody[size];
        }
    };

    /**
     * Leaves deviceType at its "1" default and every other field null or 0 until the setters run.
     */
    public CallPhoneInfoBody() {

    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(callType);
        dest.writeString(cityId);
        dest.writeString(callImid);
        dest.writeString(calledImid);
        dest.writeString(startTime);
        // Written with writeLong to match the readLong in the Parcel constructor; any change to
        // callLength's type has to be made in both places.
        dest.writeLong(callLength);
        dest.writeString(callSource);
        dest.writeString(resource);
        dest.writeString(deviceType);
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCallImid() {
        return callImid;
    }

    public void setCallImid(String callImid) {
        this.callImid = callImid;
    }

    public String getCalledImid() {
        return calledImid;
    }

    public void setCalledImid(String calledImid) {
        this.calledImid = calledImid;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public long getCallLength() {
        return callLength;
    }

    public void setCallLength(long callLength) {
        this.callLength = callLength;
    }

    public String getCallSource() {
        return callSource;
    }

    public void setCallSource(String callSource) {
        this.callSource = callSource;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
