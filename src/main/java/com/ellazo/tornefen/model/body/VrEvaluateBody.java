package com.ellazo.tornefen.model.body;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds one evaluation as eleven string fields: case and user ids, city, star rating, text, tag
 * index, layout id, user type and the upstream channel user. It can be passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must list the fields in the
 * same order. That order differs from the declaration order: caseType comes before caseId, and
 * userType comes before channelUserId.
 */
public class VrEvaluateBody implements Parcelable {
    //案例信息(楼盘 buildId、房源 houseId、小区 arhcivestateId)
    private String caseId;
    private String caseType;
    private String wxId;
    // 推荐信息
    private String archiveId;
    private String cityId;
    //	风格评分
    private String evaStar;
    //	评分内容
    private String evaContent;
    private String evaTagIndex;
    private String layoutId;
    //上级数据
    private String channelUserId;
    //1:合作渠道 2:item 型经纪人
    private String userType;

    /**
     * Reads the eleven strings in exactly the order writeToParcel writes them. Because every field
     * is a string, a mismatch in that order does not fail; it silently puts values into the wrong
     * fields, for example caseId into caseType.
     */
    protected VrEvaluateBody(Parcel in) {
        caseType = in.readString();
        caseId = in.readString();
        wxId = in.readString();
        archiveId = in.readString();
        cityId = in.readString();
        evaStar = in.readString();
        evaContent = in.readString();
        evaTagIndex = in.readString();
        layoutId = in.readString();
        userType = in.readString();
        channelUserId = in.readString();
    }

    /**
     * Android finds this public static CREATOR field by name when it unmarshals a VrEvaluateBody,
     * so its name and modifiers must stay as they are.
     */
    public static final Creator<VrEvaluateBody> CREATOR = new Creator<VrEvaluateBody>() {
        @Override
        public VrEvaluateBody createFromParcel(Parcel in) {
            return new VrEvaluateBody(in);
        }

        @Override
        public VrEvaluateBody[] newArray(int size) {
            return new VrEvaluateBody[size];
        }
    };

    /**
     * Every field starts as null; the setters fill them in afterwards.
     */
    public VrEvaluateBody() {

    }

    @Override
    public int describeContents() {
        // Returns 0 because the Parcel carries only strings and no file descriptors.
        return 0;
    }

    /**
     * The flags argument is not used, and every field is written with writeString, which also
     * accepts null. A null written here comes back as null from readString in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(caseType);
        dest.writeString(caseId);
        dest.writeString(wxId);
        dest.writeString(archiveId);
        dest.writeString(cityId);
        dest.writeString(evaStar);
        dest.writeString(evaContent);
        dest.writeString(evaTagIndex);
        dest.writeString(layoutId);
        dest.writeString(userType);
        dest.writeString(channelUserId);
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getEvaStar() {
        return evaStar;
    }

    public void setEvaStar(String evaStar) {
        this.evaStar = evaStar;
    }

    public String getEvaContent() {
        return evaContent;
    }

    public void setEvaContent(String evaContent) {
        this.evaContent = evaContent;
    }

    public String getEvaTagIndex() {
        return evaTagIndex;
    }

    public void setEvaTagIndex(String evaTagIndex) {
        this.evaTagIndex = evaTagIndex;
    }

    public String getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(String layoutId) {
        this.layoutId = layoutId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getChannelUserId() {
        return channelUserId;
    }

    public void setChannelUserId(String channelUserId) {
        this.channelUserId = channelUserId;
    }
}
