/*
 * Holds one product's detail record as strings, string lists and nested objects, and derives flags
 * and display text from it. The business methods turn flag and code strings such as "1", "true" or
 * platform numbers into booleans by exact text comparison, and build display text for coupons,
 * pictures and the cover image. writeToParcel, readFromParcel and the Parcel constructor all walk
 * the fields in one fixed order, so any field that is added, removed or moved must be changed in
 * all three at once. getPictures and getShowPictures share one stored list, and getShowPictures
 * prunes that list in place.
 */
package com.ellazo.tornefen.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ellazo.tornefen.utils.Lists;
import com.ellazo.tornefen.utils.StringUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every field is a nullable reference with no default value. Flag checks in this class compare a
 * literal against the field (for example "1".equalsIgnoreCase(field)) or guard with
 * TextUtils.isEmpty, so a null field reads as false rather than throwing.
 */
public class GoodsDetail implements Parcelable {

    private String commissionRate;
    private String couponEndTime;
    /**
     * Read by hasCoupon. Null, empty and the exact text "0" all mean no coupon; any other text,
     * even "0.0", counts as having one.
     */
    private String couponInfo;
    /**
     * Not read by getShowCouponInfo. That method takes its coupon amounts from selfCoupon and
     * moneyCoupon instead.
     */
    private String couponMoney;
    private String couponShareUrl;
    private String couponStartFee;
    private String couponStartTime;
    private String itemId;
    /**
     * Stored exactly as passed to setPictures and returned as is by getPictures. getShowPictures
     * removes entries from this same list, so it must be a list that supports Iterator.remove.
     */
    private List<String> pictures;
    private List<String> detailPictures;
    private String price;
    private String shopTitle;
    private String title;
    private String volume;
    private String ticketPrice;
    /**
     * Read by hasRebatePrices. As with couponInfo, only null, empty or exactly "0" count as no
     * rebate.
     */
    private String rebatePrice;
    /**
     * Two display methods read this value. getShowPictures uses it raw as a one-item fallback,
     * while getShowGoodsCover adds an "http:" prefix when it has no scheme.
     */
    private String goodsCover;
    private String originalPrice;
    private String couponUrl;
    private String buyNum;
    private String realBuyNum;
    private String goodsMaxBuy;
    private String putawayFlag;
    private String moneyCouponId;
    /**
     * The second choice in getShowCouponInfo. It is shown only when no selfCoupon is set and its
     * parsed value is above zero.
     */
    private String moneyCoupon;
    private String spikeEndTime;
    private String perReduceNum;
    private String spikeStyle;
    private String joinNum;
    private String totalJoinNum;
    private String userTotalJoinNum;
    private String singleMaxJoinNum;
    private String desc;
    private String goodsDesc;
    /**
     * Compared with "2", "3" and "4" by isZeroPayAndJingLingGoods, isNewCustomerFirstOrderGoods
     * and isHotGroupBuyGoods. Because it is a single value, at most one of those three can be true
     * at a time.
     */
    private String currentActType;
    /**
     * The value "1" turns on the cash-ticket case in both isUseCashCoupon and getShowCouponInfo.
     * isSpecial() being true has the same effect.
     */
    private String useCommissionCashTicket;
    private String commissionCashRatio;
    /**
     * The cash-ticket amount. isUseCashCoupon only rejects null, empty or exactly "0", while
     * getShowCouponInfo requires a parsed value above zero, so a value like "0.00" can pass the
     * first check and still produce no text.
     */
    private String commissionCashMoney;
    private String commissionCash;
    private String isUseCoupon;
    private String imposeBuyType;
    private String userBuyOrderNum;
    private String userMaxBuyOrderNum;
    //商品关联信息
    private GoodsRelationInfo extendRelationInfo;
    /**
     * Carried through parcelling only. No method in this class reads it.
     */
    private String maxSpikeCodSize;
    //商品是否已被收藏真/假
    private String collectStatus;
    //是否是包邮 true，false
    private String postalFlag;
    //邮费 比如 "0E-8"
    private String postalPrice;
    //配送方式
    private String deliveryCode;
    //购买省市区的sku
    private String skuTotal;
    //外部活动编号
    private String periodCode;
    //是否计算地址的运费 0不计算，1计算 默认计算
    private String isAddressCountFreight;
    //物品来自平台 3.京东 4.京领 5.临期食品 8.新店入驻
    private String thirdPlatform;
    //第三方商品编号
    private String thirdGoodsNo;
    //配送时间
    private String deliveryDateStr;
    //发票配置信息
    private GoodsInvoice invoiceParam;
    //商品的原成本价来自京领
    private String goodsCostPrice;
    //京东商品实际的活动编号 （只有京东商品才会返回）
    private String periodId;
    //自家优惠券
    private GoodsCoupon selfCoupon;
    //是否推荐到微店 (boolean)
    private String isMicroStore;
    //商品参数
    private List<GoodsParam> goodsParam;
    private String parkEndTime;
    private String parkStartTime;
    private String supportServiceTagDesc;
    //规格参数
    private List<GoodsSpecificationsDetail> goodsSpec;
    /**
     * A single nested Parcelable, so it is written with writeParcelable. goodsSpec, by contrast,
     * is a typed list.
     */
    private GoodsSpecificationsList specList;
    //判断是否上架
    private String goodsStatus;
    private String archiveId;
    /**
     * Spelled as it stands. The parcel order and the getter/setter pair rely on this exact name,
     * and it is separate from thirdPlatform, which the platform checks read.
     */
    private String plateformType;
    private String storePitemId;
    private String storeItemId;
    private String exhibitionParkCode;
    private String brandId;
    private String exhibitionParkName;
    private String cityId;
    private String archiveName;
    private String archivePhoto;
    private String compId;
    private String categoryId;
    private String vipConfigId;
    private String saleTotal;
    private String storeId;
    private String storeName;
    private String storeType;
    private String discountAmount;
    private String microstoreDiscountType;
    private String microstoreDiscountDesc;
    private String sevenDayNoReason;
    private String lastSendTime;
    private String preStoreMoney;
    private String inShoppingCar;
    private String groupConfigId;
    //判断是否是特惠商品
    private String isHotSaleGoods;
    //判断是否封口
    private String noSeal;
    //京东海关等的说明 true，false - 大促会有个提醒用户
    private String orderRemark;
    //判断是否是乱序零元购商品商品
    private String isRandomZeroBuyGoods;
    //随机商品id
    private String randomZeroId;
    //随机零元购商品优惠金额
    private String randomZeroDiscountMoney;
    //京领商品是否是会员商品 1是 0不是
    private String isVipGoods;

    public String getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public String getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getCouponShareUrl() {
        return couponShareUrl;
    }

    public void setCouponShareUrl(String couponShareUrl) {
        this.couponShareUrl = couponShareUrl;
    }

    public String getCouponStartFee() {
        return couponStartFee;
    }

    public void setCouponStartFee(String couponStartFee) {
        this.couponStartFee = couponStartFee;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Returns the live list rather than a copy. Any change a caller makes, including the pruning
     * in getShowPictures, shows up on this object and in later parcelling.
     */
    public List<String> getPictures() {
        return pictures;
    }

    /**
     * The caller keeps a reference to the same list. Removals made later by getShowPictures are
     * therefore visible to that caller too.
     */
    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public List<String> getDetailPictures() {
        return detailPictures;
    }

    public void setDetailPictures(List<String> detailPictures) {
        this.detailPictures = detailPictures;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public void setShopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public String getRebatePrice() {
        return rebatePrice;
    }

    public void setRebatePrice(String rebatePrice) {
        this.rebatePrice = rebatePrice;
    }

    public String getGoodsCover() {
        return goodsCover;
    }

    public void setGoodsCover(String goodsCover) {
        this.goodsCover = goodsCover;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public String getRealBuyNum() {
        return realBuyNum;
    }

    public void setRealBuyNum(String realBuyNum) {
        this.realBuyNum = realBuyNum;
    }

    public String getGoodsMaxBuy() {
        return goodsMaxBuy;
    }

    public void setGoodsMaxBuy(String goodsMaxBuy) {
        this.goodsMaxBuy = goodsMaxBuy;
    }

    public String getPutawayFlag() {
        return putawayFlag;
    }

    public void setPutawayFlag(String putawayFlag) {
        this.putawayFlag = putawayFlag;
    }

    public String getMoneyCouponId() {
        return moneyCouponId;
    }

    public void setMoneyCouponId(String moneyCouponId) {
        this.moneyCouponId = moneyCouponId;
    }

    public String getMoneyCoupon() {
        return moneyCoupon;
    }

    public void setMoneyCoupon(String moneyCoupon) {
        this.moneyCoupon = moneyCoupon;
    }

    public String getSpikeEndTime() {
        return spikeEndTime;
    }

    public void setSpikeEndTime(String spikeEndTime) {
        this.spikeEndTime = spikeEndTime;
    }

    public String getPerReduceNum() {
        return perReduceNum;
    }

    public void setPerReduceNum(String perReduceNum) {
        this.perReduceNum = perReduceNum;
    }

    public String getSpikeStyle() {
        return spikeStyle;
    }

    public void setSpikeStyle(String spikeStyle) {
        this.spikeStyle = spikeStyle;
    }

    public String getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(String joinNum) {
        this.joinNum = joinNum;
    }

    public String getTotalJoinNum() {
        return totalJoinNum;
    }

    public void setTotalJoinNum(String totalJoinNum) {
        this.totalJoinNum = totalJoinNum;
    }

    public String getUserTotalJoinNum() {
        return userTotalJoinNum;
    }

    public void setUserTotalJoinNum(String userTotalJoinNum) {
        this.userTotalJoinNum = userTotalJoinNum;
    }

    public String getSingleMaxJoinNum() {
        return singleMaxJoinNum;
    }

    public void setSingleMaxJoinNum(String singleMaxJoinNum) {
        this.singleMaxJoinNum = singleMaxJoinNum;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public String getCurrentActType() {
        return currentActType;
    }

    public void setCurrentActType(String currentActType) {
        this.currentActType = currentActType;
    }

    public String getUseCommissionCashTicket() {
        return useCommissionCashTicket;
    }

    public void setUseCommissionCashTicket(String useCommissionCashTicket) {
        this.useCommissionCashTicket = useCommissionCashTicket;
    }

    public String getCommissionCashRatio() {
        return commissionCashRatio;
    }

    public void setCommissionCashRatio(String commissionCashRatio) {
        this.commissionCashRatio = commissionCashRatio;
    }

    public String getCommissionCashMoney() {
        return commissionCashMoney;
    }

    public void setCommissionCashMoney(String commissionCashMoney) {
        this.commissionCashMoney = commissionCashMoney;
    }

    public String getCommissionCash() {
        return commissionCash;
    }

    public void setCommissionCash(String commissionCash) {
        this.commissionCash = commissionCash;
    }

    public String getIsUseCoupon() {
        return isUseCoupon;
    }

    public void setIsUseCoupon(String isUseCoupon) {
        this.isUseCoupon = isUseCoupon;
    }

    public String getImposeBuyType() {
        return imposeBuyType;
    }

    public void setImposeBuyType(String imposeBuyType) {
        this.imposeBuyType = imposeBuyType;
    }

    public String getUserBuyOrderNum() {
        return userBuyOrderNum;
    }

    public void setUserBuyOrderNum(String userBuyOrderNum) {
        this.userBuyOrderNum = userBuyOrderNum;
    }

    public String getUserMaxBuyOrderNum() {
        return userMaxBuyOrderNum;
    }

    public void setUserMaxBuyOrderNum(String userMaxBuyOrderNum) {
        this.userMaxBuyOrderNum = userMaxBuyOrderNum;
    }

    public GoodsRelationInfo getExtendRelationInfo() {
        return extendRelationInfo;
    }

    public void setExtendRelationInfo(GoodsRelationInfo extendRelationInfo) {
        this.extendRelationInfo = extendRelationInfo;
    }

    public String getMaxSpikeCodSize() {
        return maxSpikeCodSize;
    }

    public void setMaxSpikeCodSize(String maxSpikeCodSize) {
        this.maxSpikeCodSize = maxSpikeCodSize;
    }

    public String getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(String collectStatus) {
        this.collectStatus = collectStatus;
    }

    public String getPostalFlag() {
        return postalFlag;
    }

    public void setPostalFlag(String postalFlag) {
        this.postalFlag = postalFlag;
    }

    public String getPostalPrice() {
        return postalPrice;
    }

    public void setPostalPrice(String postalPrice) {
        this.postalPrice = postalPrice;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public String getSkuTotal() {
        return skuTotal;
    }

    public void setSkuTotal(String skuTotal) {
        this.skuTotal = skuTotal;
    }

    public String getPeriodCode() {
        return periodCode;
    }

    public void setPeriodCode(String periodCode) {
        this.periodCode = periodCode;
    }

    public String getIsAddressCountFreight() {
        return isAddressCountFreight;
    }

    public void setIsAddressCountFreight(String isAddressCountFreight) {
        this.isAddressCountFreight = isAddressCountFreight;
    }

    public String getThirdPlatform() {
        return thirdPlatform;
    }

    public void setThirdPlatform(String thirdPlatform) {
        this.thirdPlatform = thirdPlatform;
    }

    public String getThirdGoodsNo() {
        return thirdGoodsNo;
    }

    public void setThirdGoodsNo(String thirdGoodsNo) {
        this.thirdGoodsNo = thirdGoodsNo;
    }

    public String getDeliveryDateStr() {
        return deliveryDateStr;
    }

    public void setDeliveryDateStr(String deliveryDateStr) {
        this.deliveryDateStr = deliveryDateStr;
    }

    public GoodsInvoice getInvoiceParam() {
        return invoiceParam;
    }

    public void setInvoiceParam(GoodsInvoice invoiceParam) {
        this.invoiceParam = invoiceParam;
    }

    public String getGoodsCostPrice() {
        return goodsCostPrice;
    }

    public void setGoodsCostPrice(String goodsCostPrice) {
        this.goodsCostPrice = goodsCostPrice;
    }

    public String getPeriodId() {
        return periodId;
    }

    public void setPeriodId(String periodId) {
        this.periodId = periodId;
    }

    public GoodsCoupon getSelfCoupon() {
        return selfCoupon;
    }

    public void setSelfCoupon(GoodsCoupon selfCoupon) {
        this.selfCoupon = selfCoupon;
    }

    public String getIsMicroStore() {
        return isMicroStore;
    }

    public void setIsMicroStore(String isMicroStore) {
        this.isMicroStore = isMicroStore;
    }

    /**
     * The comparison ignores case, so "true" and "TRUE" both give true. Null, "false" and "1" all
     * give false, because only the word true is accepted.
     */
    public boolean isMicroStoreGoods() {
        return "true".equalsIgnoreCase(isMicroStore);
    }

    public List<GoodsParam> getGoodsParam() {
        return goodsParam;
    }

    public void setGoodsParam(List<GoodsParam> goodsParam) {
        this.goodsParam = goodsParam;
    }

    public String getParkEndTime() {
        return parkEndTime;
    }

    public void setParkEndTime(String parkEndTime) {
        this.parkEndTime = parkEndTime;
    }

    public String getParkStartTime() {
        return parkStartTime;
    }

    public void setParkStartTime(String parkStartTime) {
        this.parkStartTime = parkStartTime;
    }

    public String getSupportServiceTagDesc() {
        return supportServiceTagDesc;
    }

    public void setSupportServiceTagDesc(String supportServiceTagDesc) {
        this.supportServiceTagDesc = supportServiceTagDesc;
    }

    public List<GoodsSpecificationsDetail> getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(List<GoodsSpecificationsDetail> goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public GoodsSpecificationsList getSpecList() {
        return specList;
    }

    public void setSpecList(GoodsSpecificationsList specList) {
        this.specList = specList;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public String getPlateformType() {
        return plateformType;
    }

    public void setPlateformType(String plateformType) {
        this.plateformType = plateformType;
    }

    public String getStorePitemId() {
        return storePitemId;
    }

    public void setStorePitemId(String storePitemId) {
        this.storePitemId = storePitemId;
    }

    public String getStoreItemId() {
        return storeItemId;
    }

    public void setStoreItemId(String storeItemId) {
        this.storeItemId = storeItemId;
    }

    public String getExhibitionParkCode() {
        return exhibitionParkCode;
    }

    public void setExhibitionParkCode(String exhibitionParkCode) {
        this.exhibitionParkCode = exhibitionParkCode;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getExhibitionParkName() {
        return exhibitionParkName;
    }

    public void setExhibitionParkName(String exhibitionParkName) {
        this.exhibitionParkName = exhibitionParkName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getArchiveName() {
        return archiveName;
    }

    public void setArchiveName(String archiveName) {
        this.archiveName = archiveName;
    }

    public String getArchivePhoto() {
        return archivePhoto;
    }

    public void setArchivePhoto(String archivePhoto) {
        this.archivePhoto = archivePhoto;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getVipConfigId() {
        return vipConfigId;
    }

    public void setVipConfigId(String vipConfigId) {
        this.vipConfigId = vipConfigId;
    }

    public String getSaleTotal() {
        return saleTotal;
    }

    public void setSaleTotal(String saleTotal) {
        this.saleTotal = saleTotal;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getMicrostoreDiscountType() {
        return microstoreDiscountType;
    }

    public void setMicrostoreDiscountType(String microstoreDiscountType) {
        this.microstoreDiscountType = microstoreDiscountType;
    }

    public String getMicrostoreDiscountDesc() {
        return microstoreDiscountDesc;
    }

    public void setMicrostoreDiscountDesc(String microstoreDiscountDesc) {
        this.microstoreDiscountDesc = microstoreDiscountDesc;
    }

    public String getSevenDayNoReason() {
        return sevenDayNoReason;
    }

    public void setSevenDayNoReason(String sevenDayNoReason) {
        this.sevenDayNoReason = sevenDayNoReason;
    }

    public String getLastSendTime() {
        return lastSendTime;
    }

    public void setLastSendTime(String lastSendTime) {
        this.lastSendTime = lastSendTime;
    }

    public String getPreStoreMoney() {
        return preStoreMoney;
    }

    public void setPreStoreMoney(String preStoreMoney) {
        this.preStoreMoney = preStoreMoney;
    }

    public String getInShoppingCar() {
        return inShoppingCar;
    }

    public void setInShoppingCar(String inShoppingCar) {
        this.inShoppingCar = inShoppingCar;
    }

    public String getGroupConfigId() {
        return groupConfigId;
    }

    public void setGroupConfigId(String groupConfigId) {
        this.groupConfigId = groupConfigId;
    }

    public String getIsHotSaleGoods() {
        return isHotSaleGoods;
    }

    public void setIsHotSaleGoods(String isHotSaleGoods) {
        this.isHotSaleGoods = isHotSaleGoods;
    }

    public String getNoSeal() {
        return noSeal;
    }

    public void setNoSeal(String noSeal) {
        this.noSeal = noSeal;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public String getIsRandomZeroBuyGoods() {
        return isRandomZeroBuyGoods;
    }

    public void setIsRandomZeroBuyGoods(String isRandomZeroBuyGoods) {
        this.isRandomZeroBuyGoods = isRandomZeroBuyGoods;
    }

    public String getRandomZeroId() {
        return randomZeroId;
    }

    public void setRandomZeroId(String randomZeroId) {
        this.randomZeroId = randomZeroId;
    }

    public String getRandomZeroDiscountMoney() {
        return randomZeroDiscountMoney;
    }

    public void setRandomZeroDiscountMoney(String randomZeroDiscountMoney) {
        this.randomZeroDiscountMoney = randomZeroDiscountMoney;
    }

    public String getIsVipGoods() {
        return isVipGoods;
    }

    public void setIsVipGoods(String isVipGoods) {
        this.isVipGoods = isVipGoods;
    }

    //-------------------- 业务逻辑 --------------------

    public String getShowCouponInfo() {
        // The "#.##" pattern keeps at most two decimals and drops trailing zeros. For example,
        // 20.0 becomes "20", 5.50 becomes "5.5", and 3.456 is rounded to two places, giving
        // "3.46".
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        // The branches are checked in priority order: this object's own coupon first, then the
        // deduction coupon, then the cash ticket, and the first match wins. The own-coupon branch
        // checks no amounts. With fullMoney "100" and couponMoney "10.00", it yields "优惠券满100减10"
        // even if moneyCoupon is also set.
        if (this.selfCoupon != null) {
            return String.format("优惠券满%s减%s",
                    decimalFormat.format(StringUtil.parseDouble(selfCoupon.getFullMoney())),
                    decimalFormat.format(StringUtil.parseDouble(selfCoupon.getCouponMoney())));
        } else if (StringUtil.parseDouble(moneyCoupon) > 0.0) {
            // Reached only when selfCoupon is null. For example, moneyCoupon "5.50" parses to 5.5
            // and gives "抵扣券减5.5".
            return String.format("抵扣券减%s", decimalFormat.format(StringUtil.parseDouble(moneyCoupon)));
        } else if (("1".equalsIgnoreCase(useCommissionCashTicket) ||
                this.isSpecial()) && StringUtil.parseDouble(commissionCashMoney)
                > 0.0) {
            // Reached only when there is no selfCoupon, moneyCoupon does not parse above zero, the
            // cash-ticket flag is "1" or isSpecial() is true, and commissionCashMoney parses above
            // zero. For example, "8.00" gives "现金券可抵¥8".
            return String.format("现金券可抵¥%s", decimalFormat.format(StringUtil.parseDouble(
                    commissionCashMoney)));
        }
        // Returns an empty string rather than null when nothing applies, so callers can test the
        // result with TextUtils.isEmpty without a null check.
        return "";
    }

    public List<String> getShowPictures() {
        // This is the stored field itself, so the removals below also change what getPictures
        // returns later.
        List<String> showPictures = getPictures();
        // Only pruned when the list has entries. A null or empty list skips straight to the cover
        // fallback.
        if (Lists.notEmpty(showPictures)) {
            // An explicit iterator is used because removing elements inside a for-each loop over
            // an ArrayList throws ConcurrentModificationException.
            Iterator<String> iterator = showPictures.iterator();
            while (iterator.hasNext()) {
                String picture = iterator.next();
                if (TextUtils.isEmpty(picture) || !picture.startsWith("http")) {
                    iterator.remove();
                }
            }
        }
        // The fallback applies both when there were no pictures and when pruning removed them all.
        // goodsCover is added raw here, without the "http:" prefix that getShowGoodsCover would
        // give it.
        if (Lists.isEmpty(showPictures) && !TextUtils.isEmpty(goodsCover)) {
            // A fresh local list is built so the returned value holds the cover. The stored
            // pictures field stays null or empty, so the next call repeats this fallback.
            showPictures = new ArrayList<>();
            showPictures.add(goodsCover);
        }
        // This can be null when pictures was null and goodsCover is empty. Callers must handle a
        // null result as well as an empty one.
        return showPictures;
    }

    /**
     * 是否有返利金额
     *
     * @return
     */
    public boolean hasRebatePrices() {
        // A plain string test, not a numeric one. "0" gives false, but "0.00" or " 0" give true.
        return !TextUtils.isEmpty(rebatePrice) && !"0".equalsIgnoreCase(rebatePrice);
    }

    /**
     * 是否有优惠券
     *
     * @return
     */
    public boolean hasCoupon() {
        // The same rule as hasRebatePrices, applied to couponInfo. Only null, empty or exactly "0"
        // give false.
        return !TextUtils.isEmpty(couponInfo) && !"0".equalsIgnoreCase(couponInfo);
    }

    /**
     * 通过后台字段判断是否拥有现金券
     *
     * @return
     */
    public boolean isUseCashCoupon() {
        // && binds after the parenthesised ||. So either the ticket flag is "1" or the product is
        // special, and in addition the cash amount must be non-empty and not exactly "0". For
        // example, flag "0", isHotSaleGoods "1" and amount "5" give true.
        return ("1".equalsIgnoreCase(useCommissionCashTicket)
                || isSpecial())
                && !TextUtils.isEmpty(commissionCashMoney) && !"0".equalsIgnoreCase(
                commissionCashMoney);
    }

    /**
     * 是否为特惠商品
     *
     * @return
     */
    public boolean isSpecial() {
        // Shared by isUseCashCoupon and getShowCouponInfo. Changing what counts as special changes
        // both the cash-ticket flag and its display text.
        return "1".equalsIgnoreCase(isHotSaleGoods);
    }

    /**
     * 是否为京领0元购，需要判断商品类型
     *
     * @return
     */
    public boolean isZeroPayAndJingLingGoods() {
        // Both parts must hold. The activity code "2" on a product whose thirdPlatform is not "4"
        // still gives false.
        return "2".equalsIgnoreCase(currentActType) && isJingLingGoods();
    }

    /**
     * 是否是新用户首次购买活动
     *
     * @return
     */
    public boolean isNewCustomerFirstOrderGoods() {
        // Exact match on the single activity code. It cannot be true together with
        // isHotGroupBuyGoods or isZeroPayAndJingLingGoods.
        return "3".equalsIgnoreCase(currentActType);
    }

    /**
     * 是否是热点拼团商品
     *
     * @return
     */
    public boolean isHotGroupBuyGoods() {
        // Exact match on code "4" of currentActType.
        return "4".equalsIgnoreCase(currentActType);
    }

    /**
     * 是否是京东商品
     *
     * @return
     */
    public boolean isJDGoods() {
        // thirdPlatform holds one value, so isJDGoods, isJingLingGoods,
        // isGoodFoodValidityPeriodGoods and isNewStoreGoods are mutually exclusive.
        return "3".equalsIgnoreCase(thirdPlatform);
    }

    /**
     * 是否是京领商品
     *
     * @return
     */
    public boolean isJingLingGoods() {
        // Also used as the first test in isZeroPayAndJingLingGoods and isMemberJingLingGoods.
        return "4".equalsIgnoreCase(thirdPlatform);
    }

    /**
     * 是否是乱序零元购商品
     *
     * @return
     */
    public boolean isRandomZeroBuy() {
        // && binds tighter than ||. The result is true when the flag is "1", or, whatever the flag
        // says, when randomZeroId is non-empty and not exactly "0". For example, flag null with id
        // "12" gives true, and flag null with id "0" gives false.
        return "1".equalsIgnoreCase(isRandomZeroBuyGoods)
                || !TextUtils.isEmpty(randomZeroId) && !"0".equalsIgnoreCase(
                randomZeroId);
    }

    /**
     * 是否是好食期临期食品
     *
     * @return
     */
    public boolean isGoodFoodValidityPeriodGoods() {
        // Exact match on code "5" of thirdPlatform.
        return "5".equalsIgnoreCase(thirdPlatform);
    }

    /**
     * 是否是京领会员商品
     *
     * @return
     */
    public boolean isMemberJingLingGoods() {
        // isVipGoods is only consulted for products on platform code "4". A "1" on any other
        // platform gives false.
        return isJingLingGoods() && "1".equalsIgnoreCase(isVipGoods);
    }

    /**
     * 是否是新店入驻自营商品
     *
     * @return
     */
    public boolean isNewStoreGoods() {
        // Uses equals instead of equalsIgnoreCase. For a digit string the result is the same, and
        // a null thirdPlatform still gives false.
        return "8".equals(thirdPlatform);
    }

    public String getShowGoodsCover() {
        return TextUtils.isEmpty(goodsCover) || goodsCover.startsWith("http")
                ? goodsCover
                : "http:" + goodsCover;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes follow the field declaration order. Readers take values by position only, so this
        // sequence must match readFromParcel and the Parcel constructor entry for entry.
        dest.writeString(this.commissionRate);
        dest.writeString(this.couponEndTime);
        dest.writeString(this.couponInfo);
        dest.writeString(this.couponMoney);
        dest.writeString(this.couponShareUrl);
        dest.writeString(this.couponStartFee);
        dest.writeString(this.couponStartTime);
        dest.writeString(this.itemId);
        // The string-list writes pair with createStringArrayList on the read side. A null list
        // reads back as null rather than as an empty list.
        dest.writeStringList(this.pictures);
        dest.writeStringList(this.detailPictures);
        dest.writeString(this.price);
        dest.writeString(this.shopTitle);
        dest.writeString(this.title);
        dest.writeString(this.volume);
        dest.writeString(this.ticketPrice);
        dest.writeString(this.rebatePrice);
        dest.writeString(this.goodsCover);
        dest.writeString(this.originalPrice);
        dest.writeString(this.couponUrl);
        dest.writeString(this.buyNum);
        dest.writeString(this.realBuyNum);
        dest.writeString(this.goodsMaxBuy);
        dest.writeString(this.putawayFlag);
        dest.writeString(this.moneyCouponId);
        dest.writeString(this.moneyCoupon);
        dest.writeString(this.spikeEndTime);
        dest.writeString(this.perReduceNum);
        dest.writeString(this.spikeStyle);
        dest.writeString(this.joinNum);
        dest.writeString(this.totalJoinNum);
        dest.writeString(this.userTotalJoinNum);
        dest.writeString(this.singleMaxJoinNum);
        dest.writeString(this.desc);
        dest.writeString(this.goodsDesc);
        dest.writeString(this.currentActType);
        dest.writeString(this.useCommissionCashTicket);
        dest.writeString(this.commissionCashRatio);
        dest.writeString(this.commissionCashMoney);
        dest.writeString(this.commissionCash);
        dest.writeString(this.isUseCoupon);
        dest.writeString(this.imposeBuyType);
        dest.writeString(this.userBuyOrderNum);
        dest.writeString(this.userMaxBuyOrderNum);
        // Nested objects are written with writeParcelable, which records the class name. Readers
        // must pass a class loader that can find that class.
        dest.writeParcelable(this.extendRelationInfo, flags);
        dest.writeString(this.maxSpikeCodSize);
        dest.writeString(this.collectStatus);
        dest.writeString(this.postalFlag);
        dest.writeString(this.postalPrice);
        dest.writeString(this.deliveryCode);
        dest.writeString(this.skuTotal);
        dest.writeString(this.periodCode);
        dest.writeString(this.isAddressCountFreight);
        dest.writeString(this.thirdPlatform);
        dest.writeString(this.thirdGoodsNo);
        dest.writeString(this.deliveryDateStr);
        dest.writeParcelable(this.invoiceParam, flags);
        dest.writeString(this.goodsCostPrice);
        dest.writeString(this.periodId);
        // selfCoupon survives parcelling, so getShowCouponInfo gives the same text before and
        // after an object is passed between components.
        dest.writeParcelable(this.selfCoupon, flags);
        dest.writeString(this.isMicroStore);
        // writeTypedList writes no class name. The matching read must use GoodsParam.CREATOR
        // directly.
        dest.writeTypedList(this.goodsParam);
        dest.writeString(this.parkEndTime);
        dest.writeString(this.parkStartTime);
        dest.writeString(this.supportServiceTagDesc);
        // This pairs with createTypedArrayList(GoodsSpecificationsDetail.CREATOR) at the same
        // position on the read side.
        dest.writeTypedList(this.goodsSpec);
        dest.writeParcelable(this.specList, flags);
        dest.writeString(this.goodsStatus);
        dest.writeString(this.archiveId);
        dest.writeString(this.plateformType);
        dest.writeString(this.storePitemId);
        dest.writeString(this.storeItemId);
        dest.writeString(this.exhibitionParkCode);
        dest.writeString(this.brandId);
        dest.writeString(this.exhibitionParkName);
        dest.writeString(this.cityId);
        dest.writeString(this.archiveName);
        dest.writeString(this.archivePhoto);
        dest.writeString(this.compId);
        dest.writeString(this.categoryId);
        dest.writeString(this.vipConfigId);
        dest.writeString(this.saleTotal);
        dest.writeString(this.storeId);
        dest.writeString(this.storeName);
        dest.writeString(this.storeType);
        dest.writeString(this.discountAmount);
        dest.writeString(this.microstoreDiscountType);
        dest.writeString(this.microstoreDiscountDesc);
        dest.writeString(this.sevenDayNoReason);
        dest.writeString(this.lastSendTime);
        dest.writeString(this.preStoreMoney);
        dest.writeString(this.inShoppingCar);
        dest.writeString(this.groupConfigId);
        dest.writeString(this.isHotSaleGoods);
        dest.writeString(this.noSeal);
        dest.writeString(this.orderRemark);
        dest.writeString(this.isRandomZeroBuyGoods);
        dest.writeString(this.randomZeroId);
        dest.writeString(this.randomZeroDiscountMoney);
        // This is the last write. Readers stop after isVipGoods, so any new field must be appended
        // in the same place in all three lists.
        dest.writeString(this.isVipGoods);
    }

    /**
     * Refills an existing instance from a parcel and overwrites every field. It is not used by
     * CREATOR, which goes through the constructor, so it must be kept in step with the
     * constructor's read order separately.
     */
    public void readFromParcel(Parcel source) {
        this.commissionRate = source.readString();
        this.couponEndTime = source.readString();
        this.couponInfo = source.readString();
        this.couponMoney = source.readString();
        this.couponShareUrl = source.readString();
        this.couponStartFee = source.readString();
        this.couponStartTime = source.readString();
        this.itemId = source.readString();
        // createStringArrayList returns an ArrayList, so getShowPictures can remove entries from
        // the restored pictures list.
        this.pictures = source.createStringArrayList();
        this.detailPictures = source.createStringArrayList();
        this.price = source.readString();
        this.shopTitle = source.readString();
        this.title = source.readString();
        this.volume = source.readString();
        this.ticketPrice = source.readString();
        this.rebatePrice = source.readString();
        this.goodsCover = source.readString();
        this.originalPrice = source.readString();
        this.couponUrl = source.readString();
        this.buyNum = source.readString();
        this.realBuyNum = source.readString();
        this.goodsMaxBuy = source.readString();
        this.putawayFlag = source.readString();
        this.moneyCouponId = source.readString();
        this.moneyCoupon = source.readString();
        this.spikeEndTime = source.readString();
        this.perReduceNum = source.readString();
        this.spikeStyle = source.readString();
        this.joinNum = source.readString();
        this.totalJoinNum = source.readString();
        this.userTotalJoinNum = source.readString();
        this.singleMaxJoinNum = source.readString();
        this.desc = source.readString();
        this.goodsDesc = source.readString();
        this.currentActType = source.readString();
        this.useCommissionCashTicket = source.readString();
        this.commissionCashRatio = source.readString();
        this.commissionCashMoney = source.readString();
        this.commissionCash = source.readString();
        this.isUseCoupon = source.readString();
        this.imposeBuyType = source.readString();
        this.userBuyOrderNum = source.readString();
        this.userMaxBuyOrderNum = source.readString();
        // The class loader of the nested type is passed so readParcelable can resolve the class
        // name that writeParcelable recorded.
        this.extendRelationInfo = source.readParcelable(GoodsRelationInfo.class.getClassLoader());
        this.maxSpikeCodSize = source.readString();
        this.collectStatus = source.readString();
        this.postalFlag = source.readString();
        this.postalPrice = source.readString();
        this.deliveryCode = source.readString();
        this.skuTotal = source.readString();
        this.periodCode = source.readString();
        this.isAddressCountFreight = source.readString();
        this.thirdPlatform = source.readString();
        this.thirdGoodsNo = source.readString();
        this.deliveryDateStr = source.readString();
        this.invoiceParam = source.readParcelable(GoodsInvoice.class.getClassLoader());
        this.goodsCostPrice = source.readString();
        this.periodId = source.readString();
        this.selfCoupon = source.readParcelable(GoodsCoupon.class.getClassLoader());
        this.isMicroStore = source.readString();
        // The creator given here must be for the same type that writeTypedList wrote at this
        // position, or the remaining fields shift.
        this.goodsParam = source.createTypedArrayList(GoodsParam.CREATOR);
        this.parkEndTime = source.readString();
        this.parkStartTime = source.readString();
        this.supportServiceTagDesc = source.readString();
        this.goodsSpec = source.createTypedArrayList(GoodsSpecificationsDetail.CREATOR);
        this.specList = source.readParcelable(GoodsSpecificationsList.class.getClassLoader());
        this.goodsStatus = source.readString();
        this.archiveId = source.readString();
        this.plateformType = source.readString();
        this.storePitemId = source.readString();
        this.storeItemId = source.readString();
        this.exhibitionParkCode = source.readString();
        this.brandId = source.readString();
        this.exhibitionParkName = source.readString();
        this.cityId = source.readString();
        this.archiveName = source.readString();
        this.archivePhoto = source.readString();
        this.compId = source.readString();
        this.categoryId = source.readString();
        this.vipConfigId = source.readString();
        this.saleTotal = source.readString();
        this.storeId = source.readString();
        this.storeName = source.readString();
        this.storeType = source.readString();
        this.discountAmount = source.readString();
        this.microstoreDiscountType = source.readString();
        this.microstoreDiscountDesc = source.readString();
        this.sevenDayNoReason = source.readString();
        this.lastSendTime = source.readString();
        this.preStoreMoney = source.readString();
        this.inShoppingCar = source.readString();
        this.groupConfigId = source.readString();
        this.isHotSaleGoods = source.readString();
        this.noSeal = source.readString();
        this.orderRemark = source.readString();
        this.isRandomZeroBuyGoods = source.readString();
        this.randomZeroId = source.readString();
        this.randomZeroDiscountMoney = source.readString();
        // This is the final read, matching the last write of isVipGoods.
        this.isVipGoods = source.readString();
    }

    /**
     * Leaves every field null. The flag methods handle that state and report false, and
     * getShowCouponInfo returns "" unless StringUtil.parseDouble says otherwise.
     */
    public GoodsDetail() {
    }

    /**
     * Used by CREATOR to rebuild an object. Its reads must follow writeToParcel exactly, in the
     * same order as readFromParcel.
     */
    protected GoodsDetail(Parcel in) {
        // The first read corresponds to the first write in writeToParcel. A missing or extra read
        // anywhere shifts every later field onto the wrong value.
        this.commissionRate = in.readString();
        this.couponEndTime = in.readString();
        this.couponInfo = in.readString();
        this.couponMoney = in.readString();
        this.couponShareUrl = in.readString();
        this.couponStartFee = in.readString();
        this.couponStartTime = in.readString();
        this.itemId = in.readString();
        this.pictures = in.createStringArrayList();
        this.detailPictures = in.createStringArrayList();
        this.price = in.readString();
        this.shopTitle = in.readString();
        this.title = in.readString();
        this.volume = in.readString();
        this.ticketPrice = in.readString();
        this.rebatePrice = in.readString();
        this.goodsCover = in.readString();
        this.originalPrice = in.readString();
        this.couponUrl = in.readString();
        this.buyNum = in.readString();
        this.realBuyNum = in.readString();
        this.goodsMaxBuy = in.readString();
        this.putawayFlag = in.readString();
        this.moneyCouponId = in.readString();
        this.moneyCoupon = in.readString();
        this.spikeEndTime = in.readString();
        this.perReduceNum = in.readString();
        this.spikeStyle = in.readString();
        this.joinNum = in.readString();
        this.totalJoinNum = in.readString();
        this.userTotalJoinNum = in.readString();
        this.singleMaxJoinNum = in.readString();
        this.desc = in.readString();
        this.goodsDesc = in.readString();
        this.currentActType = in.readString();
        this.useCommissionCashTicket = in.readString();
        this.commissionCashRatio = in.readString();
        this.commissionCashMoney = in.readString();
        this.commissionCash = in.readString();
        this.isUseCoupon = in.readString();
        this.imposeBuyType = in.readString();
        this.userBuyOrderNum = in.readString();
        this.userMaxBuyOrderNum = in.readString();
        // The read order here, string then parcelable, mirrors the write sequence around
        // extendRelationInfo.
        this.extendRelationInfo = in.readParcelable(GoodsRelationInfo.class.getClassLoader());
        this.maxSpikeCodSize = in.readString();
        this.collectStatus = in.readString();
        this.postalFlag = in.readString();
        this.postalPrice = in.readString();
        this.deliveryCode = in.readString();
        this.skuTotal = in.readString();
        this.periodCode = in.readString();
        this.isAddressCountFreight = in.readString();
        this.thirdPlatform = in.readString();
        this.thirdGoodsNo = in.readString();
        this.deliveryDateStr = in.readString();
        this.invoiceParam = in.readParcelable(GoodsInvoice.class.getClassLoader());
        this.goodsCostPrice = in.readString();
        this.periodId = in.readString();
        this.selfCoupon = in.readParcelable(GoodsCoupon.class.getClassLoader());
        this.isMicroStore = in.readString();
        this.goodsParam = in.createTypedArrayList(GoodsParam.CREATOR);
        this.parkEndTime = in.readString();
        this.parkStartTime = in.readString();
        this.supportServiceTagDesc = in.readString();
        // This typed-list read sits between supportServiceTagDesc and specList, exactly as
        // written.
        this.goodsSpec = in.createTypedArrayList(GoodsSpecificationsDetail.CREATOR);
        this.specList = in.readParcelable(GoodsSpecificationsList.class.getClassLoader());
        this.goodsStatus = in.readString();
        this.archiveId = in.readString();
        this.plateformType = in.readString();
        this.storePitemId = in.readString();
        this.storeItemId = in.readString();
        this.exhibitionParkCode = in.readString();
        this.brandId = in.readString();
        this.exhibitionParkName = in.readString();
        this.cityId = in.readString();
        this.archiveName = in.readString();
        this.archivePhoto = in.readString();
        this.compId = in.readString();
        this.categoryId = in.readString();
        this.vipConfigId = in.readString();
        this.saleTotal = in.readString();
        this.storeId = in.readString();
        this.storeName = in.readString();
        this.storeType = in.readString();
        this.discountAmount = in.readString();
        this.microstoreDiscountType = in.readString();
        this.microstoreDiscountDesc = in.readString();
        this.sevenDayNoReason = in.readString();
        this.lastSendTime = in.readString();
        this.preStoreMoney = in.readString();
        this.inShoppingCar = in.readString();
        this.groupConfigId = in.readString();
        this.isHotSaleGoods = in.readString();
        this.noSeal = in.readString();
        this.orderRemark = in.readString();
        this.isRandomZeroBuyGoods = in.readString();
        this.randomZeroId = in.readString();
        this.randomZeroDiscountMoney = in.readString();
        this.isVipGoods = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild GoodsDetail objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<GoodsDetail> CREATOR = new Parcelable.Creator<GoodsDetail>() {
        @Override
        public GoodsDetail createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which performs the positional reads.
            return new GoodsDetail(source);
        }

        @Override
        public GoodsDetail[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework then fills in.
            return new GoodsDetail[size];
        }
    };
}
