/*
 * Carries the data for a share: a mini-program id and path, text, link, image, title, image ratio,
 * and whether a poster from a web-page screenshot should be used. Gson fills the fields from JSON
 * and accepts the alternate key spellings. The Parcelable methods let an instance move between
 * Android components: writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.ellazo.tornefen.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShareMineModel implements Parcelable {
    /**
     * Gson reads either shareAppId or shareAPPId into this field but writes it back only under
     * shareAppId.
     */
    @SerializedName(value = "shareAppId", alternate = "shareAPPId")
    private String shareAppId;//小程序原始id
    @SerializedName(value = "shareAppPath", alternate = "shareAPPPath")
    private String shareAppPath;//小程序页面路径
    private String shareContent;
    private String shareUrl;
    @SerializedName(value = "shareImage", alternate = "shareAPPImgUrl")
    private String shareImage;
    @SerializedName(value = "shareTitle", alternate = "shareAPPTitle")
    private String shareTitle;
    private int needWebImage;//是否是落地页生成的海报，0：否 1：是
    private String imageRatio;
    private String webImageUrl;//网页截屏url

    public String getShareAppId() {
        return shareAppId;
    }

    public void setShareAppId(String shareAppId) {
        this.shareAppId = shareAppId;
    }

    public String getShareAppPath() {
        return shareAppPath;
    }

    public void setShareAppPath(String shareAppPath) {
        this.shareAppPath = shareAppPath;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getNeedWebImage() {
        return needWebImage;
    }

    public void setNeedWebImage(int needWebImage) {
        this.needWebImage = needWebImage;
    }

    /**
     * True only for exactly 1, so 0, any other number, or an unset field all give false.
     */
    public boolean needWebScreenshot() {
        return needWebImage == 1;
    }

    public String getImageRatio() {
        return imageRatio;
    }

    public void setImageRatio(String imageRatio) {
        this.imageRatio = imageRatio;
    }

    public String getWebImageUrl() {
        return webImageUrl;
    }

    public void setWebImageUrl(String webImageUrl) {
        this.webImageUrl = webImageUrl;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor field for field,
        // including the int between shareUrl and imageRatio, because reordering either side shifts
        // every later value.
        dest.writeString(this.shareAppId);
        dest.writeString(this.shareAppPath);
        dest.writeString(this.shareContent);
        dest.writeString(this.shareImage);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareUrl);
        dest.writeInt(this.needWebImage);
        dest.writeString(this.imageRatio);
        dest.writeString(this.webImageUrl);
    }

    public ShareMineModel() {
    }

    /**
     * A null String written with writeString comes back as null from readString.
     */
    protected ShareMineModel(Parcel in) {
        this.shareAppId = in.readString();
        this.shareAppPath = in.readString();
        this.shareContent = in.readString();
        this.shareImage = in.readString();
        this.shareTitle = in.readString();
        this.shareUrl = in.readString();
        this.needWebImage = in.readInt();
        this.imageRatio = in.readString();
        this.webImageUrl = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate arrays of them.
     */
    public static final Creator<ShareMineModel> CREATOR = new Creator<ShareMineModel>() {
        @Override
        public ShareMineModel createFromParcel(Parcel source) {
            return new ShareMineModel(source);
        }

        @Override
        public ShareMineModel[] newArray(int size) {
            return new ShareMineModel[size];
        }
    };
}
