/*
 * Holds one agent's profile (identity, company, department, store and service-area ids, counts and
 * display flags) as a mutable bean that Android components can pass through a Parcel. Every field
 * has a plain getter and setter. The Parcel constructor, readFromParcel and writeToParcel all walk
 * the same 35 fields in one fixed order, using readString/writeString for Strings and
 * readInt/writeInt for ints. CREATOR builds new instances from a Parcel for the framework, while
 * readFromParcel refills an existing instance in place. Any field that is added, removed or moved
 * must change the same way in all three methods, or later fields are read from the wrong slots.
 */
package com.ellazo.tornefen.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 经纪人信息
 */
public class AgentInfo implements Parcelable{

    /**
     * Kept as a single String that nothing here splits or validates. It is the first value written
     * to and read from a Parcel.
     */
    private String sectionIds;

    public String getSectionIds() {
        return sectionIds;
    }

    public void setSectionIds(String sectionIds) {
        this.sectionIds = sectionIds;
    }

    private int appStoreBrowse;


    public int getAppStoreBrowse() {
        return appStoreBrowse;
    }

    public void setAppStoreBrowse(int appStoreBrowse) {
        this.appStoreBrowse = appStoreBrowse;
    }

    private int archiveId;             //经纪人档案ID

    public int getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(int archiveId) {
        this.archiveId = archiveId;
    }

    private int cityId;                //城市id

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    private String deptName;            //部门名称

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * This count is held as a String, so it may be null or non-numeric. Parse it before doing
     * arithmetic.
     */
    private String dkNum;               //带看量

    public String getDkNum() {
        return dkNum;
    }

    public void setDkNum(String dkNum) {
        this.dkNum = dkNum;
    }

    /**
     * Also a String count; a null value is parceled and restored as null.
     */
    private String buildNum;            //楼盘数量

    public String getBuildNum() {
        return buildNum;
    }

    public void setBuildNum(String buildNum) {
        this.buildNum = buildNum;
    }

    /**
     * This flag is a String rather than a boolean, and the class never interprets it, so callers
     * compare the text themselves.
     */
    private String isAttention;         //是否关注

    public String getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }

    private String isVip;               //是否VIP

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    private int joinYouyouDay;           //加入有有天数

    public int getJoinYouyouDay() {
        return joinYouyouDay;
    }

    public void setJoinYouyouDay(int joinYouyouDay) {
        this.joinYouyouDay = joinYouyouDay;
    }

    private String regName;             //服务区域

    public String getRegName() {
        return regName;
    }

    public void setRegName(String regName) {
        this.regName = regName;
    }

    /**
     * Kept apart from countHouseNum even though both are described as served-building counts. Each
     * one is set, read and parceled on its own.
     */
    private int servicNum;        //服务楼盘数量

    public int getServicNum() {
        return servicNum;
    }

    public void setServicNum(int servicNum) {
        this.servicNum = servicNum;
    }

    private int entryYear;       //从业年限

    public int getEntryYear() {
        return entryYear;
    }

    public void setEntryYear(int entryYear) {
        this.entryYear = entryYear;
    }

    /**
     * A text field distinct from regName; nothing here parses it or links the two.
     */
    private String serviceRegs;

    public String getServiceRegs() {
        return serviceRegs;
    }

    public void setServiceRegs(String serviceRegs) {
        this.serviceRegs = serviceRegs;
    }

    private String starLevel;          //星级

    public String getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }

    private String userName;            //名称

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    private String userPhoto;          //头像

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    private int userSex;              //性别

    public int getUserSex() {
        return userSex;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }

    private String userMobile;        //经纪人电话

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    /**
     * Distinct from platformId declared below; the two are parceled as separate ints.
     */
    private int plateformType;  //房源平台类型

    public int getPlateformType() {
        return plateformType;
    }

    public void setPlateformType(int plateformType) {
        this.plateformType = plateformType;
    }

    private String compName;  //公司名称

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    /**
     * Starts at 0 for an instance built with the no-arg constructor. The Parcel constructor
     * overwrites it with the parceled value.
     */
    private int showType = 0;

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    private int compId;     //公司的ID

    public int getCompId() {
        return compId;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }

    private int countHouseNum;     // 服务楼盘数量

    public int getCountHouseNum() {
        return countHouseNum;
    }

    public void setCountHouseNum(int countHouseNum) {
        this.countHouseNum = countHouseNum;
    }

    /**
     * Defaults to 0 like showType, and is written and read between countHouseNum and storeId.
     */
    private int isKdbSource = 0;

    public int getIsKdbSource() {
        return isKdbSource;
    }

    public void setIsKdbSource(int isKdbSource) {
        this.isKdbSource = isKdbSource;
    }

    /**
     * These ten ids are parceled last, in declaration order from storeId to warId. Any that are
     * unset travel as 0.
     */
    private int storeId;
    private int storeType;
    private int anxinStatus;//是否为安心店铺
    private int areaId;
    private int deptId;
    private int grId;
    private int platformId;
    private int regId;
    private int userId;
    private int warId;

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getStoreType() {
        return storeType;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public int getAnxinStatus() {
        return anxinStatus;
    }

    public void setAnxinStatus(int anxinStatus) {
        this.anxinStatus = anxinStatus;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public int getGrId() {
        return grId;
    }

    public void setGrId(int grId) {
        this.grId = grId;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public int getRegId() {
        return regId;
    }

    public void setRegId(int regId) {
        this.regId = regId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getWarId() {
        return warId;
    }

    public void setWarId(int warId) {
        this.warId = warId;
    }

    /**
     * Leaves every String null and every int 0, showType and isKdbSource included, until setters
     * or readFromParcel fill them.
     */
    public AgentInfo() {

    }

    /**
     * Called through CREATOR, this reads the fields in exactly the order writeToParcel writes
     * them. Example: slot one is sectionIds and slot two is appStoreBrowse; if these two reads
     * were swapped, readInt would consume the string's slot and every later field would shift.
     */
    protected AgentInfo(Parcel in) {
        sectionIds = in.readString();
        appStoreBrowse = in.readInt();
        archiveId = in.readInt();
        cityId = in.readInt();
        deptName = in.readString();
        dkNum = in.readString();
        buildNum = in.readString();
        isAttention = in.readString();
        isVip = in.readString();
        joinYouyouDay = in.readInt();
        regName = in.readString();
        servicNum = in.readInt();
        entryYear = in.readInt();
        serviceRegs = in.readString();
        starLevel = in.readString();
        userName = in.readString();
        userPhoto = in.readString();
        userSex = in.readInt();
        userMobile = in.readString();
        plateformType = in.readInt();
        compName = in.readString();
        showType = in.readInt();
        compId = in.readInt();
        countHouseNum = in.readInt();
        isKdbSource = in.readInt();
        storeId = in.readInt();
        storeType = in.readInt();
        anxinStatus = in.readInt();
        areaId = in.readInt();
        deptId = in.readInt();
        grId = in.readInt();
        platformId = in.readInt();
        regId = in.readInt();
        userId = in.readInt();
        warId = in.readInt();

    }

    /**
     * Writes all 35 fields in the fixed order the readers expect, ignoring flags. A null String is
     * written as null, so readString later returns null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sectionIds);
        dest.writeInt(appStoreBrowse);
        dest.writeInt(archiveId);
        dest.writeInt(cityId);
        dest.writeString(deptName);
        dest.writeString(dkNum);
        dest.writeString(buildNum);
        dest.writeString(isAttention);
        dest.writeString(isVip);
        dest.writeInt(joinYouyouDay);
        dest.writeString(regName);
        dest.writeInt(servicNum);
        dest.writeInt(entryYear);
        dest.writeString(serviceRegs);
        dest.writeString(starLevel);
        dest.writeString(userName);
        dest.writeString(userPhoto);
        dest.writeInt(userSex);
        dest.writeString(userMobile);
        dest.writeInt(plateformType);
        dest.writeString(compName);
        dest.writeInt(showType);
        dest.writeInt(compId);
        dest.writeInt(countHouseNum);
        dest.writeInt(isKdbSource);
        dest.writeInt(storeId);
        dest.writeInt(storeType);
        dest.writeInt(anxinStatus);
        dest.writeInt(areaId);
        dest.writeInt(deptId);
        dest.writeInt(grId);
        dest.writeInt(platformId);
        dest.writeInt(regId);
        dest.writeInt(userId);
        dest.writeInt(warId);
    }

    /**
     * 0 means the parcel carries no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this public static field named CREATOR. The framework calls
     * createFromParcel to rebuild an AgentInfo and newArray to size typed arrays.
     */
    public static final Creator<AgentInfo> CREATOR = new Creator<AgentInfo>() {
        @Override
        public AgentInfo createFromParcel(Parcel in) {
            return new AgentInfo(in);
        }

        @Override
        public AgentInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size for the caller to fill.
            return new AgentInfo[size];
        }
    };

    /**
     * Refills this existing instance from a Parcel in the same sequence as the Parcel constructor,
     * overwriting every field. The parcel must be positioned at the start of data that
     * writeToParcel produced, or values land in the wrong fields.
     */
    public void readFromParcel(Parcel in){
        sectionIds = in.readString();
        appStoreBrowse = in.readInt();
        archiveId = in.readInt();
        cityId = in.readInt();
        deptName = in.readString();
        dkNum = in.readString();
        buildNum = in.readString();
        isAttention = in.readString();
        isVip = in.readString();
        joinYouyouDay = in.readInt();
        regName = in.readString();
        servicNum = in.readInt();
        entryYear = in.readInt();
        serviceRegs = in.readString();
        starLevel = in.readString();
        userName = in.readString();
        userPhoto = in.readString();
        userSex = in.readInt();
        userMobile = in.readString();
        plateformType = in.readInt();
        compName = in.readString();
        showType = in.readInt();
        compId = in.readInt();
        countHouseNum = in.readInt();
        isKdbSource = in.readInt();
        storeId = in.readInt();
        storeType = in.readInt();
        anxinStatus = in.readInt();
        areaId = in.readInt();
        deptId = in.readInt();
        grId = in.readInt();
        platformId = in.readInt();
        regId = in.readInt();
        userId = in.readInt();
        warId = in.readInt();
    }
}
