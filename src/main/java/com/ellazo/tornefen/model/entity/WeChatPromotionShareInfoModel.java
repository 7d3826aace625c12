package com.ellazo.tornefen.model.entity;

/**
 * H5 推广分享到微信的内容
 */
public class WeChatPromotionShareInfoModel {
    private String title;
    private String shareContent;
    private String img;
    private String weichatUrl;
    private String webToShotUrl;
    private String imageRatio;

    public String getTitle() {
        return title;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getImg() {
        return img;
    }

    public String getWeichatUrl() {
        return weichatUrl;
    }

    public String getWebToShotUrl() {
        return webToShotUrl;
    }

    public String getImageRatio() {
        return imageRatio;
    }
}
