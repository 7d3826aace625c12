/*
 * Carries one listing's data as a mutable bean: a private field per attribute with a plain getter
 * and setter, and no constructor, validation or derived values. Most attributes are held as text,
 * including ones that look numeric such as area, prices, floors and videoNum, so any parsing or
 * formatting is left to the code that reads them. Several attributes come in pairs of a raw value
 * and a matching Cn text, and the class does not keep the two in step. Only isOwner, hasVideo and
 * housePicCount are primitives, so they default to 0 or false when nothing sets them.
 */
package com.ellazo.tornefen.ui.module.maphouse.model;

import java.util.List;

/**
 * 描述: 房源实体
 */
public class HouseInfoModel {

    /**
     * The identifier is text, so comparing two listings needs equals rather than ==.
     */
    private String houseId;
    private String houseReg;
    private String houseSubject;
    /**
     * houseRound holds the raw value and houseRoundCn its display text. The same raw/Cn pairing
     * repeats for type, fitment, direction, usage and right, and nothing here links them, so
     * whoever fills the object must set both sides.
     */
    private String houseRound;
    private String houseRoundCn;
    private String houseLadder;
    private String houseDoors;
    private String houseRoom;
    private String houseHall;
    private String houseWei;
    private String houseYang;
    private String houseType;
    private String houseTypeCn;
    /**
     * Both floor fields are strings, and the class runs no check between them; any numeric
     * comparison must parse first and handle null or empty text.
     */
    private String houseFloor;
    private String houseFloors;
    private String houseFitment;
    private String houseFitmentCn;
    private String houseDirect;
    private String houseDirectCn;
    private String houseYear;
    private String houseUseage;
    private String houseUseageCn;
    private String houseStreet;
    /**
     * Area and both prices are strings. The unit price is stored as given rather than computed
     * from total price and area, so the three can disagree unless the source keeps them
     * consistent.
     */
    private String houseArea;
    private String houseTotalPrice;
    private String houseUnitPrice;
    private String houseMap;
    private String houseTagDesc;
    /**
     * Because of the wildcard element type, any list can be set, but readers get elements as
     * Object and must cast. Nothing except null can be added through this reference.
     */
    private List<?> expireAfterNewHouses;
    private String buildId;
    private String buildName;

    private String buildCode;
    private String regionName;
    private String sectionId;
    private String sectionName;
    private String compId;
    private String cityId;
    private String deptId;
    private String userId;
    private String archiveId;
    private String trueFlag;
    private String panoramaMap;
    private String videoNum;
    private String thumbUrl;
    private String priceUnitCn;

    private String buildDescript;       //楼盘描述
    private String openAssessFalg;//开通估价
    private String openHuabei;//开通花呗
    private String caseType;//房源案例标签 0 普通 1 精选 2 爆款
    private String openDiKouQuan;//开通抵扣券
    /**
     * This is a primitive, so an unset value reads as 0, the same as an explicit 0.
     */
    private int isOwner;//0 非个人 1 个人
    /**
     * This flag is kept apart from videoNum and videoReviewFlag, and nothing here derives one from
     * the others. They can disagree unless the code filling the object sets all of them.
     */
    private boolean hasVideo;
    private String houseRight;
    private String houseRightCn;
    private String videoReviewFlag; //0 审核中1 审核通过2 审核未通过
    private String updateTime;


    /**
     * This count is an int and defaults to 0 when unset, unlike videoNum, which is text and
     * defaults to null.
     */
    private int housePicCount;//房源图片数量

    public String getHouseId() {
        return houseId;
    }

    /**
     * There is no null or empty check; whatever is passed is stored as it is.
     */
    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getCheckCodeCityName() {
        return checkCodeCityName;
    }

    public void setCheckCodeCityName(String checkCodeCityName) {
        this.checkCodeCityName = checkCodeCityName;
    }

    /**
     * The field is declared after its accessors; Java still resolves it for them. Like the other
     * String fields, it starts as null.
     */
    private String checkCodeCityName;

    public String getHouseReg() {
        return houseReg;
    }

    public void setHouseReg(String houseReg) {
        this.houseReg = houseReg;
    }

    public String getHouseSubject() {
        return houseSubject;
    }

    public void setHouseSubject(String houseSubject) {
        this.houseSubject = houseSubject;
    }

    public String getHouseRound() {
        return houseRound;
    }

    public void setHouseRound(String houseRound) {
        this.houseRound = houseRound;
    }

    public String getHouseRoundCn() {
        return houseRoundCn;
    }

    public void setHouseRoundCn(String houseRoundCn) {
        this.houseRoundCn = houseRoundCn;
    }

    public String getHouseLadder() {
        return houseLadder;
    }

    public void setHouseLadder(String houseLadder) {
        this.houseLadder = houseLadder;
    }

    public String getHouseDoors() {
        return houseDoors;
    }

    public void setHouseDoors(String houseDoors) {
        this.houseDoors = houseDoors;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(String houseRoom) {
        this.houseRoom = houseRoom;
    }

    public String getHouseHall() {
        return houseHall;
    }

    public void setHouseHall(String houseHall) {
        this.houseHall = houseHall;
    }

    public String getHouseWei() {
        return houseWei;
    }

    public void setHouseWei(String houseWei) {
        this.houseWei = houseWei;
    }

    public String getHouseYang() {
        return houseYang;
    }

    public void setHouseYang(String houseYang) {
        this.houseYang = houseYang;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getHouseTypeCn() {
        return houseTypeCn;
    }

    public void setHouseTypeCn(String houseTypeCn) {
        this.houseTypeCn = houseTypeCn;
    }

    public String getHouseFloor() {
        return houseFloor;
    }

    public void setHouseFloor(String houseFloor) {
        this.houseFloor = houseFloor;
    }

    public String getHouseFloors() {
        return houseFloors;
    }

    public void setHouseFloors(String houseFloors) {
        this.houseFloors = houseFloors;
    }

    public String getHouseFitment() {
        return houseFitment;
    }

    public void setHouseFitment(String houseFitment) {
        this.houseFitment = houseFitment;
    }

    public String getHouseFitmentCn() {
        return houseFitmentCn;
    }

    public void setHouseFitmentCn(String houseFitmentCn) {
        this.houseFitmentCn = houseFitmentCn;
    }

    public String getHouseDirect() {
        return houseDirect;
    }

    public void setHouseDirect(String houseDirect) {
        this.houseDirect = houseDirect;
    }

    public String getHouseDirectCn() {
        return houseDirectCn;
    }

    public void setHouseDirectCn(String houseDirectCn) {
        this.houseDirectCn = houseDirectCn;
    }

    public String getHouseYear() {
        return houseYear;
    }

    public void setHouseYear(String houseYear) {
        this.houseYear = houseYear;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public String getHouseUseageCn() {
        return houseUseageCn;
    }

    public void setHouseUseageCn(String houseUseageCn) {
        this.houseUseageCn = houseUseageCn;
    }

    public String getHouseStreet() {
        return houseStreet;
    }

    public void setHouseStreet(String houseStreet) {
        this.houseStreet = houseStreet;
    }

    public String getHouseArea() {
        return houseArea;
    }

    /**
     * Accepts any text, including empty or non-numeric values, with no parsing or range check.
     */
    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getHouseTotalPrice() {
        return houseTotalPrice;
    }

    /**
     * No relation to houseUnitPrice or houseArea is enforced when this changes.
     */
    public void setHouseTotalPrice(String houseTotalPrice) {
        this.houseTotalPrice = houseTotalPrice;
    }

    public String getHouseUnitPrice() {
        return houseUnitPrice;
    }

    public void setHouseUnitPrice(String houseUnitPrice) {
        this.houseUnitPrice = houseUnitPrice;
    }

    public String getHouseMap() {
        return houseMap;
    }

    public void setHouseMap(String houseMap) {
        this.houseMap = houseMap;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    /**
     * The flag is held as text, and its allowed values are not constrained here.
     */
    public String getTrueFlag() {
        return trueFlag;
    }

    public void setTrueFlag(String trueFlag) {
        this.trueFlag = trueFlag;
    }

    public String getPanoramaMap() {
        return panoramaMap;
    }

    public void setPanoramaMap(String panoramaMap) {
        this.panoramaMap = panoramaMap;
    }

    /**
     * The count is held as a string, so a caller wanting a number must parse it and cope with null
     * or empty text.
     */
    public String getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(String videoNum) {
        this.videoNum = videoNum;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getPriceUnitCn() {
        return priceUnitCn;
    }

    public void setPriceUnitCn(String priceUnitCn) {
        this.priceUnitCn = priceUnitCn;
    }

    public String getHouseRight() {
        return houseRight;
    }

    public void setHouseRight(String houseRight) {
        this.houseRight = houseRight;
    }

    public String getHouseRightCn() {
        return houseRightCn;
    }

    public void setHouseRightCn(String houseRightCn) {
        this.houseRightCn = houseRightCn;
    }

    public String getBuildDescript() {
        return buildDescript;
    }

    public void setBuildDescript(String buildDescript) {
        this.buildDescript = buildDescript;
    }

    public String getHouseTagDesc() {
        return houseTagDesc;
    }

    public void setHouseTagDesc(String houseTagDesc) {
        this.houseTagDesc = houseTagDesc;
    }

    /**
     * The is prefix on a boolean getter exposes the JavaBeans property hasVideo, so renaming this
     * method changes that property name.
     */
    public boolean isHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    /**
     * This uses get rather than is because the field is an int, which gives the bean property the
     * name isOwner.
     */
    public int getIsOwner() {
        return isOwner;
    }

    public void setIsOwner(int isOwner) {
        this.isOwner = isOwner;
    }

    public String getVideoReviewFlag() {
        return videoReviewFlag;
    }

    public void setVideoReviewFlag(String videoReviewFlag) {
        this.videoReviewFlag = videoReviewFlag;
    }

    /**
     * Returns the time as plain text. No date parsing happens here, so the format is whatever was
     * set.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The flag is a string, so callers compare its text rather than testing a boolean.
     */
    public String getOpenAssessFalg() {
        return openAssessFalg;
    }

    public void setOpenAssessFalg(String openAssessFalg) {
        this.openAssessFalg = openAssessFalg;
    }

    /**
     * Returns the code as a string, so a check against the case values compares text such as "1",
     * not an int.
     */
    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    /**
     * Returned as stored, with no mapping to a boolean.
     */
    public String getOpenDiKouQuan() {
        return openDiKouQuan;
    }

    public void setOpenDiKouQuan(String openDiKouQuan) {
        this.openDiKouQuan = openDiKouQuan;
    }

    /**
     * Returns 0 both when no pictures were counted and when the value was never set.
     */
    public int getHousePicCount() {
        return housePicCount;
    }

    public void setHousePicCount(int housePicCount) {
        this.housePicCount = housePicCount;
    }

    /**
     * Returned as stored, with no mapping to a boolean.
     */
    public String getOpenHuabei() {
        return openHuabei;
    }

    public void setOpenHuabei(String openHuabei) {
        this.openHuabei = openHuabei;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<?> getExpireAfterNewHouses() {
        return expireAfterNewHouses;
    }

    /**
     * Keeps the caller's list reference rather than a copy. Null is accepted, and later reads then
     * return null.
     */
    public void setExpireAfterNewHouses(List<?> expireAfterNewHouses) {
        this.expireAfterNewHouses = expireAfterNewHouses;
    }
}
