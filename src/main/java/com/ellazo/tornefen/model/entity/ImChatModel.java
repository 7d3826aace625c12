/*
 * Holds one chat entry of seven strings, among them a words template and a placeholder identifier,
 * and passes it across Android Parcels. The protected Parcel constructor, reached through CREATOR,
 * reads the fields in exactly the order writeToParcel writes them. ImChatResultModel wraps a list
 * of these entries.
 */
package com.ellazo.tornefen.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ImChatModel implements Parcelable {

    private String account;
    private String creationTime;
    private String wordId;
    private String imType;
    /**
     * Kept as an opaque string; this class never substitutes it into wordsTemplate.
     */
    private String placeholderIdentifier;
    private String updateTime;
    private String wordsTemplate;

    /**
     * This is the only declared constructor, so the class has no public no-argument constructor.
     * There is also no readFromParcel, so an existing instance cannot be refilled from a Parcel.
     */
    protected ImChatModel(Parcel in) {
        account = in.readString();
        creationTime = in.readString();
        wordId = in.readString();
        imType = in.readString();
        placeholderIdentifier = in.readString();
        updateTime = in.readString();
        wordsTemplate = in.readString();
    }

    /**
     * Android looks up this static field by name when unparcelling; createFromParcel simply
     * delegates to the protected constructor.
     */
    public static final Creator<ImChatModel> CREATOR = new Creator<ImChatModel>() {
        @Override
        public ImChatModel createFromParcel(Parcel in) {
            return new ImChatModel(in);
        }

        @Override
        public ImChatModel[] newArray(int size) {
            return new ImChatModel[size];
        }
    };

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getWordId() {
        return wordId;
    }

    public void setWordId(String wordId) {
        this.wordId = wordId;
    }

    public String getImType() {
        return imType;
    }

    public void setImType(String imType) {
        this.imType = imType;
    }

    public String getPlaceholderIdentifier() {
        return placeholderIdentifier;
    }

    public void setPlaceholderIdentifier(String placeholderIdentifier) {
        this.placeholderIdentifier = placeholderIdentifier;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getWordsTemplate() {
        return wordsTemplate;
    }

    public void setWordsTemplate(String wordsTemplate) {
        this.wordsTemplate = wordsTemplate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seven writes in the order account, creationTime, wordId, imType, placeholderIdentifier,
        // updateTime, wordsTemplate. A new field must go in at the same place here and in the
        // constructor, or later strings shift into the wrong fields.
        dest.writeString(account);
        dest.writeString(creationTime);
        dest.writeString(wordId);
        dest.writeString(imType);
        dest.writeString(placeholderIdentifier);
        dest.writeString(updateTime);
        dest.writeString(wordsTemplate);
    }
}
