/*
 * Plain data holder for a share request, read through getters. shareContent, shareWay, isPicShare
 * and needDelPic have getters but no setters, so this class never sets them and they stay null
 * unless the fields are filled directly. The picture flag is a String, so any check on it is a
 * string comparison, and null means no picture-only share.
 */
package com.ellazo.tornefen.model;

/**
 * 分享内容：shareType 0 网页，1 微信小程序，2 纯文本；isPicShare 为 "1" 时只分享 shareImage 这张本地图片
 */
public class ShareInfoModel {
    /**
     * An int, so a model whose type was never set reads 0, the web-page case.
     */
    private int shareType;
    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    private String shareImage;
    private String shareAppId;
    private String shareAppPath;
    private String shareWay;
    private String isPicShare;
    private String needDelPic;

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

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

    public String getShareWay() {
        return shareWay;
    }

    public String getIsPicShare() {
        return isPicShare;
    }

    public String getNeedDelPic() {
        return needDelPic;
    }
}
