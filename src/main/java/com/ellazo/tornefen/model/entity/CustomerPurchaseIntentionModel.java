/*
 * Carries a function type and an intention id, both Strings, and can be passed as either a
 * Parcelable or a Serializable.
 */
package com.ellazo.tornefen.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CustomerPurchaseIntentionModel implements Parcelable ,Serializable {
    private String functionType; //功能类型
    private String intentionId; //名单id

    /**
     * The only declared constructor, so here instances are built from a Parcel. It reads
     * functionType and then intentionId, the same order writeToParcel writes them; swapping either
     * side would swap the two values.
     */
    protected CustomerPurchaseIntentionModel(Parcel in) {
        functionType = in.readString();
        intentionId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(functionType);
        dest.writeString(intentionId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this public static field named CREATOR. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Creator<CustomerPurchaseIntentionModel> CREATOR = new Creator<CustomerPurchaseIntentionModel>() {
        @Override
        public CustomerPurchaseIntentionModel createFromParcel(Parcel in) {
            return new CustomerPurchaseIntentionModel(in);
        }

        @Override
        public CustomerPurchaseIntentionModel[] newArray(int size) {
            return new CustomerPurchaseIntentionModel[size];
        }
    };

    public String getFunctionType() {
        return functionType;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    public String getIntentionId() {
        return intentionId;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }
}
