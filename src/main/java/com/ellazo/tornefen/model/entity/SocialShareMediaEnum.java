/*
 * Lists the share targets offered in share panels, and each constant pairs a social SDK platform
 * constant with a display label and an icon resource. Static helpers return fixed subsets in a
 * fixed order for different panels, such as variants with or without the broker and work-circle
 * entries. Each constant also carries case id, case type and share-type fields that callers set at
 * runtime. Because enum constants are single shared instances, a value set before one share stays
 * in place for every later use until it is set again.
 */
package com.ellazo.tornefen.model.entity;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.model.annotation.BehaviorShareVisitingType;
import com.umeng.socialize.bean.SHARE_MEDIA;

public enum SocialShareMediaEnum {
    WIXIN(SHARE_MEDIA.WEIXIN, "微信", R.drawable.icon_platform_weixin),
    WEIXIN_FAVORITE(SHARE_MEDIA.WEIXIN_CIRCLE, "朋友圈", R.drawable.icon_platform_weixin_favorite),
    QQ(SHARE_MEDIA.QQ, "QQ", R.drawable.icon_platform_qq),
    QZONE(SHARE_MEDIA.QZONE, "QQ空间", R.drawable.icon_platform_qzone),
    /**
     * BROKER and WorkCircle both map to SHARE_MEDIA.MORE, so getMedia alone cannot tell them
     * apart, and callers must compare the constants themselves.
     */
    BROKER(SHARE_MEDIA.MORE, "经纪人", R.drawable.icon_platform_broker),
    ALIPLAY(SHARE_MEDIA.ALIPAY, "支付宝", R.drawable.icon_platform_alipay),
    /**
     * The media value of QRCODE is SHARE_MEDIA.TWITTER, so any check on getMedia sees that
     * constant for the poster entry.
     */
    QRCODE(SHARE_MEDIA.TWITTER, "生成个人海报", R.drawable.icon_posters),
    /**
     * Only WorkCircle uses the four-argument constructor, which gives it customerShareType 1, and
     * every other constant leaves that field at 0.
     */
    WorkCircle(SHARE_MEDIA.MORE, "工作圈", R.drawable.icon_work_circle, 1);
    private SHARE_MEDIA media;
    private String name;
    private int icon;
    private String caseId;
    private String caseType;
    //分享类型
    @BehaviorShareVisitingType
    private String behaviorShareVisitingType;

    private int customerShareType;

    SocialShareMediaEnum(SHARE_MEDIA media, String name, int icon) {
        this.media = media;
        this.name = name;
        this.icon = icon;
    }

    SocialShareMediaEnum(SHARE_MEDIA media, String name, int icon, int customerShareType) {
        this.media = media;
        this.name = name;
        this.icon = icon;
        this.customerShareType = customerShareType;
    }

    /**
     * Each helper builds a new array on every call, so a caller can reorder or overwrite the
     * result without affecting any other panel.
     */
    public static SocialShareMediaEnum[] getShareNoBroker() {
        return new SocialShareMediaEnum[]{WIXIN, WEIXIN_FAVORITE, QQ, QZONE};
    }

    /**
     * Each house variant is the matching general list with both WeChat entries removed, for
     * example QQ and QZONE here against WIXIN, WEIXIN_FAVORITE, QQ and QZONE.
     */
    public static SocialShareMediaEnum[] getHouseShareNoBroker() {
        return new SocialShareMediaEnum[]{QQ, QZONE};
    }

    public static SocialShareMediaEnum[] getShareNoBrokerAndWorkCircle() {
        return new SocialShareMediaEnum[]{WIXIN, WEIXIN_FAVORITE, QQ, QZONE, WorkCircle};
    }

    public static SocialShareMediaEnum[] getHouseShareNoBrokerAndWorkCircle() {
        return new SocialShareMediaEnum[]{QQ, QZONE, WorkCircle};
    }

    public static SocialShareMediaEnum[] getShareNormal() {
        return new SocialShareMediaEnum[]{WIXIN, WEIXIN_FAVORITE, QQ, QZONE, BROKER};
    }

    public static SocialShareMediaEnum[] getHouseShareNormal() {
        return new SocialShareMediaEnum[]{QQ, QZONE, BROKER};
    }

    public static SocialShareMediaEnum[] getShareNormalAndWorkCircle() {
        return new SocialShareMediaEnum[]{WIXIN, WEIXIN_FAVORITE, QQ, QZONE, BROKER, WorkCircle};
    }

    public static SocialShareMediaEnum[] getHouseShareNormalAndWorkCircle() {
        return new SocialShareMediaEnum[]{QQ, QZONE, BROKER, WorkCircle};
    }

    public static SocialShareMediaEnum[] getShareWithWiXin() {
        return new SocialShareMediaEnum[]{WIXIN, WEIXIN_FAVORITE};
    }

    public static SocialShareMediaEnum[] getShareWithWiXinQQ() {
        return new SocialShareMediaEnum[]{WIXIN, QQ};
    }

    /**
     * Despite its name, this helper does not return every constant, because it leaves out QQ,
     * QZONE, ALIPLAY and WorkCircle.
     */
    public static SocialShareMediaEnum[] getShareAll() {
        return new SocialShareMediaEnum[]{WIXIN, WEIXIN_FAVORITE, BROKER, QRCODE};
    }

    public static SocialShareMediaEnum[] getShareSmallStore() {
        return new SocialShareMediaEnum[]{WIXIN, WEIXIN_FAVORITE, QRCODE};
    }

    public static SocialShareMediaEnum[] getShareSmallShareNoCode() {
        return new SocialShareMediaEnum[]{WIXIN, WEIXIN_FAVORITE, BROKER};
    }

    public static SocialShareMediaEnum[] getShareWXAgent() {
        return new SocialShareMediaEnum[]{WIXIN, BROKER};
    }

    public SHARE_MEDIA getMedia() {
        return media;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getCustomerShareType() {
        return customerShareType;
    }

    public String getBehaviorShareVisitingType() {
        return behaviorShareVisitingType;
    }

    public void setBehaviorShareVisitingType(String behaviorShareVisitingType) {
        this.behaviorShareVisitingType = behaviorShareVisitingType;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }
}
