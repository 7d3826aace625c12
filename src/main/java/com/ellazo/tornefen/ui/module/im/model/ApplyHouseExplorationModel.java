/*
 * Holds one pushed house or client record, as plain getters and setters plus a few derived views.
 * getShowDetail builds a one-line summary of room, hall, area and direction. The is...Status
 * methods turn the pushStatus, caseType, cancelStatus and wfStatus codes into booleans, and
 * getTime picks a timestamp from the activity or viewing time. The object moves between components
 * as a Parcelable: writeToParcel, readFromParcel and the Parcel constructor all walk the same 37
 * fields in one fixed order, so a field that is added or moved must change in all three together.
 */
package com.ellazo.tornefen.ui.module.im.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ellazo.tornefen.utils.Constants;
import com.ellazo.tornefen.utils.DateUtils;
import com.ellazo.tornefen.utils.NumberHelper;

/**
 * Every field may be null, including the four Integer ones, so callers must check before unboxing
 * buildId, houseFloor, regionId or sectionId.
 */
public class ApplyHouseExplorationModel implements Parcelable {
    private Integer buildId;//楼盘id
    private String buildName;//楼盘名称
    private String caseType;//房客源类型（1房源2客源）
    private String houseArea;//房源面积（客源为0）
    private String houseDirect;//房源朝向
    private String houseFitment;//房源装修
    private Integer houseFloor;//房源楼层
    /**
     * Counts and prices stay as strings exactly as they were set; only the area is reformatted,
     * and only inside getShowDetail.
     */
    private String houseHall;//房源厅数
    private String housePicCount;//房源图片数
    private String houseRoom;//房源卧室数量
    private String houseTotalPrice;//房源总价
    private String houseUseage;//房源用途
    private String houseWei;//房源卫生间
    private String isVip;//是否为Vip房源（1是0否）
    private String messageTips;//主页显示的信息
    private String thumbUrl;//房源缩略图
    private String priceUnitCn;//单位
    private String pushLogId;//房源推送记录id
    private String pushStatus;//推送的房源状态（4申请看房 5确认看房 6入住通知 7催促处理 10交易成功）
    private Integer regionId;//区域id
    private String regionName;//区域名称
    private Integer sectionId;//街道Id
    private String sectionName;//街道名称
    private String userName;//用户名称
    private String userPhoto;//用户头像
    private String vipCaseId;//房源id
    private String vipQueueId;//推送队列id
    private String youyouUserId;//推送经纪人ID
    private String youyouUserNickName;//推送经纪人名字
    private String youyouUserPhotoUrl;//推送经纪人头像
    private String fangkanTime;//看房时间
    private String actTime;//活动时间
    private String plateformType;//推送平台类型
    private String platformId;
    private String cancelStatus;//经纪人是否真已取消推送 -1顾客取消 1经纪人取消
    private String requireStatus;//推送类型（7确认推送 8开始处理 9预约看房）
    private String wfStatus;//是否已取消（0系统取消 1与该经纪人在聊 2顾客终止 3顾客拒绝）

    public Integer getBuildId() {
        return buildId;
    }

    public void setBuildId(Integer buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getHouseDirect() {
        return houseDirect;
    }

    public void setHouseDirect(String houseDirect) {
        this.houseDirect = houseDirect;
    }

    public String getHouseFitment() {
        return houseFitment;
    }

    public void setHouseFitment(String houseFitment) {
        this.houseFitment = houseFitment;
    }

    public Integer getHouseFloor() {
        return houseFloor;
    }

    public void setHouseFloor(Integer houseFloor) {
        this.houseFloor = houseFloor;
    }

    public String getHouseHall() {
        return houseHall;
    }

    public void setHouseHall(String houseHall) {
        this.houseHall = houseHall;
    }

    public String getHousePicCount() {
        return housePicCount;
    }

    public void setHousePicCount(String housePicCount) {
        this.housePicCount = housePicCount;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(String houseRoom) {
        this.houseRoom = houseRoom;
    }

    /**
     * Joins the parts in a fixed order: room count with 室, hall count right after it, then area
     * and direction. Area and direction each get a " | " prefix only when something was already
     * written. With room "3", hall "2" and an empty area, the result starts "3室2厅". With room and
     * hall empty, the area comes first with no leading separator. A record with every part empty
     * yields an empty string.
     */
    public String getShowDetail() {
        StringBuilder stringBuilder = new StringBuilder();
        // TextUtils.isEmpty treats null and "" alike, so a missing room count leaves out the 室
        // part instead of printing null.
        if (!TextUtils.isEmpty(getHouseRoom())) {
            stringBuilder.append(getHouseRoom());
            stringBuilder.append("室");
        }
        // Hall follows room with no separator, giving forms like 3室2厅; a hall with no room prints
        // as 2厅.
        if (!TextUtils.isEmpty(getHouseHall())) {
            stringBuilder.append(getHouseHall());
            stringBuilder.append("厅");
        }

        if (!TextUtils.isEmpty(getHouseArea())) {
            if (!TextUtils.isEmpty(stringBuilder.toString())) {
                stringBuilder.append(" | ");
            }
            // The area passes through NumberHelper with the pattern ##0.## before the ㎡ unit, so
            // the printed form can differ from the raw houseArea string.
            stringBuilder.append(NumberHelper.formatNumber(getHouseArea(), "##0.##"));
            stringBuilder.append("㎡");
        }

        // The raw direction id is looked up as a label; when the lookup gives null or an empty
        // string, the isEmpty check drops the direction part like any other missing field.
        String direct = Constants.HouseValue.directIdConvertToLabel(getHouseDirect());
        if (!TextUtils.isEmpty(direct)) {
            if (!TextUtils.isEmpty(stringBuilder.toString())) {
                stringBuilder.append(" | ");
            }
            stringBuilder.append(direct);
        }
        return stringBuilder.toString();
    }

    public String getHouseTotalPrice() {
        return houseTotalPrice;
    }

    public void setHouseTotalPrice(String houseTotalPrice) {
        this.houseTotalPrice = houseTotalPrice;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public String getHouseWei() {
        return houseWei;
    }

    public void setHouseWei(String houseWei) {
        this.houseWei = houseWei;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getMessageTips() {
        return messageTips;
    }

    public void setMessageTips(String messageTips) {
        this.messageTips = messageTips;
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

    public String getPushLogId() {
        return pushLogId;
    }

    public void setPushLogId(String pushLogId) {
        this.pushLogId = pushLogId;
    }

    public String getPushStatus() {
        return pushStatus;
    }

    public void setPushStatus(String pushStatus) {
        this.pushStatus = pushStatus;
    }

    /**
     * Each of these five predicates needs caseType to be "1" or "2" as well as one pushStatus
     * value, so a null or other caseType gives false for all of them. Putting the literal on the
     * left keeps a null pushStatus from throwing; it just gives false. For example, pushStatus "4"
     * with caseType "2" is true, and pushStatus "4" with caseType "3" is false.
     */
    public boolean isApplyStatus() {
        return "4".equalsIgnoreCase(pushStatus) && (String.valueOf(1).equalsIgnoreCase(caseType) || String.valueOf(2).equalsIgnoreCase(caseType));
    }

    /**
     * Same caseType rule, for pushStatus "5".
     */
    public boolean isConfirmApplyStatus() {
        return "5".equalsIgnoreCase(pushStatus) && (String.valueOf(1).equalsIgnoreCase(caseType) || String.valueOf(2).equalsIgnoreCase(caseType));
    }

    /**
     * Same caseType rule, for pushStatus "6".
     */
    public boolean isInSystemStatus() {
        return "6".equalsIgnoreCase(pushStatus) && (String.valueOf(1).equalsIgnoreCase(caseType) || String.valueOf(2).equalsIgnoreCase(caseType));
    }

    /**
     * Matches the whole string "10", so a pushStatus of "1" or "100" is false.
     */
    public boolean isDealStatus() {
        return "10".equalsIgnoreCase(pushStatus) && (String.valueOf(1).equalsIgnoreCase(caseType) || String.valueOf(2).equalsIgnoreCase(caseType));
    }

    /**
     * A pushStatus of "0" counts as refused here, under the same caseType rule.
     */
    public boolean isRefuseApplyStatus() {
        return "0".equalsIgnoreCase(pushStatus) && (String.valueOf(1).equalsIgnoreCase(caseType) || String.valueOf(2).equalsIgnoreCase(caseType));
    }

    public Integer getRegionId() {
        return regionId;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public Integer getSectionId() {
        return sectionId;
    }

    public void setSectionId(Integer sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getVipCaseId() {
        return vipCaseId;
    }

    public void setVipCaseId(String vipCaseId) {
        this.vipCaseId = vipCaseId;
    }

    public String getVipQueueId() {
        return vipQueueId;
    }

    public void setVipQueueId(String vipQueueId) {
        this.vipQueueId = vipQueueId;
    }

    public String getYouyouUserId() {
        return youyouUserId;
    }

    public void setYouyouUserId(String youyouUserId) {
        this.youyouUserId = youyouUserId;
    }

    public String getYouyouUserNickName() {
        return youyouUserNickName;
    }

    public void setYouyouUserNickName(String youyouUserNickName) {
        this.youyouUserNickName = youyouUserNickName;
    }

    public String getYouyouUserPhotoUrl() {
        return youyouUserPhotoUrl;
    }

    public void setYouyouUserPhotoUrl(String youyouUserPhotoUrl) {
        this.youyouUserPhotoUrl = youyouUserPhotoUrl;
    }

    public String getFangkanTime() {
        return fangkanTime;
    }

    public void setFangkanTime(String fangkanTime) {
        this.fangkanTime = fangkanTime;
    }

    public String getActTime() {
        return actTime;
    }

    public void setActTime(String actTime) {
        this.actTime = actTime;
    }

    /**
     * Tries actTime first, then fangkanTime, each parsed with the pattern yyyy-MM-dd HH:mm:ss.
     * When a field is empty or its parse throws, the stack trace is printed and the next source is
     * tried. The current clock time is the last resort, so a record with no usable time reports
     * the moment of the call, and no parse exception leaves this method.
     */
    public long getTime() {
        if (!TextUtils.isEmpty(actTime)) {
            try {
                return DateUtils.getTimestamp("yyyy-MM-dd HH:mm:ss", actTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached when actTime is empty or failed to parse, so a bad actTime does not hide a good
        // fangkanTime.
        if (!TextUtils.isEmpty(fangkanTime)) {
            try {
                return DateUtils.getTimestamp("yyyy-MM-dd HH:mm:ss", fangkanTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return System.currentTimeMillis();
    }

    public String getPlateformType() {
        return plateformType;
    }

    public void setPlateformType(String plateformType) {
        this.plateformType = plateformType;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public String getCancelStatus() {
        return cancelStatus;
    }

    public void setCancelStatus(String cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    public boolean isAgentCanceled() {// 是否为经纪人取消表示 不管是不是自己
        // Only the string "1" counts; a customer cancel ("-1") or a null value gives false.
        return "1".equalsIgnoreCase(cancelStatus);
    }

    public String getRequireStatus() {
        return requireStatus;
    }

    public void setRequireStatus(String requireStatus) {
        this.requireStatus = requireStatus;
    }

    public String getWfStatus() {
        return wfStatus;
    }

    public void setWfStatus(String wfStatus) {
        this.wfStatus = wfStatus;
    }

    /**
     * True only for wfStatus "0" or "-2". The other listed states "1" to "3", and null, give
     * false.
     */
    public boolean isCancelStatus() {
        return "0".equalsIgnoreCase(wfStatus) || "-2".equalsIgnoreCase(wfStatus);
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Integer fields go through writeValue, which tags the type and keeps null. String fields use
     * writeString, which also carries null. The order here is the contract that both readers below
     * follow.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.buildId);
        dest.writeString(this.buildName);
        dest.writeString(this.caseType);
        dest.writeString(this.houseArea);
        dest.writeString(this.houseDirect);
        dest.writeString(this.houseFitment);
        dest.writeValue(this.houseFloor);
        dest.writeString(this.houseHall);
        dest.writeString(this.housePicCount);
        dest.writeString(this.houseRoom);
        dest.writeString(this.houseTotalPrice);
        dest.writeString(this.houseUseage);
        dest.writeString(this.houseWei);
        dest.writeString(this.isVip);
        dest.writeString(this.messageTips);
        dest.writeString(this.thumbUrl);
        dest.writeString(this.priceUnitCn);
        dest.writeString(this.pushLogId);
        dest.writeString(this.pushStatus);
        dest.writeValue(this.regionId);
        dest.writeString(this.regionName);
        dest.writeValue(this.sectionId);
        dest.writeString(this.sectionName);
        dest.writeString(this.userName);
        dest.writeString(this.userPhoto);
        dest.writeString(this.vipCaseId);
        dest.writeString(this.vipQueueId);
        dest.writeString(this.youyouUserId);
        dest.writeString(this.youyouUserNickName);
        dest.writeString(this.youyouUserPhotoUrl);
        dest.writeString(this.fangkanTime);
        dest.writeString(this.actTime);
        dest.writeString(this.plateformType);
        dest.writeString(this.platformId);
        dest.writeString(this.cancelStatus);
        dest.writeString(this.requireStatus);
        dest.writeString(this.wfStatus);
    }

    /**
     * Reads the same sequence as the Parcel constructor, but into an existing instance. The source
     * must sit at data written by writeToParcel, or every later field shifts into the wrong
     * member.
     */
    public void readFromParcel(Parcel source) {
        // readValue returns Object, so the cast back to Integer depends on writeValue having been
        // used for this slot.
        this.buildId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.buildName = source.readString();
        this.caseType = source.readString();
        this.houseArea = source.readString();
        this.houseDirect = source.readString();
        this.houseFitment = source.readString();
        this.houseFloor = (Integer) source.readValue(Integer.class.getClassLoader());
        this.houseHall = source.readString();
        this.housePicCount = source.readString();
        this.houseRoom = source.readString();
        this.houseTotalPrice = source.readString();
        this.houseUseage = source.readString();
        this.houseWei = source.readString();
        this.isVip = source.readString();
        this.messageTips = source.readString();
        this.thumbUrl = source.readString();
        this.priceUnitCn = source.readString();
        this.pushLogId = source.readString();
        this.pushStatus = source.readString();
        this.regionId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.regionName = source.readString();
        this.sectionId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.sectionName = source.readString();
        this.userName = source.readString();
        this.userPhoto = source.readString();
        this.vipCaseId = source.readString();
        this.vipQueueId = source.readString();
        this.youyouUserId = source.readString();
        this.youyouUserNickName = source.readString();
        this.youyouUserPhotoUrl = source.readString();
        this.fangkanTime = source.readString();
        this.actTime = source.readString();
        this.plateformType = source.readString();
        this.platformId = source.readString();
        this.cancelStatus = source.readString();
        this.requireStatus = source.readString();
        this.wfStatus = source.readString();
    }

    /**
     * Leaves every field null, so all the predicates give false and getTime falls back to the
     * current time until setters fill it in.
     */
    public ApplyHouseExplorationModel() {
    }

    /**
     * Rebuilds from a Parcel for CREATOR and subclasses; its read order matches readFromParcel
     * field for field.
     */
    protected ApplyHouseExplorationModel(Parcel in) {
        this.buildId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buildName = in.readString();
        this.caseType = in.readString();
        this.houseArea = in.readString();
        this.houseDirect = in.readString();
        this.houseFitment = in.readString();
        this.houseFloor = (Integer) in.readValue(Integer.class.getClassLoader());
        this.houseHall = in.readString();
        this.housePicCount = in.readString();
        this.houseRoom = in.readString();
        this.houseTotalPrice = in.readString();
        this.houseUseage = in.readString();
        this.houseWei = in.readString();
        this.isVip = in.readString();
        this.messageTips = in.readString();
        this.thumbUrl = in.readString();
        this.priceUnitCn = in.readString();
        this.pushLogId = in.readString();
        this.pushStatus = in.readString();
        this.regionId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.regionName = in.readString();
        this.sectionId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sectionName = in.readString();
        this.userName = in.readString();
        this.userPhoto = in.readString();
        this.vipCaseId = in.readString();
        this.vipQueueId = in.readString();
        this.youyouUserId = in.readString();
        this.youyouUserNickName = in.readString();
        this.youyouUserPhotoUrl = in.readString();
        this.fangkanTime = in.readString();
        this.actTime = in.readString();
        this.plateformType = in.readString();
        this.platformId = in.readString();
        this.cancelStatus = in.readString();
        this.requireStatus = in.readString();
        this.wfStatus = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name when it unparcels; newArray only
     * allocates, so its elements start as null.
     */
    public static final Parcelable.Creator<ApplyHouseExplorationModel> CREATOR = new Parcelable.Creator<ApplyHouseExplorationModel>() {
        @Override
        public ApplyHouseExplorationModel createFromParcel(Parcel source) {
            return new ApplyHouseExplorationModel(source);
        }

        @Override
        public ApplyHouseExplorationModel[] newArray(int size) {
            return new ApplyHouseExplorationModel[size];
        }
    };
}
