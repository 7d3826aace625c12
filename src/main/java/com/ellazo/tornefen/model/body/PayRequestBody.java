/*
 * Collects the fields of one payment request: case identifiers, recommendation ids, city and
 * WeChat-style user ids, payment type and source, a generated UUID, fee and trade strings, and
 * platform flags. Each field is exposed through a plain getter and setter. payPort and appType
 * start at 0, while every other field starts as null.
 */
package com.ellazo.tornefen.model.body;

public class PayRequestBody {

    //案例信息(楼盘 buildId、房源 houseId、小区 estateid
    private String caseId;
    /**
     * caseType is kept as a string, unlike the Integer ids declared after it, so no numeric
     * conversion happens here.
     */
    private String caseType;
    // 推荐信息
    private Integer pushLogId;
    /**
     * This is a boxed Integer, so it stays null when no recommendation applies; an unboxing read
     * such as assigning it to an int throws NullPointerException while it is null.
     */
    private Integer recomInfoId;
    /**
     * brokerArchiveId is also boxed and starts as null.
     */
    private Integer brokerArchiveId;
    //city code
    private String cityId;
    /**
     * wxId is a free string with no format check.
     */
    private String wxId;
    // 支付类型（一集悬赏不需要传）：1-看房贷款卡 2-一条红包      3-极速秒杀卡
    private String payType;
    //支付来源(一集悬赏：1)
    private String paySource;
    //随机生成uuid
    private String payUUId;
    //支付来源：1--小程序 WEAPP;2--安家H5（微商城）WEIXIN_H5;  3--腾讯视频 QQ_VIDEO 4.安家小程序（微商城）WEAPP_MALL;。。。。
    private Integer createSource;
    //web可以传，优惠券使用情况（1,2,3,5）
    private String webTradeNo;
    //订单原始价格
    private String totalFee;
    //0:安家支付 1:小程序支付&应用宝带看权益购买
    private Integer payPort = 0;
    //会员礼包id--虚拟档案+找房探针会员
    private Integer giftNum;
    //请求平台（1：安家 2：小程序 3：512装修）
    private Integer appType = 0;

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

    public Integer getPushLogId() {
        return pushLogId;
    }

    public void setPushLogId(Integer pushLogId) {
        this.pushLogId = pushLogId;
    }

    public Integer getRecomInfoId() {
        return recomInfoId;
    }

    public void setRecomInfoId(Integer recomInfoId) {
        this.recomInfoId = recomInfoId;
    }

    public Integer getBrokerArchiveId() {
        return brokerArchiveId;
    }

    public void setBrokerArchiveId(Integer brokerArchiveId) {
        this.brokerArchiveId = brokerArchiveId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPaySource() {
        return paySource;
    }

    public void setPaySource(String paySource) {
        this.paySource = paySource;
    }

    public String getPayUUId() {
        return payUUId;
    }

    public void setPayUUId(String payUUId) {
        this.payUUId = payUUId;
    }

    public Integer getCreateSource() {
        return createSource;
    }

    public void setCreateSource(Integer createSource) {
        this.createSource = createSource;
    }

    public String getWebTradeNo() {
        return webTradeNo;
    }

    public void setWebTradeNo(String webTradeNo) {
        this.webTradeNo = webTradeNo;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public Integer getPayPort() {
        return payPort;
    }

    /**
     * Accepts null, which replaces the 0 default; readers of getPayPort that unbox the result then
     * fail.
     */
    public void setPayPort(Integer payPort) {
        this.payPort = payPort;
    }

    public Integer getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(Integer giftNum) {
        this.giftNum = giftNum;
    }

    public Integer getAppType() {
        return appType;
    }

    /**
     * Accepts null, which replaces the 0 default set at the field.
     */
    public void setAppType(Integer appType) {
        this.appType = appType;
    }

}
