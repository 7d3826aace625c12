/*
 * Gift entry combining purchase bookkeeping with catalog attributes. The bookkeeping covers the
 * current count, the bought count, the consumed total and the platform type. The catalog side
 * covers id, price, name, flag, sort order and grade. Every field is private and reached only
 * through plain getters and setters with no cross-field checks. As a result, count, buyCount and
 * consumeCount move independently unless callers keep them in step.
 */
package com.ellazo.tornefen.ui.module.live.model;

public class LiveGiftModel {
    /**
     * 当前礼物购买数量
     */
    private int count;
    /**
     * 购买数量
     */
    private int buyCount = 0;
    /**
     * 消耗总数量
     */
    private int consumeCount = 0;
    /**
     * 平台类型(默认为2)
     */
    private int plateformType = 2;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public int getConsumeCount() {
        return consumeCount;
    }

    public void setConsumeCount(int consumeCount) {
        this.consumeCount = consumeCount;
    }

    public int getPlateformType() {
        return plateformType;
    }

    public void setPlateformType(int plateformType) {
        this.plateformType = plateformType;
    }

    private int giftId;           //主键
    /**
     * Stored as a binary double, so a price like 0.1 is not exact and sums of several prices can
     * drift slightly.
     */
    private double giftPrice;         //礼物金额
    private String giftName;          //礼物名称
    /**
     * A boxed Byte rather than byte, so it stays null until set. getGiftFlag can return null, and
     * unboxing that into a byte throws NullPointerException.
     */
    private Byte giftFlag;            //礼物标识
    private int seqNo;            //排序
    private int giftGrade;           //礼物等级

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public double getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(double giftPrice) {
        this.giftPrice = giftPrice;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public Byte getGiftFlag() {
        return giftFlag;
    }

    public void setGiftFlag(Byte giftFlag) {
        this.giftFlag = giftFlag;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public int getGiftGrade() {
        return giftGrade;
    }

    public void setGiftGrade(int giftGrade) {
        this.giftGrade = giftGrade;
    }
}
