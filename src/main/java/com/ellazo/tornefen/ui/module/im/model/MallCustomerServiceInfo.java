/*
 * Carries six string fields and a list of question entries, and implements Parcelable so it can be
 * passed between Android components. isStoreBoss and isOpenManualCustomerService read two of the
 * string flags as booleans. writeToParcel writes the six strings and then the typed question list.
 * The Parcel constructor and readFromParcel must read them back in exactly that order, rebuilding
 * each list entry through the question class's CREATOR.
 */
package com.ellazo.tornefen.ui.module.im.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MallCustomerServiceInfo implements Parcelable {

    private String storeBoss;
    private String robotName;
    private String robotHeader;
    private String robotStatus;
    private String sessionId;
    private String welcome;
    private List<MallCustomerServiceQuestion> questionList;

    /**
     * True only for "1"; null or other text gives false without throwing.
     */
    public boolean isStoreBoss() {
        return "1".equalsIgnoreCase(storeBoss);
    }

    public String getStoreBoss() {
        return storeBoss;
    }

    public void setStoreBoss(String storeBoss) {
        this.storeBoss = storeBoss;
    }

    public String getRobotName() {
        return robotName;
    }

    public void setRobotName(String robotName) {
        this.robotName = robotName;
    }

    public String getRobotHeader() {
        return robotHeader;
    }

    public void setRobotHeader(String robotHeader) {
        this.robotHeader = robotHeader;
    }

    public String getRobotStatus() {
        return robotStatus;
    }

    public void setRobotStatus(String robotStatus) {
        this.robotStatus = robotStatus;
    }

    /**
     * The test is on "0", not "1": a robotStatus of "1", null or anything else gives false.
     */
    public boolean isOpenManualCustomerService() {
        return "0".equalsIgnoreCase(robotStatus);
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getWelcome() {
        return welcome;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }

    public List<MallCustomerServiceQuestion> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<MallCustomerServiceQuestion> questionList) {
        this.questionList = questionList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.storeBoss);
        dest.writeString(this.robotName);
        dest.writeString(this.robotHeader);
        dest.writeString(this.robotStatus);
        dest.writeString(this.sessionId);
        dest.writeString(this.welcome);
        // writeTypedList writes the list size, or a null marker, followed by each element through
        // its own writeToParcel. The reader must therefore use createTypedArrayList with the
        // matching CREATOR.
        dest.writeTypedList(this.questionList);
    }

    /**
     * Refills an existing instance using the same read order as the Parcel constructor. A field
     * added to writeToParcel must be added here and in the constructor at the same position, or
     * later reads shift onto the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        this.storeBoss = source.readString();
        this.robotName = source.readString();
        this.robotHeader = source.readString();
        this.robotStatus = source.readString();
        this.sessionId = source.readString();
        this.welcome = source.readString();
        // Builds a new list, so a list set before this call is replaced rather than extended; a
        // null list that was written comes back as null.
        this.questionList = source.createTypedArrayList(MallCustomerServiceQuestion.CREATOR);
    }

    public MallCustomerServiceInfo() {
    }

    protected MallCustomerServiceInfo(Parcel in) {
        this.storeBoss = in.readString();
        this.robotName = in.readString();
        this.robotHeader = in.readString();
        this.robotStatus = in.readString();
        this.sessionId = in.readString();
        this.welcome = in.readString();
        this.questionList = in.createTypedArrayList(MallCustomerServiceQuestion.CREATOR);
    }

    public static final Parcelable.Creator<MallCustomerServiceInfo> CREATOR = new Parcelable.Creator<MallCustomerServiceInfo>() {
        @Override
        public MallCustomerServiceInfo createFromParcel(Parcel source) {
            return new MallCustomerServiceInfo(source);
        }

        @Override
        public MallCustomerServiceInfo[] newArray(int size) {
            return new MallCustomerServiceInfo[size];
        }
    };
}
