/*
 * Holds one goods record and its nested spec, parameter and service-tag data as plain String and
 * List fields, and lets the whole tree travel through an Android Parcel. Each class writes its
 * fields in a fixed sequence in writeToParcel, and reads them back in that same sequence in two
 * places: its protected Parcel constructor, which the static CREATOR calls, and its public
 * readFromParcel. Nested beans are written by their own writeToParcel and rebuilt through their
 * own CREATOR. The outer record therefore depends on every inner class keeping its write and read
 * sequences in step. No field is parsed, checked or derived here; values pass through exactly as
 * given.
 */
package com.ellazo.tornefen.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level record. Apart from getters and setters, its only logic is the Parcelable round trip.
 * The layout of that round trip is set by the order of the writes in writeToParcel, not by the
 * order in which the fields are declared below.
 */
public class JingLingGoodsInfo implements Parcelable {

    /**
     * Every scalar field is a String, including the ones that hold prices, counts and times.
     * Whatever text is supplied is kept as is, and any numeric use must parse it elsewhere. A null
     * value is written by writeString and comes back from readString as null.
     */
    private String id;
    private String goodsTitle;
    private String goodsPrice;
    private String saleTotal;
    private String goodsOriginalPrice;
    private String goodsNo;
    private String skuTotal;
    private String userBuyOrderNum;
    private String userMaxBuyOrderNum;
    private String collectStatus;
    private String goodsValidStatus;
    private String parkEndTime;
    private String parkStartTime;
    private String goodsStatus;
    private String exhibitionParkId;
    private String exhibitionParkCode;
    private String exhibitionParkName;
    private String insurance;
    private String supportServiceTagDesc;
    /**
     * A single nested object rather than a list. It is written with writeParcelable, which records
     * its class name so that readParcelable can find SpecListBean.CREATOR. A null value comes back
     * as null.
     */
    private SpecListBean specList;
    private String archiveId;
    private String plateformType;
    private String brandName;
    private String brandId;
    private String brandLogo;
    private String cityId;
    private String archiveName;
    private String categoryId;
    private String archivePhoto;
    private String compId;
    private String storeId;
    private String storeType;
    private String sevenDayNoReason;
    private String lastSendTime;
    private String hotFlag;
    private String isHotSaleGoods;
    private String isVipGoods;
    /**
     * Lists of nested beans go through writeTypedList and createTypedArrayList. After a round
     * trip, a null list is read back as null and an empty list as an empty ArrayList, so the two
     * cases stay distinct.
     */
    private List<GoodsParamBean> goodsParam;
    /**
     * String lists use writeStringList and createStringArrayList. On reading they become new
     * ArrayList instances, so whatever List implementation was passed to the setter is not kept
     * across a Parcel.
     */
    private List<String> goodsHeadPic;
    private List<String> goodsDetailPic;
    private List<GoodsSpecBean> goodsSpec;
    /**
     * This list is separate from the top-level insurance and lastSendTime fields. Each tag bean
     * has its own fields with those names, and nothing in this class copies values between them.
     */
    private List<NewSupportServiceTagBean> newSupportServiceTag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getSaleTotal() {
        return saleTotal;
    }

    public void setSaleTotal(String saleTotal) {
        this.saleTotal = saleTotal;
    }

    public String getGoodsOriginalPrice() {
        return goodsOriginalPrice;
    }

    public void setGoodsOriginalPrice(String goodsOriginalPrice) {
        this.goodsOriginalPrice = goodsOriginalPrice;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public String getSkuTotal() {
        return skuTotal;
    }

    public void setSkuTotal(String skuTotal) {
        this.skuTotal = skuTotal;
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

    public String getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(String collectStatus) {
        this.collectStatus = collectStatus;
    }

    public String getGoodsValidStatus() {
        return goodsValidStatus;
    }

    public void setGoodsValidStatus(String goodsValidStatus) {
        this.goodsValidStatus = goodsValidStatus;
    }

    /**
     * The list getters and setters hand out and store the same list object. A change a caller
     * makes to a returned list therefore shows up in this record and in anything written to a
     * Parcel afterwards.
     */
    public List<GoodsParamBean> getGoodsParam() {
        return goodsParam;
    }

    public void setGoodsParam(List<GoodsParamBean> goodsParam) {
        this.goodsParam = goodsParam;
    }

    public List<String> getGoodsHeadPic() {
        return goodsHeadPic;
    }

    public void setGoodsHeadPic(List<String> goodsHeadPic) {
        this.goodsHeadPic = goodsHeadPic;
    }

    public List<String> getGoodsDetailPic() {
        return goodsDetailPic;
    }

    public void setGoodsDetailPic(List<String> goodsDetailPic) {
        this.goodsDetailPic = goodsDetailPic;
    }

    public List<GoodsSpecBean> getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(List<GoodsSpecBean> goodsSpec) {
        this.goodsSpec = goodsSpec;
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

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getExhibitionParkId() {
        return exhibitionParkId;
    }

    public void setExhibitionParkId(String exhibitionParkId) {
        this.exhibitionParkId = exhibitionParkId;
    }

    public String getExhibitionParkCode() {
        return exhibitionParkCode;
    }

    public void setExhibitionParkCode(String exhibitionParkCode) {
        this.exhibitionParkCode = exhibitionParkCode;
    }

    public String getExhibitionParkName() {
        return exhibitionParkName;
    }

    public void setExhibitionParkName(String exhibitionParkName) {
        this.exhibitionParkName = exhibitionParkName;
    }

    public List<NewSupportServiceTagBean> getNewSupportServiceTag() {
        return newSupportServiceTag;
    }

    public void setNewSupportServiceTag(List<NewSupportServiceTagBean> newSupportServiceTag) {
        this.newSupportServiceTag = newSupportServiceTag;
    }

    public String getInsurance() {
        return insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public String getSupportServiceTagDesc() {
        return supportServiceTagDesc;
    }

    public void setSupportServiceTagDesc(String supportServiceTagDesc) {
        this.supportServiceTagDesc = supportServiceTagDesc;
    }

    /**
     * Returns the nested object itself, not a copy, so setters called on it change this record.
     */
    public SpecListBean getSpecList() {
        return specList;
    }

    public void setSpecList(SpecListBean specList) {
        this.specList = specList;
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

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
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

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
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

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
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

    public String getHotFlag() {
        return hotFlag;
    }

    public void setHotFlag(String hotFlag) {
        this.hotFlag = hotFlag;
    }

    public String getIsHotSaleGoods() {
        return isHotSaleGoods;
    }

    public void setIsHotSaleGoods(String isHotSaleGoods) {
        this.isHotSaleGoods = isHotSaleGoods;
    }

    public String getIsVipGoods() {
        return isVipGoods;
    }

    public void setIsVipGoods(String isVipGoods) {
        this.isVipGoods = isVipGoods;
    }

    /**
     * Returning 0 declares that no field holds a file descriptor. Every field here is a String, a
     * List or a nested bean whose own describeContents also returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeString stores the length followed by the characters, or a null marker. One
        // misplaced read would therefore consume another field's data and shift all the values
        // after it.
        dest.writeString(this.id);
        dest.writeString(this.goodsTitle);
        dest.writeString(this.goodsPrice);
        dest.writeString(this.saleTotal);
        dest.writeString(this.goodsOriginalPrice);
        dest.writeString(this.goodsNo);
        dest.writeString(this.skuTotal);
        dest.writeString(this.userBuyOrderNum);
        dest.writeString(this.userMaxBuyOrderNum);
        dest.writeString(this.collectStatus);
        dest.writeString(this.goodsValidStatus);
        // writeTypedList stores the element count, or -1 for a null list. It then stores, for each
        // element, a presence flag followed by that element's own writeToParcel output. A
        // two-element goodsParam thus adds a count of 2 and then two flagged name/value string
        // pairs.
        dest.writeTypedList(this.goodsParam);
        // The head and detail picture lists are written one after the other with the same method.
        // Swapping these two lines on only the write or only the read side would exchange their
        // contents without any error.
        dest.writeStringList(this.goodsHeadPic);
        dest.writeStringList(this.goodsDetailPic);
        dest.writeTypedList(this.goodsSpec);
        dest.writeString(this.parkEndTime);
        dest.writeString(this.parkStartTime);
        dest.writeString(this.goodsStatus);
        dest.writeString(this.exhibitionParkId);
        dest.writeString(this.exhibitionParkCode);
        dest.writeString(this.exhibitionParkName);
        dest.writeTypedList(this.newSupportServiceTag);
        dest.writeString(this.insurance);
        dest.writeString(this.supportServiceTagDesc);
        // flags is passed on unchanged, so the nested SpecListBean is written under the same flags
        // as this record.
        dest.writeParcelable(this.specList, flags);
        dest.writeString(this.archiveId);
        dest.writeString(this.plateformType);
        dest.writeString(this.brandName);
        dest.writeString(this.brandId);
        dest.writeString(this.brandLogo);
        dest.writeString(this.cityId);
        dest.writeString(this.archiveName);
        dest.writeString(this.categoryId);
        dest.writeString(this.archivePhoto);
        dest.writeString(this.compId);
        dest.writeString(this.storeId);
        dest.writeString(this.storeType);
        dest.writeString(this.sevenDayNoReason);
        dest.writeString(this.lastSendTime);
        dest.writeString(this.hotFlag);
        dest.writeString(this.isHotSaleGoods);
        dest.writeString(this.isVipGoods);
    }

    /**
     * Refills an already constructed instance from a Parcel positioned at the start of this
     * record's data, overwriting every field. Its body matches the Parcel constructor line for
     * line, so any change to the write order must be made in writeToParcel, here and in the
     * constructor together.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.goodsTitle = source.readString();
        this.goodsPrice = source.readString();
        this.saleTotal = source.readString();
        this.goodsOriginalPrice = source.readString();
        this.goodsNo = source.readString();
        this.skuTotal = source.readString();
        this.userBuyOrderNum = source.readString();
        this.userMaxBuyOrderNum = source.readString();
        this.collectStatus = source.readString();
        this.goodsValidStatus = source.readString();
        // GoodsParamBean.CREATOR is required because createTypedArrayList builds each element
        // itself. The count written by writeTypedList decides how many elements are read, and -1
        // yields null.
        this.goodsParam = source.createTypedArrayList(GoodsParamBean.CREATOR);
        this.goodsHeadPic = source.createStringArrayList();
        this.goodsDetailPic = source.createStringArrayList();
        this.goodsSpec = source.createTypedArrayList(GoodsSpecBean.CREATOR);
        this.parkEndTime = source.readString();
        this.parkStartTime = source.readString();
        this.goodsStatus = source.readString();
        this.exhibitionParkId = source.readString();
        this.exhibitionParkCode = source.readString();
        this.exhibitionParkName = source.readString();
        this.newSupportServiceTag = source.createTypedArrayList(NewSupportServiceTagBean.CREATOR);
        this.insurance = source.readString();
        this.supportServiceTagDesc = source.readString();
        // readParcelable is given the class loader of SpecListBean so it can resolve the class
        // name that writeParcelable stored. This read has to come right after
        // supportServiceTagDesc, matching its position on the write side.
        this.specList = source.readParcelable(SpecListBean.class.getClassLoader());
        this.archiveId = source.readString();
        this.plateformType = source.readString();
        this.brandName = source.readString();
        this.brandId = source.readString();
        this.brandLogo = source.readString();
        this.cityId = source.readString();
        this.archiveName = source.readString();
        this.categoryId = source.readString();
        this.archivePhoto = source.readString();
        this.compId = source.readString();
        this.storeId = source.readString();
        this.storeType = source.readString();
        this.sevenDayNoReason = source.readString();
        this.lastSendTime = source.readString();
        this.hotFlag = source.readString();
        this.isHotSaleGoods = source.readString();
        this.isVipGoods = source.readString();
    }

    /**
     * The no-argument constructor leaves every field null; the record is then filled through the
     * setters.
     */
    public JingLingGoodsInfo() {
    }

    /**
     * Called by CREATOR.createFromParcel. It reads all 42 fields in writeToParcel's order, which
     * is the same order readFromParcel uses.
     */
    protected JingLingGoodsInfo(Parcel in) {
        this.id = in.readString();
        this.goodsTitle = in.readString();
        this.goodsPrice = in.readString();
        this.saleTotal = in.readString();
        this.goodsOriginalPrice = in.readString();
        this.goodsNo = in.readString();
        this.skuTotal = in.readString();
        this.userBuyOrderNum = in.readString();
        this.userMaxBuyOrderNum = in.readString();
        this.collectStatus = in.readString();
        this.goodsValidStatus = in.readString();
        this.goodsParam = in.createTypedArrayList(GoodsParamBean.CREATOR);
        this.goodsHeadPic = in.createStringArrayList();
        this.goodsDetailPic = in.createStringArrayList();
        this.goodsSpec = in.createTypedArrayList(GoodsSpecBean.CREATOR);
        this.parkEndTime = in.readString();
        this.parkStartTime = in.readString();
        this.goodsStatus = in.readString();
        this.exhibitionParkId = in.readString();
        this.exhibitionParkCode = in.readString();
        this.exhibitionParkName = in.readString();
        this.newSupportServiceTag = in.createTypedArrayList(NewSupportServiceTagBean.CREATOR);
        this.insurance = in.readString();
        this.supportServiceTagDesc = in.readString();
        this.specList = in.readParcelable(SpecListBean.class.getClassLoader());
        this.archiveId = in.readString();
        this.plateformType = in.readString();
        this.brandName = in.readString();
        this.brandId = in.readString();
        this.brandLogo = in.readString();
        this.cityId = in.readString();
        this.archiveName = in.readString();
        this.categoryId = in.readString();
        this.archivePhoto = in.readString();
        this.compId = in.readString();
        this.storeId = in.readString();
        this.storeType = in.readString();
        this.sevenDayNoReason = in.readString();
        this.lastSendTime = in.readString();
        this.hotFlag = in.readString();
        this.isHotSaleGoods = in.readString();
        this.isVipGoods = in.readString();
    }

    /**
     * Parcel rebuilds this class through this public static field. createFromParcel delegates to
     * the protected constructor.
     */
    public static final Creator<JingLingGoodsInfo> CREATOR = new Creator<JingLingGoodsInfo>() {
        @Override
        public JingLingGoodsInfo createFromParcel(Parcel source) {
            return new JingLingGoodsInfo(source);
        }

        @Override
        public JingLingGoodsInfo[] newArray(int size) {
            // newArray only allocates an array of the requested size; every slot starts as null.
            return new JingLingGoodsInfo[size];
        }
    };

    /**
     * One goods parameter held as a name/value pair and written as exactly two strings, name
     * first. For a pair with name "color" and value "red", writeToParcel emits "color" and then
     * "red". Swapping the two reads would give a name of "red".
     */
    public static class GoodsParamBean implements Parcelable {

        private String exTattributeName;
        private String exTattributeValue;

        public String getExTattributeName() {
            return exTattributeName;
        }

        public void setExTattributeName(String exTattributeName) {
            this.exTattributeName = exTattributeName;
        }

        public String getExTattributeValue() {
            return exTattributeValue;
        }

        public void setExTattributeValue(String exTattributeValue) {
            this.exTattributeValue = exTattributeValue;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.exTattributeName);
            dest.writeString(this.exTattributeValue);
        }

        /**
         * Overwrites both fields of an existing instance, reading in the same order the
         * constructor below uses.
         */
        public void readFromParcel(Parcel source) {
            this.exTattributeName = source.readString();
            this.exTattributeValue = source.readString();
        }

        public GoodsParamBean() {
        }

        /**
         * Reached through CREATOR when the outer record's goodsParam list is read; it consumes
         * exactly two strings.
         */
        protected GoodsParamBean(Parcel in) {
            this.exTattributeName = in.readString();
            this.exTattributeValue = in.readString();
        }

        /**
         * The outer class refers to this field in createTypedArrayList, so renaming or removing it
         * breaks reading of goodsParam.
         */
        public static final Parcelable.Creator<GoodsParamBean> CREATOR = new Parcelable.Creator<GoodsParamBean>() {
            @Override
            public GoodsParamBean createFromParcel(Parcel source) {
                return new GoodsParamBean(source);
            }

            @Override
            public GoodsParamBean[] newArray(int size) {
                return new GoodsParamBean[size];
            }
        };
    }

    /**
     * One spec entry: names, stock, several price strings and its images. All values are kept as
     * strings, with no arithmetic between the price and profit fields.
     */
    public static class GoodsSpecBean implements Parcelable {

        private String goodsId;
        private String specName1;
        private String specName2;
        private String inventory;
        private String originalPrice;
        private String goodsCostPrice;
        /**
         * This goodsPrice is independent of the outer record's goodsPrice; nothing here keeps the
         * two equal.
         */
        private String goodsPrice;
        /**
         * A single String here, whereas the outer record's goodsSpec is a list of these beans.
         */
        private String goodsSpec;
        private String profit;
        private String commissionCashMoney;
        /**
         * goodsSpecImage is declared last, but it is written fifth, right after inventory. Both
         * readers follow the write position, not the declaration order.
         */
        private List<String> goodsSpecImage;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getSpecName1() {
            return specName1;
        }

        public void setSpecName1(String specName1) {
            this.specName1 = specName1;
        }

        public String getSpecName2() {
            return specName2;
        }

        public void setSpecName2(String specName2) {
            this.specName2 = specName2;
        }

        public String getInventory() {
            return inventory;
        }

        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        public List<String> getGoodsSpecImage() {
            return goodsSpecImage;
        }

        public void setGoodsSpecImage(List<String> goodsSpecImage) {
            this.goodsSpecImage = goodsSpecImage;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getGoodsCostPrice() {
            return goodsCostPrice;
        }

        public void setGoodsCostPrice(String goodsCostPrice) {
            this.goodsCostPrice = goodsCostPrice;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getGoodsSpec() {
            return goodsSpec;
        }

        public void setGoodsSpec(String goodsSpec) {
            this.goodsSpec = goodsSpec;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public String getCommissionCashMoney() {
            return commissionCashMoney;
        }

        public void setCommissionCashMoney(String commissionCashMoney) {
            this.commissionCashMoney = commissionCashMoney;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.goodsId);
            dest.writeString(this.specName1);
            dest.writeString(this.specName2);
            dest.writeString(this.inventory);
            // The string list sits between inventory and originalPrice in the stream. Moving this
            // write without moving both matching reads would make originalPrice read list bytes as
            // a string.
            dest.writeStringList(this.goodsSpecImage);
            dest.writeString(this.originalPrice);
            dest.writeString(this.goodsCostPrice);
            dest.writeString(this.goodsPrice);
            dest.writeString(this.goodsSpec);
            dest.writeString(this.profit);
            dest.writeString(this.commissionCashMoney);
        }

        /**
         * Mirrors the constructor below: eleven values, with the image list read fifth.
         */
        public void readFromParcel(Parcel source) {
            this.goodsId = source.readString();
            this.specName1 = source.readString();
            this.specName2 = source.readString();
            this.inventory = source.readString();
            this.goodsSpecImage = source.createStringArrayList();
            this.originalPrice = source.readString();
            this.goodsCostPrice = source.readString();
            this.goodsPrice = source.readString();
            this.goodsSpec = source.readString();
            this.profit = source.readString();
            this.commissionCashMoney = source.readString();
        }

        public GoodsSpecBean() {
        }

        /**
         * Reached through CREATOR while the outer goodsSpec list is read, once for each non-null
         * element.
         */
        protected GoodsSpecBean(Parcel in) {
            this.goodsId = in.readString();
            this.specName1 = in.readString();
            this.specName2 = in.readString();
            this.inventory = in.readString();
            this.goodsSpecImage = in.createStringArrayList();
            this.originalPrice = in.readString();
            this.goodsCostPrice = in.readString();
            this.goodsPrice = in.readString();
            this.goodsSpec = in.readString();
            this.profit = in.readString();
            this.commissionCashMoney = in.readString();
        }

        /**
         * The outer class uses this field in createTypedArrayList for goodsSpec.
         */
        public static final Parcelable.Creator<GoodsSpecBean> CREATOR = new Parcelable.Creator<GoodsSpecBean>() {
            @Override
            public GoodsSpecBean createFromParcel(Parcel source) {
                return new GoodsSpecBean(source);
            }

            @Override
            public GoodsSpecBean[] newArray(int size) {
                return new GoodsSpecBean[size];
            }
        };
    }

    /**
     * A set of service-tag values, each a String. Each element of the outer newSupportServiceTag
     * list adds six strings to the stream.
     */
    public static class NewSupportServiceTagBean implements Parcelable {

        private String preSale;
        /**
         * Separate from the outer record's insurance field; the two can hold different values.
         */
        private String insurance;
        private String exchangeGood;
        private String support7dayReturn;
        private String springActivity;
        private String lastSendTime;

        public String getPreSale() {
            return preSale;
        }

        public void setPreSale(String preSale) {
            this.preSale = preSale;
        }

        public String getInsurance() {
            return insurance;
        }

        public void setInsurance(String insurance) {
            this.insurance = insurance;
        }

        public String getExchangeGood() {
            return exchangeGood;
        }

        public void setExchangeGood(String exchangeGood) {
            this.exchangeGood = exchangeGood;
        }

        public String getSupport7dayReturn() {
            return support7dayReturn;
        }

        public void setSupport7dayReturn(String support7dayReturn) {
            this.support7dayReturn = support7dayReturn;
        }

        public String getSpringActivity() {
            return springActivity;
        }

        public void setSpringActivity(String springActivity) {
            this.springActivity = springActivity;
        }

        public String getLastSendTime() {
            return lastSendTime;
        }

        public void setLastSendTime(String lastSendTime) {
            this.lastSendTime = lastSendTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order here matches the declaration order, and both readers follow it.
            dest.writeString(this.preSale);
            dest.writeString(this.insurance);
            dest.writeString(this.exchangeGood);
            dest.writeString(this.support7dayReturn);
            dest.writeString(this.springActivity);
            dest.writeString(this.lastSendTime);
        }

        /**
         * Overwrites all six fields, in the same order as writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.preSale = source.readString();
            this.insurance = source.readString();
            this.exchangeGood = source.readString();
            this.support7dayReturn = source.readString();
            this.springActivity = source.readString();
            this.lastSendTime = source.readString();
        }

        public NewSupportServiceTagBean() {
        }

        /**
         * Called through CREATOR for each present element of the outer tag list.
         */
        protected NewSupportServiceTagBean(Parcel in) {
            this.preSale = in.readString();
            this.insurance = in.readString();
            this.exchangeGood = in.readString();
            this.support7dayReturn = in.readString();
            this.springActivity = in.readString();
            this.lastSendTime = in.readString();
        }

        /**
         * The outer class uses this field in createTypedArrayList for newSupportServiceTag.
         */
        public static final Parcelable.Creator<NewSupportServiceTagBean> CREATOR = new Parcelable.Creator<NewSupportServiceTagBean>() {
            @Override
            public NewSupportServiceTagBean createFromParcel(Parcel source) {
                return new NewSupportServiceTagBean(source);
            }

            @Override
            public NewSupportServiceTagBean[] newArray(int size) {
                return new NewSupportServiceTagBean[size];
            }
        };
    }

    /**
     * Describes up to two spec dimensions. spec1 entries are beans carrying a value and its
     * images, while spec2 entries are bare strings.
     */
    public static class SpecListBean implements Parcelable {

        private String spec1Name;
        private String spec2Name;
        /**
         * Each element is a Spec1ListBean, so reading this list depends on Spec1ListBean.CREATOR
         * and on its two-field layout.
         */
        private List<Spec1ListBean> spec1List;
        private List<String> spec2List;

        public String getSpec1Name() {
            return spec1Name;
        }

        public void setSpec1Name(String spec1Name) {
            this.spec1Name = spec1Name;
        }

        public List<Spec1ListBean> getSpec1List() {
            return spec1List;
        }

        public void setSpec1List(List<Spec1ListBean> spec1List) {
            this.spec1List = spec1List;
        }

        public List<String> getSpec2List() {
            return spec2List;
        }

        public void setSpec2List(List<String> spec2List) {
            this.spec2List = spec2List;
        }

        public String getSpec2Name() {
            return spec2Name;
        }

        public void setSpec2Name(String spec2Name) {
            this.spec2Name = spec2Name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.spec1Name);
            // Nested writeTypedList inside a bean that is itself written with writeParcelable. The
            // spec1 entries' bytes sit inside the outer record's specList section, so any shift
            // here also moves everything written after specList.
            dest.writeTypedList(this.spec1List);
            dest.writeStringList(this.spec2List);
            dest.writeString(this.spec2Name);
        }

        /**
         * Overwrites all four fields in the write order, with spec2Name read last.
         */
        public void readFromParcel(Parcel source) {
            this.spec1Name = source.readString();
            this.spec1List = source.createTypedArrayList(Spec1ListBean.CREATOR);
            this.spec2List = source.createStringArrayList();
            this.spec2Name = source.readString();
        }

        public SpecListBean() {
        }

        /**
         * Reached through CREATOR after readParcelable in the outer class has resolved this class
         * by name.
         */
        protected SpecListBean(Parcel in) {
            this.spec1Name = in.readString();
            this.spec1List = in.createTypedArrayList(Spec1ListBean.CREATOR);
            this.spec2List = in.createStringArrayList();
            this.spec2Name = in.readString();
        }

        /**
         * readParcelable in the outer class finds this field by reflection on SpecListBean. It
         * must stay public, static and named CREATOR.
         */
        public static final Parcelable.Creator<SpecListBean> CREATOR = new Parcelable.Creator<SpecListBean>() {
            @Override
            public SpecListBean createFromParcel(Parcel source) {
                return new SpecListBean(source);
            }

            @Override
            public SpecListBean[] newArray(int size) {
                return new SpecListBean[size];
            }
        };

        /**
         * Nested inside SpecListBean, which is why the enclosing class can refer to it as
         * Spec1ListBean.CREATOR. Each instance is one value together with its list of image URLs.
         */
        public static class Spec1ListBean implements Parcelable {

            private String spec1Value;
            private List<String> spec1ImageUrl;

            public String getSpec1Value() {
                return spec1Value;
            }

            public void setSpec1Value(String spec1Value) {
                this.spec1Value = spec1Value;
            }

            public List<String> getSpec1ImageUrl() {
                return spec1ImageUrl;
            }

            public void setSpec1ImageUrl(List<String> spec1ImageUrl) {
                this.spec1ImageUrl = spec1ImageUrl;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.spec1Value);
                // A null spec1ImageUrl is written as a -1 length and read back as null by
                // createStringArrayList, while an empty list comes back empty.
                dest.writeStringList(this.spec1ImageUrl);
            }

            /**
             * Reads the value first and then the image list, matching writeToParcel.
             */
            public void readFromParcel(Parcel source) {
                this.spec1Value = source.readString();
                this.spec1ImageUrl = source.createStringArrayList();
            }

            public Spec1ListBean() {
            }

            /**
             * Called through CREATOR for each present element while SpecListBean reads spec1List.
             */
            protected Spec1ListBean(Parcel in) {
                this.spec1Value = in.readString();
                this.spec1ImageUrl = in.createStringArrayList();
            }

            /**
             * SpecListBean uses this field in createTypedArrayList, so renaming or removing it
             * breaks reading of spec1List.
             */
            public static final Parcelable.Creator<Spec1ListBean> CREATOR = new Parcelable.Creator<Spec1ListBean>() {
                @Override
                public Spec1ListBean createFromParcel(Parcel source) {
                    return new Spec1ListBean(source);
                }

                @Override
                public Spec1ListBean[] newArray(int size) {
                    return new Spec1ListBean[size];
                }
            };
        }
    }
}
