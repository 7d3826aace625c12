/*
 * Holds one advertisement record as plain fields with getters and setters and no logic beyond
 * them. Numeric identifiers and statuses are ints, while names, URLs, times and the note text are
 * Strings, so an unset int reads as 0 and an unset String as null. The class has no serialization
 * hooks of its own; toString renders every field on one line for inspection.
 */
package com.ellazo.tornefen.model.entity;

/**
 * 全屏广告
 */
public class FullScreenAD {

    /**
     * advSort : 10
     * advertId : 2747
     * advertName : 鸿坤理想海岸现场
     * posiId : 1
     * productType : 4
     * buildId : 10259900
     * buildName : 鸿坤理想海岸
     * advertPicUrl :
     * advertUrl :
     * advertStatus : 0
     * showStatus : 0
     * advertNote : 短信模板：【安家】约访客户：{0}，手机号码：{1}，对ID为{2}的楼盘/案场感兴趣，请尽快跟进
     * compId : 1
     * checkReason :
     * createTime : 2018-06-01T07:27:24Z
     * updateTime : 2018-06-05T02:16:27Z
     * cityId : 123
     */

    private int advSort; // 排序(数字越大越靠前
    private int advertId; // 广告ID
    private String advertName; // 广告名称
    /**
     * posiId is a String although the sample shows 1, so position checks must compare text such as
     * "1", not the number.
     */
    private String posiId; // 广告位置ID
    private int productType;
    private int buildId; // 楼盘ID
    private String buildName; // 楼盘名称
    private String advertPicUrl; // 广告图片地址
    /**
     * bigAdvertPicUrl, like productId and advertContent, is absent from the sample above, so a
     * record without it leaves null here and 0 for productId.
     */
    private String bigAdvertPicUrl; // 大广告图片地址
    private String advertUrl; // 广告URL
    /**
     * advertStatus and showStatus default to 0, the same value the sample shows, so an unset
     * status cannot be told apart from a status of 0.
     */
    private int advertStatus;
    private int showStatus;
    /**
     * The sample note carries {0}, {1} and {2} placeholders; this class stores the text as is and
     * fills none of them.
     */
    private String advertNote; // 短信模板或者广告html
    private int compId;
    private String checkReason; // 审核原因
    /**
     * Timestamps stay as raw strings and are never parsed into date types here.
     */
    private String createTime;
    private String updateTime;
    private int cityId; // 城市id
    private int productId; // 楼盘id
    private String advertContent; // 广告内容

    public int getAdvSort() {
        return advSort;
    }

    public void setAdvSort(int advSort) {
        this.advSort = advSort;
    }

    public int getAdvertId() {
        return advertId;
    }

    public void setAdvertId(int advertId) {
        this.advertId = advertId;
    }

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public String getPosiId() {
        return posiId;
    }

    public void setPosiId(String posiId) {
        this.posiId = posiId;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getAdvertPicUrl() {
        return advertPicUrl;
    }

    public void setAdvertPicUrl(String advertPicUrl) {
        this.advertPicUrl = advertPicUrl;
    }

    public String getBigAdvertPicUrl() {
        return bigAdvertPicUrl;
    }

    public void setBigAdvertPicUrl(String bigAdvertPicUrl) {
        this.bigAdvertPicUrl = bigAdvertPicUrl;
    }

    public String getAdvertUrl() {
        return advertUrl;
    }

    public void setAdvertUrl(String advertUrl) {
        this.advertUrl = advertUrl;
    }

    public int getAdvertStatus() {
        return advertStatus;
    }

    public void setAdvertStatus(int advertStatus) {
        this.advertStatus = advertStatus;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public String getAdvertNote() {
        return advertNote;
    }

    public void setAdvertNote(String advertNote) {
        this.advertNote = advertNote;
    }

    public int getCompId() {
        return compId;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }

    public String getCheckReason() {
        return checkReason;
    }

    public void setCheckReason(String checkReason) {
        this.checkReason = checkReason;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getAdvertContent() {
        return advertContent;
    }

    public void setAdvertContent(String advertContent) {
        this.advertContent = advertContent;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and ints are printed bare. A null String
        // prints as 'null' inside the quotes, so advertName null gives advertName='null', which
        // reads the same as the literal text null.
        return "FullScreenAD{" +
                "advSort=" + advSort +
                ", advertId=" + advertId +
                ", advertName='" + advertName + '\'' +
                ", posiId='" + posiId + '\'' +
                ", productType=" + productType +
                ", buildId=" + buildId +
                ", buildName='" + buildName + '\'' +
                ", advertPicUrl='" + advertPicUrl + '\'' +
                ", bigAdvertPicUrl='" + bigAdvertPicUrl + '\'' +
                ", advertUrl='" + advertUrl + '\'' +
                ", advertStatus=" + advertStatus +
                ", showStatus=" + showStatus +
                ", advertNote='" + advertNote + '\'' +
                ", compId=" + compId +
                ", checkReason='" + checkReason + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", cityId=" + cityId +
                ", productId=" + productId +
                ", advertContent='" + advertContent + '\'' +
                '}';
    }
}
