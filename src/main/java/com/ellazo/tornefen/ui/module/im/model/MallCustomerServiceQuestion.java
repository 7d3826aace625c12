/*
 * Holds the four string fields of one question entry and implements Parcelable. This lets it
 * travel inside MallCustomerServiceInfo's question list through CREATOR.
 */
package com.ellazo.tornefen.ui.module.im.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MallCustomerServiceQuestion implements Parcelable {

    private String id;
    private String question;
    private String type;
    private String isJl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsJl() {
        return isJl;
    }

    public void setIsJl(String isJl) {
        this.isJl = isJl;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order id, question, type, isJl is the read order that readFromParcel and the
        // Parcel constructor both depend on. Reordering one side without the others swaps field
        // values.
        dest.writeString(this.id);
        dest.writeString(this.question);
        dest.writeString(this.type);
        dest.writeString(this.isJl);
    }

    /**
     * Overwrites every field of this instance from the parcel, setting null wherever null was
     * written.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.question = source.readString();
        this.type = source.readString();
        this.isJl = source.readString();
    }

    public MallCustomerServiceQuestion() {
    }

    protected MallCustomerServiceQuestion(Parcel in) {
        this.id = in.readString();
        this.question = in.readString();
        this.type = in.readString();
        this.isJl = in.readString();
    }

    /**
     * MallCustomerServiceInfo uses this through createTypedArrayList; createFromParcel delegates
     * to the protected constructor.
     */
    public static final Parcelable.Creator<MallCustomerServiceQuestion> CREATOR = new Parcelable.Creator<MallCustomerServiceQuestion>() {
        @Override
        public MallCustomerServiceQuestion createFromParcel(Parcel source) {
            return new MallCustomerServiceQuestion(source);
        }

        @Override
        public MallCustomerServiceQuestion[] newArray(int size) {
            return new MallCustomerServiceQuestion[size];
        }
    };
}
