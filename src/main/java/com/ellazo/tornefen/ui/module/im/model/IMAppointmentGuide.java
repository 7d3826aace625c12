/*
 * Models a guided-viewing appointment order that Gson reads from JSON and that Android components
 * pass around as a Parcelable. The outer object holds order, customer and agreement fields plus a
 * list of house entries. Each entry may carry a new-building record and an admin appraisal, and
 * each of those is its own nested Parcelable. Most flags are strings, and small helper methods
 * turn them into booleans by comparing against literals such as "1". House entries and building
 * records also build display text for rooms, area and price. Every Parcelable type writes and
 * reads its fields in one fixed order, so its writer and every reader must change together.
 */
package com.ellazo.tornefen.ui.module.im.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.ellazo.tornefen.utils.DicConverter;
import com.ellazo.tornefen.utils.NumberHelper;
import com.ellazo.tornefen.utils.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 功能描述：代带看下单参数
 */

public class IMAppointmentGuide implements Parcelable {
    /**
     * String flags such as this one are compared against literals by the helper methods, with the
     * literal as the receiver. A null or unexpected value therefore reads as false instead of
     * throwing.
     */
    private String appointmentType;//带看订单类型（1：新房管家，2：存量房分销）
    private String openNewHouse;//是否开启找新房（0：否，1：是）
    private String archiveId;
    private String atId;
    private String cancelReserveCause;
    private String cancelTagIndex;
    private String cancelType;
    /**
     * Primitive int, so a key missing from the JSON leaves 0 rather than null. It goes through the
     * parcel with writeInt and readInt at a fixed slot.
     */
    private int caseType;
    private String cashGet;
    private String cityId;
    private String compId;
    private String createdTime;
    private int customerId;
    private String customerName;
    private String customerPhone;
    /**
     * Read by isAgentInvitation, which tests for "1", and by isCustomerInvitation, which tests for
     * "2". Any other value, null included, makes both helpers false.
     */
    private String customerSource;
    private String dealAppraise;
    private int entrustId;
    private String entrustType;
    private String inviteEvaluation;
    private String isEntrust;
    private String isOpenCommission;
    private String lookOrderUuid;
    private String messageTips;
    /**
     * Boxed Integer so that an absent status stays null instead of collapsing to 0. The parcel
     * code uses writeValue and readValue, which carry the null across.
     */
    private Integer orderStatus;
    private String planEndTime;
    private String planStartTime;
    private int planStatus;
    private String plateformType;
    private String platformId;
    private String serviceAppraise;
    private String systemTime;
    private String takeLookHtmlUrl;
    private String entrustDetailUrl;
    private String takeLookPhoto;
    private String updateTime;
    private String userId;
    private String viewingNotes;
    private String wxId;
    // 1-指定拼接固定文字
    private int addActivityAddress;
    /**
     * Only the string "0" makes isInnerData true; null or any other value gives false.
     */
    private String lookType;
    private String intermediaryServicesPhoto; // 中介服务费用收取
    private String protocolType; // 是否需要签署经济服务协议
    private String isUserSignAgreement; // 是否已经签署协议
    private String jjfwHtmlUrl;

    /**
     * May be null when the JSON has no list. writeTypedList and createTypedArrayList carry the
     * null through the parcel and rebuild each entry with the nested CREATOR. Entries compare
     * equal by caseType and houseId alone, which matters for contains, indexOf and remove on this
     * list.
     */
    private List<IMAppointmentGuideHouseInfo> houseInfoList;
    private int isVirtualHouse; //是否是虚拟房源 1-是，0-否
    private String contactShowInfo;

    public String getAppointmentType() {
        return appointmentType;
    }

    public void setAppointmentType(String appointmentType) {
        this.appointmentType = appointmentType;
    }

    /**
     * Checks the outer-level value only. Each house entry keeps its own appointmentType with its
     * own helper, and Gson fills the two separately, so neither is derived from the other.
     */
    public boolean isNewHouseAppointment() {
        return "1".equalsIgnoreCase(appointmentType);
    }

    public String getOpenNewHouse() {
        return openNewHouse;
    }

    public void setOpenNewHouse(String openNewHouse) {
        this.openNewHouse = openNewHouse;
    }

    /**
     * True only for the string "1"; "0", null or anything else gives false.
     */
    public boolean isOpenNewHouse() {
        return "1".equalsIgnoreCase(openNewHouse);
    }

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public String getAtId() {
        return atId;
    }

    public void setAtId(String atId) {
        this.atId = atId;
    }

    public String getCancelReserveCause() {
        return cancelReserveCause;
    }

    public void setCancelReserveCause(String cancelReserveCause) {
        this.cancelReserveCause = cancelReserveCause;
    }

    public String getCancelTagIndex() {
        return cancelTagIndex;
    }

    public void setCancelTagIndex(String cancelTagIndex) {
        this.cancelTagIndex = cancelTagIndex;
    }

    public String getCancelType() {
        return cancelType;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getCashGet() {
        return cashGet;
    }

    public void setCashGet(String cashGet) {
        this.cashGet = cashGet;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCustomerSource() {
        return customerSource;
    }

    public void setCustomerSource(String customerSource) {
        this.customerSource = customerSource;
    }

    /**
     * Mutually exclusive with isCustomerInvitation, but not complementary. A customerSource of
     * null, "0" or any value other than "1" or "2" makes both return false.
     */
    public boolean isAgentInvitation() {
        return "1".equalsIgnoreCase(customerSource);
    }

    public boolean isCustomerInvitation() {
        return "2".equalsIgnoreCase(customerSource);
    }

    public String getDealAppraise() {
        return dealAppraise;
    }

    public void setDealAppraise(String dealAppraise) {
        this.dealAppraise = dealAppraise;
    }

    /**
     * True only when dealAppraise is exactly "1". The house entry has a helper of the same name
     * that reads its own dealAppraise field instead.
     */
    public boolean isTransactionEvaluate() {
        return "1".equalsIgnoreCase(dealAppraise);
    }

    public int getEntrustId() {
        return entrustId;
    }

    public void setEntrustId(int entrustId) {
        this.entrustId = entrustId;
    }

    public String getEntrustType() {
        return entrustType;
    }

    public void setEntrustType(String entrustType) {
        this.entrustType = entrustType;
    }

    public String getInviteEvaluation() {
        return inviteEvaluation;
    }

    public void setInviteEvaluation(String inviteEvaluation) {
        this.inviteEvaluation = inviteEvaluation;
    }

    public String getIsEntrust() {
        return isEntrust;
    }

    public void setIsEntrust(String isEntrust) {
        this.isEntrust = isEntrust;
    }

    public String getIsOpenCommission() {
        return isOpenCommission;
    }

    public void setIsOpenCommission(String isOpenCommission) {
        this.isOpenCommission = isOpenCommission;
    }

    /**
     * Differs from getIsOpenCommission, which returns the raw string; this one is true only for
     * "1". Gson maps fields rather than these methods, so the pair does not clash in JSON.
     */
    public boolean isOpenCommission() {
        return "1".equalsIgnoreCase(isOpenCommission);
    }

    public String getLookOrderUuid() {
        return lookOrderUuid;
    }

    public void setLookOrderUuid(String lookOrderUuid) {
        this.lookOrderUuid = lookOrderUuid;
    }

    public String getMessageTips() {
        return messageTips;
    }

    public void setMessageTips(String messageTips) {
        this.messageTips = messageTips;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPlanEndTime() {
        return planEndTime;
    }

    public void setPlanEndTime(String planEndTime) {
        this.planEndTime = planEndTime;
    }

    public String getPlanStartTime() {
        return planStartTime;
    }

    public void setPlanStartTime(String planStartTime) {
        this.planStartTime = planStartTime;
    }

    public int getPlanStatus() {
        return planStatus;
    }

    public void setPlanStatus(int planStatus) {
        this.planStatus = planStatus;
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

    public String getServiceAppraise() {
        return serviceAppraise;
    }

    public void setServiceAppraise(String serviceAppraise) {
        this.serviceAppraise = serviceAppraise;
    }

    /**
     * Reads serviceAppraise, not dealAppraise, and is true only for "1".
     */
    public boolean isGuideEvaluate() {
        return "1".equalsIgnoreCase(serviceAppraise);
    }

    public String getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    public String getTakeLookHtmlUrl() {
        return takeLookHtmlUrl;
    }

    public void setTakeLookHtmlUrl(String takeLookHtmlUrl) {
        this.takeLookHtmlUrl = takeLookHtmlUrl;
    }

    public String getEntrustDetailUrl() {
        return entrustDetailUrl;
    }

    public void setEntrustDetailUrl(String entrustDetailUrl) {
        this.entrustDetailUrl = entrustDetailUrl;
    }

    public String getTakeLookPhoto() {
        return takeLookPhoto;
    }

    public void setTakeLookPhoto(String takeLookPhoto) {
        this.takeLookPhoto = takeLookPhoto;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getViewingNotes() {
        return viewingNotes;
    }

    public void setViewingNotes(String viewingNotes) {
        this.viewingNotes = viewingNotes;
    }

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public int getAddActivityAddress() {
        return addActivityAddress;
    }

    public void setAddActivityAddress(int addActivityAddress) {
        this.addActivityAddress = addActivityAddress;
    }

    /**
     * Compares the int field with 1, so 2 or a negative value returns false just like the default
     * 0.
     */
    public boolean needAppendSuffix() {
        return 1 == addActivityAddress;
    }

    /**
     * Returns the stored list reference itself. A caller that adds or removes entries changes this
     * object and whatever is later written to a parcel.
     */
    public List<IMAppointmentGuideHouseInfo> getHouseInfoList() {
        return houseInfoList;
    }

    public void setHouseInfoList(List<IMAppointmentGuideHouseInfo> houseInfoList) {
        this.houseInfoList = houseInfoList;
    }

    public int getIsVirtualHouse() {
        return isVirtualHouse;
    }

    public void setIsVirtualHouse(int isVirtualHouse) {
        this.isVirtualHouse = isVirtualHouse;
    }

    public String getContactShowInfo() {
        return contactShowInfo;
    }

    public void setContactShowInfo(String contactShowInfo) {
        this.contactShowInfo = contactShowInfo;
    }

    public String getLookType() {
        return lookType;
    }

    public void setLookType(String lookType) {
        this.lookType = lookType;
    }

    /**
     * Keyed on the string "0", unlike most flags here, which test "1". A null lookType therefore
     * counts as not inner data.
     */
    public boolean isInnerData() {
        return "0".equalsIgnoreCase(lookType);
    }

    public String getIntermediaryServicesPhoto() {
        return intermediaryServicesPhoto;
    }

    public void setIntermediaryServicesPhoto(String intermediaryServicesPhoto) {
        this.intermediaryServicesPhoto = intermediaryServicesPhoto;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public String getIsUserSignAgreement() {
        return isUserSignAgreement;
    }

    public void setIsUserSignAgreement(String isUserSignAgreement) {
        this.isUserSignAgreement = isUserSignAgreement;
    }

    /**
     * True only when isUserSignAgreement is "1"; it also feeds isNeedSignAgreement below.
     */
    public boolean isSignAgreement() {
        return "1".equalsIgnoreCase(isUserSignAgreement);
    }

    /**
     * Both conditions must hold. Example: protocolType "1" with isUserSignAgreement null gives
     * true. "1" and "1" gives false because the agreement is already signed. protocolType "0" or
     * null gives false whatever the signature flag says.
     */
    public boolean isNeedSignAgreement() {
        return "1".equalsIgnoreCase(protocolType) && !isSignAgreement();
    }

    public String getJjfwHtmlUrl() {
        return jjfwHtmlUrl;
    }

    public void setJjfwHtmlUrl(String jjfwHtmlUrl) {
        this.jjfwHtmlUrl = jjfwHtmlUrl;
    }

    /**
     * One house in the outer list. It is filled from JSON and carries an optional building record
     * and admin appraisal. It builds display text for the house, decides whether bargaining input
     * is offered, and is identified by caseType plus houseId.
     */
    public static class IMAppointmentGuideHouseInfo implements Parcelable {
        /**
         * Gson fills this from either the key caseType or the key targetBuildType, so both
         * response shapes land in one field. getShowUnit and couldBargaining both treat the value
         * 1 specially.
         */
        @SerializedName(value = "caseType", alternate = "targetBuildType")
        private int caseType;
        private String area;
        private String atId;
        private String buildName;
        private String caseDataType;
        private String cashGet;
        private String commissionAmount;
        private String createdTime;
        private String dealTime;
        private String direct;
        private String hall;
        /**
         * Filled from either houseId or targetBuildId in the JSON. Together with caseType it is
         * the whole identity used by equals and hashCode.
         */
        @SerializedName(value = "houseId", alternate = "targetBuildId")
        private String houseId;
        /**
         * couldBargaining treats the values 5, 14 and 16 as allowing bargaining input before it
         * looks at any other flag.
         */
        private int houseStatus;
        private String houseToilet;
        private String id;
        /**
         * 计划类型 4-新房管家 5-存量房接待
         */
        private int planType;
        private String priceUnit;
        private String regionId;
        private String regionName;
        private String room;
        private String subject;
        private String thumbUrl;
        private String totalPrice;
        private String transactionAmount;
        private String unitPrice;
        private String updateTime;
        private String useage;
        private AdminAppointmentAppraiseBean adminAppointmentAppraise;//后台测评
        private String newHouseNumber;
        private String appointmentType;//带看订单类型 1：新房管家 2：存量房分销
        /**
         * Null unless the response carries a building record. getShowNewHouseDetail and
         * getShowNewHousePrice return an empty string in that case instead of throwing.
         */
        private NewHouseListItemModel buildingInfoVO; // 新房签约时根据接口获取房源信息
        private String validStatus;//有效状态(0正常,1取消,2失效)
        private String dealAppraise;//是否已交易评价(0-未评价 ，1-已评价)
        private String serviceAppraise;//服务评价(0-未评价 ，1-已评价)
        private String isStatus;//1-映射房源失败
        private String contractId;//预约合同Id
        private String alreadyBargaining;//是否已经填写过议价信息（0-否，1-是）
        private String skipBargaining;//是否跳过议价（0-否，1-是）

        public AdminAppointmentAppraiseBean getAdminAppointmentAppraise() {
            return adminAppointmentAppraise;
        }

        public void setAdminAppointmentAppraise(AdminAppointmentAppraiseBean adminAppointmentAppraise) {
            this.adminAppointmentAppraise = adminAppointmentAppraise;
        }

        public String getAppointmentType() {
            return appointmentType;
        }

        public void setAppointmentType(String appointmentType) {
            this.appointmentType = appointmentType;
        }

        /**
         * True only for "2". Together with isNewHouseAppointment, which tests "1", it splits
         * entries into two kinds; a null or other value belongs to neither. couldBargaining
         * requires this one to be true.
         */
        public boolean isHouseAppointment() {
            return "2".equalsIgnoreCase(appointmentType);
        }

        public boolean isNewHouseAppointment() {
            return "1".equalsIgnoreCase(appointmentType);
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAtId() {
            return atId;
        }

        public void setAtId(String atId) {
            this.atId = atId;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public String getCaseDataType() {
            return caseDataType;
        }

        public void setCaseDataType(String caseDataType) {
            this.caseDataType = caseDataType;
        }

        public int getCaseType() {
            return caseType;
        }

        public void setCaseType(int caseType) {
            this.caseType = caseType;
        }

        public String getCashGet() {
            return cashGet;
        }

        public void setCashGet(String cashGet) {
            this.cashGet = cashGet;
        }

        public String getCommissionAmount() {
            return commissionAmount;
        }

        public void setCommissionAmount(String commissionAmount) {
            this.commissionAmount = commissionAmount;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getDealTime() {
            return dealTime;
        }

        public void setDealTime(String dealTime) {
            this.dealTime = dealTime;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public String getHall() {
            return hall;
        }

        public void setHall(String hall) {
            this.hall = hall;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public int getHouseStatus() {
            return houseStatus;
        }

        public void setHouseStatus(int houseStatus) {
            this.houseStatus = houseStatus;
        }

        public String getHouseToilet() {
            return houseToilet;
        }

        public void setHouseToilet(String houseToilet) {
            this.houseToilet = houseToilet;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getPlanType() {
            return planType;
        }

        public void setPlanType(int planType) {
            this.planType = planType;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public String getRegionId() {
            return regionId;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public String getRoom() {
            return room;
        }

        public void setRoom(String room) {
            this.room = room;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getTransactionAmount() {
            return transactionAmount;
        }

        public void setTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUseage() {
            return useage;
        }

        public void setUseage(String useage) {
            this.useage = useage;
        }

        /**
         * Builds the one-line summary of a house from room, hall, area, orientation and building
         * name. Each part is appended only when its source string is non-empty. Example: room "3",
         * hall "2", empty area and direct, and buildName "Garden" give "3室2厅 | Garden".
         */
        public String getShowDetail() {
            StringBuilder builder = new StringBuilder();
            // Room and hall have no separator between them, so they run together as one token.
            // Every later part starts with " | ".
            if (!TextUtils.isEmpty(getRoom())) {
                builder.append(getRoom())
                        .append("室");
            }

            if (!TextUtils.isEmpty(getHall())) {
                builder.append(getHall())
                        .append("厅");
            }

            // The raw area string goes through NumberHelper with the pattern ##0.## before the
            // square-metre sign is added.
            if (!TextUtils.isEmpty(getArea())) {
                builder.append(" | ")
                        .append(NumberHelper.formatNumber(getArea(), "##0.##"))
                        .append("㎡");
            }

            // The orientation code is mapped through the HOUSE_DIRECT dictionary. The part is
            // skipped both when the code is empty and when the lookup returns empty text, so an
            // unmapped code adds no stray separator. The lookup runs twice, once to test and once
            // to append.
            if (!TextUtils.isEmpty(getDirect()) && !TextUtils.isEmpty(DicConverter.getDicCnVal("HOUSE_DIRECT", getDirect()))) {
                builder.append(" | ").append(DicConverter.getDicCnVal("HOUSE_DIRECT", getDirect()));
            }

            if (!TextUtils.isEmpty(getBuildName())) {
                builder.append(" | ").append(getBuildName());
            }

            return builder.toString();
        }

        /**
         * caseType 1 gets the fixed unit 万. Any other caseType, including the default 0, looks the
         * priceUnit code up in the PRICE_UNIT dictionary.
         */
        public String getShowUnit() {
            return 1 == getCaseType() ? "万" : DicConverter.getDicCnVal("PRICE_UNIT", getPriceUnit());
        }

        /**
         * Builds the new-building summary from buildingInfoVO: region, then section after a space,
         * then a room part and an area part whose form depends on buildSorce. A buildSorce other
         * than 0 or 1 adds neither part. Example: region "North", section "Lake", buildSorce 1,
         * roomText "3" and area "95" give "North Lake | 3室 | 95㎡".
         */
        public String getShowNewHouseDetail() {
            if (buildingInfoVO == null) return "";

            StringBuilder result = new StringBuilder();

            if (!TextUtils.isEmpty(buildingInfoVO.getRegionName())) {
                result.append(buildingInfoVO.getRegionName());
            }
            if (!TextUtils.isEmpty(buildingInfoVO.getSectionName())) {
                result.append(" ")
                        .append(buildingInfoVO.getSectionName());
            }

            // The room part needs non-empty roomText. With buildSorce 1 the text is used as is;
            // with 0 it is treated as a space-separated list of room counts and reduced to a
            // range.
            if (!TextUtils.isEmpty(buildingInfoVO.getRoomText())) {
                // 采集
                if (1 == buildingInfoVO.getBuildSorce()) {
                    result.append(" | ")
                            .append(buildingInfoVO.getRoomText())
                            .append("室");
                } else if (0 == buildingInfoVO.getBuildSorce()) {
                    result.append(" | ");
                    // Example for buildSorce 0: roomText "3 1 2" splits into three pieces. If
                    // StringUtil.parseInteger turns them into 3, 1 and 2, sorting gives [1, 2, 3]
                    // and the text becomes "1-3室".
                    String multiRoom = buildingInfoVO.getRoomText();
                    String[] arr = multiRoom.split(" ");
                    // String.split drops trailing empty pieces, so a roomText made only of spaces
                    // yields an empty array. This check then skips the get(0) and get(size - 1)
                    // calls, which would fail on an empty list.
                    if (arr.length > 0) {
                        List<Integer> roomList = new ArrayList<>();
                        for (String s : arr) {
                            roomList.add(StringUtil.parseInteger(s));
                        }
                        // Ascending sort, so index 0 holds the smallest parsed count and the last
                        // index the largest.
                        Collections.sort(roomList, (o1, o2) -> o1 - o2);
                        int minRoom = roomList.get(0);
                        int maxRoom = roomList.get(roomList.size() - 1);
                        // When the largest parsed count is 0, only the smallest is printed,
                        // followed by 室. Otherwise both bounds are joined with a hyphen.
                        if (0 != maxRoom) {
                            result.append(minRoom)
                                    .append("-")
                                    .append(maxRoom)
                                    .append("室");
                        } else {
                            result.append(minRoom)
                                    .append("室");
                        }
                    }
                }
            }

            // 0.手动，1.采集
            if (1 == buildingInfoVO.getBuildSorce()) {
                // With buildSorce 1 the single area string is appended unformatted, for example
                // "95" becomes " | 95㎡".
                if (!TextUtils.isEmpty(buildingInfoVO.getArea())) {
                    result.append(" | ").append(buildingInfoVO.getArea()).append("㎡");
                }
            } else if (0 == buildingInfoVO.getBuildSorce()) {
                // With buildSorce 0 both bounds must be present: areaMin "80" and areaMax "120"
                // give " | 80-120㎡". One missing bound drops the whole part.
                if (!TextUtils.isEmpty(buildingInfoVO.getAreaMin()) && !TextUtils.isEmpty(buildingInfoVO.getAreaMax())) {
                    result.append(" | ").append(buildingInfoVO.getAreaMin()).append("-").append(buildingInfoVO.getAreaMax()).append("㎡");
                }
            }

            return result.toString();
        }

        /**
         * Returns an empty string when there is no building record. Otherwise it chooses among the
         * average unit price, a total range, a lower bound with 起, an upper bound with 以内, and
         * finally 售价待定, in that order. Total bounds are ints formatted through NumberHelper with
         * ##0.## and followed by the building's priceUnit.
         */
        public String getShowNewHousePrice() {
            if (buildingInfoVO == null) return "";
            // The unit price wins even when totals are set. For example, unitPrice "25000" returns
            // the NumberHelper-formatted number followed by 元/㎡.
            if (!TextUtils.isEmpty(buildingInfoVO.getUnitPrice())) {
                return NumberHelper.formatNumber(buildingInfoVO.getUnitPrice(), "##0.##") + "元/㎡";
            } else if (buildingInfoVO.getPriceTotalMax() > 0 && buildingInfoVO.getPriceTotalMin() > 0) {
                // Both totals positive: min 200 and max 300 with priceUnit 万 give the two
                // formatted numbers joined by a hyphen and followed by 万.
                return String.format("%s-%s%s",
                        NumberHelper.formatNumber(String.valueOf(buildingInfoVO.getPriceTotalMin()), "##0.##"),
                        NumberHelper.formatNumber(String.valueOf(buildingInfoVO.getPriceTotalMax()), "##0.##"),
                        buildingInfoVO.getPriceUnit());
            } else if (buildingInfoVO.getPriceTotalMax() <= 0 && buildingInfoVO.getPriceTotalMin() > 0) {
                // Reached when max is 0 or below and min is positive. For example, min 150 gives
                // the formatted 150, the unit, then 起.
                return String.format("%s%s起",
                        NumberHelper.formatNumber(String.valueOf(buildingInfoVO.getPriceTotalMin()), "##0.##"),
                        buildingInfoVO.getPriceUnit());
            } else if (buildingInfoVO.getPriceTotalMax() > 0 && buildingInfoVO.getPriceTotalMin() < 0) {
                // Upper-bound form under the sign test above: the formatted max, the unit, then
                // 以内.
                return String.format("%s%s以内",
                        NumberHelper.formatNumber(String.valueOf(buildingInfoVO.getPriceTotalMax()), "##0.##"),
                        buildingInfoVO.getPriceUnit());
            } else {
                // Every other combination ends here. That includes both totals at 0 with no unit
                // price, which is the state of a record whose JSON has none of these fields.
                return "售价待定";
            }
        }

        /**
         * Never returns null or empty: an empty or null number reads as "--". writeToParcel uses
         * the raw field, so the placeholder is not stored in the parcel.
         */
        public String getNewHouseNumber() {
            return TextUtils.isEmpty(newHouseNumber) ? "--" : newHouseNumber;
        }

        public void setNewHouseNumber(String newHouseNumber) {
            this.newHouseNumber = newHouseNumber;
        }

        public NewHouseListItemModel getBuildingInfoVO() {
            return buildingInfoVO;
        }

        public void setBuildingInfoVO(NewHouseListItemModel buildingInfoVO) {
            this.buildingInfoVO = buildingInfoVO;
        }

        public String getValidStatus() {
            return validStatus;
        }

        public void setValidStatus(String validStatus) {
            this.validStatus = validStatus;
        }

        /**
         * Only the string "2" marks the entry as not effective; null, "0" and "1" all count as
         * effective.
         */
        public boolean isEffective() {
            return !"2".equalsIgnoreCase(validStatus);
        }

        public String getDealAppraise() {
            return dealAppraise;
        }

        public void setDealAppraise(String dealAppraise) {
            this.dealAppraise = dealAppraise;
        }

        /**
         * True only when serviceAppraise is "1".
         */
        public boolean isGuideEvaluate() {
            return "1".equalsIgnoreCase(serviceAppraise);
        }

        public String getServiceAppraise() {
            return serviceAppraise;
        }

        public void setServiceAppraise(String serviceAppraise) {
            this.serviceAppraise = serviceAppraise;
        }

        public boolean isTransactionEvaluate() {
            return "1".equalsIgnoreCase(dealAppraise);
        }

        public String getIsStatus() {
            return isStatus;
        }

        public void setIsStatus(String isStatus) {
            this.isStatus = isStatus;
        }

        public String getContractId() {
            return contractId;
        }

        public void setContractId(String contractId) {
            this.contractId = contractId;
        }

        public String getAlreadyBargaining() {
            return alreadyBargaining;
        }

        public void setAlreadyBargaining(String alreadyBargaining) {
            this.alreadyBargaining = alreadyBargaining;
        }

        /**
         * True only for "1". couldBargaining consults it only after the houseStatus test has
         * failed.
         */
        public boolean isAlreadyBargaining() {
            return "1".equalsIgnoreCase(alreadyBargaining);
        }

        public String getSkipBargaining() {
            return skipBargaining;
        }

        public void setSkipBargaining(String skipBargaining) {
            this.skipBargaining = skipBargaining;
        }

        /**
         * 是否跳过了填写议价信息
         */
        public boolean isSkipBargaining() {
            return "1".equalsIgnoreCase(skipBargaining);
        }

        /**
         * 是否可以填写议价信息
         */
        public boolean couldBargaining() {
            // 只有存量房出售可以议价
            if (!isHouseAppointment() || caseType != 1) {
                // Refuses any entry that is not a type "2" appointment, or whose caseType is not
                // 1, before houseStatus or the bargaining flags are read.
                return false;
            }

            // These three statuses allow bargaining outright. This return comes before the skip
            // flag is read, so it holds even when skipBargaining is "1". Example: appointmentType
            // "2", caseType 1 and houseStatus 14 return true.
            if (houseStatus == 5 || houseStatus == 14 || houseStatus == 16) {
                return true;
            }
            // 是否已经填写过议价信息
            if (isAlreadyBargaining()) {
                // 在是否已经填写过的基础上，若跳过填写，则不显示
                return !isSkipBargaining();
            }

            // Reached when the status is not one of the three and no bargaining info has been
            // filled. Example: houseStatus 3 with alreadyBargaining "0" returns false. houseStatus
            // 3 with alreadyBargaining "1" and skipBargaining "0" already returned true above.
            return false;
        }

        /**
         * Two entries are equal when caseType and houseId match, whatever their prices, statuses
         * or nested records. The classes must match exactly, so a subclass instance never equals a
         * base instance.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            IMAppointmentGuideHouseInfo that = (IMAppointmentGuideHouseInfo) o;

            if (caseType != that.caseType) return false;
            // A null houseId equals only another null houseId.
            return houseId != null ? houseId.equals(that.houseId) : that.houseId == null;

        }

        /**
         * Uses the same two fields as equals, so equal entries hash alike. For example, caseType 1
         * with a null houseId hashes to 31 * 1 + 0 = 31.
         */
        @Override
        public int hashCode() {
            int result = caseType;
            result = 31 * result + (houseId != null ? houseId.hashCode() : 0);
            return result;
        }

        /**
         * Writes every field in one fixed order, and the Parcel constructor and readFromParcel
         * read them back in exactly that order. A parcel has no field names, so adding, removing
         * or moving a line here without matching both readers shifts every later value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable stores the nested object's class name before its data, so a null
            // appraisal round-trips as null. The readers pass that class's loader so its CREATOR
            // can be found.
            dest.writeParcelable(this.adminAppointmentAppraise, flags);
            dest.writeString(this.appointmentType);
            dest.writeString(this.area);
            dest.writeString(this.atId);
            dest.writeString(this.buildName);
            dest.writeString(this.caseDataType);
            // Ints go out with writeInt and must be read back with readInt at the same slot;
            // reading a string here would misalign every later field.
            dest.writeInt(this.caseType);
            dest.writeString(this.cashGet);
            dest.writeString(this.commissionAmount);
            dest.writeString(this.createdTime);
            dest.writeString(this.dealTime);
            dest.writeString(this.direct);
            dest.writeString(this.hall);
            dest.writeString(this.houseId);
            dest.writeInt(this.houseStatus);
            dest.writeString(this.houseToilet);
            dest.writeString(this.id);
            dest.writeInt(this.planType);
            dest.writeString(this.priceUnit);
            dest.writeString(this.regionId);
            dest.writeString(this.regionName);
            dest.writeString(this.room);
            dest.writeString(this.subject);
            dest.writeString(this.thumbUrl);
            dest.writeString(this.totalPrice);
            dest.writeString(this.transactionAmount);
            dest.writeString(this.unitPrice);
            dest.writeString(this.updateTime);
            dest.writeString(this.useage);
            dest.writeString(this.newHouseNumber);
            // The building record is written the same way, and NewHouseListItemModel keeps its own
            // fixed order inside this slot.
            dest.writeParcelable(this.buildingInfoVO, flags);
            dest.writeString(this.validStatus);
            dest.writeString(this.dealAppraise);
            dest.writeString(this.serviceAppraise);
            dest.writeString(this.isStatus);
            dest.writeString(this.contractId);
            dest.writeString(this.alreadyBargaining);
            dest.writeString(this.skipBargaining);
        }

        /**
         * Refills an existing instance from a parcel positioned at data written by writeToParcel.
         * It mirrors the Parcel constructor line for line, so the two must be edited together.
         */
        public void readFromParcel(Parcel source) {
            this.adminAppointmentAppraise = source.readParcelable(AdminAppointmentAppraiseBean.class.getClassLoader());
            this.appointmentType = source.readString();
            this.area = source.readString();
            this.atId = source.readString();
            this.buildName = source.readString();
            this.caseDataType = source.readString();
            this.caseType = source.readInt();
            this.cashGet = source.readString();
            this.commissionAmount = source.readString();
            this.createdTime = source.readString();
            this.dealTime = source.readString();
            this.direct = source.readString();
            this.hall = source.readString();
            this.houseId = source.readString();
            this.houseStatus = source.readInt();
            this.houseToilet = source.readString();
            this.id = source.readString();
            this.planType = source.readInt();
            this.priceUnit = source.readString();
            this.regionId = source.readString();
            this.regionName = source.readString();
            this.room = source.readString();
            this.subject = source.readString();
            this.thumbUrl = source.readString();
            this.totalPrice = source.readString();
            this.transactionAmount = source.readString();
            this.unitPrice = source.readString();
            this.updateTime = source.readString();
            this.useage = source.readString();
            this.newHouseNumber = source.readString();
            // Reads the building record with its own class loader, matching the writeParcelable
            // slot that follows newHouseNumber.
            this.buildingInfoVO = source.readParcelable(NewHouseListItemModel.class.getClassLoader());
            this.validStatus = source.readString();
            this.dealAppraise = source.readString();
            this.serviceAppraise = source.readString();
            this.isStatus = source.readString();
            this.contractId = source.readString();
            this.alreadyBargaining = source.readString();
            this.skipBargaining = source.readString();
        }

        /**
         * No-argument constructor for plain creation; Gson can also use it to create an instance
         * before filling the fields from JSON.
         */
        public IMAppointmentGuideHouseInfo() {
        }

        /**
         * Called by CREATOR; reads fields in the same order as writeToParcel.
         */
        protected IMAppointmentGuideHouseInfo(Parcel in) {
            this.adminAppointmentAppraise = in.readParcelable(AdminAppointmentAppraiseBean.class.getClassLoader());
            this.appointmentType = in.readString();
            this.area = in.readString();
            this.atId = in.readString();
            this.buildName = in.readString();
            this.caseDataType = in.readString();
            this.caseType = in.readInt();
            this.cashGet = in.readString();
            this.commissionAmount = in.readString();
            this.createdTime = in.readString();
            this.dealTime = in.readString();
            this.direct = in.readString();
            this.hall = in.readString();
            this.houseId = in.readString();
            this.houseStatus = in.readInt();
            this.houseToilet = in.readString();
            this.id = in.readString();
            this.planType = in.readInt();
            this.priceUnit = in.readString();
            this.regionId = in.readString();
            this.regionName = in.readString();
            this.room = in.readString();
            this.subject = in.readString();
            this.thumbUrl = in.readString();
            this.totalPrice = in.readString();
            this.transactionAmount = in.readString();
            this.unitPrice = in.readString();
            this.updateTime = in.readString();
            this.useage = in.readString();
            this.newHouseNumber = in.readString();
            this.buildingInfoVO = in.readParcelable(NewHouseListItemModel.class.getClassLoader());
            this.validStatus = in.readString();
            this.dealAppraise = in.readString();
            this.serviceAppraise = in.readString();
            this.isStatus = in.readString();
            this.contractId = in.readString();
            this.alreadyBargaining = in.readString();
            this.skipBargaining = in.readString();
        }

        /**
         * 0 means the parcel carries no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this static field by the name CREATOR when unparceling, including from
         * createTypedArrayList in the outer class.
         */
        public static final Creator<IMAppointmentGuideHouseInfo> CREATOR = new Creator<IMAppointmentGuideHouseInfo>() {
            @Override
            public IMAppointmentGuideHouseInfo createFromParcel(Parcel source) {
                return new IMAppointmentGuideHouseInfo(source);
            }

            @Override
            public IMAppointmentGuideHouseInfo[] newArray(int size) {
                return new IMAppointmentGuideHouseInfo[size];
            }
        };

        /**
         * Building record attached to a house entry as buildingInfoVO. It also formats its own
         * price, area and room text. It is identified by buildId alone and parcels its nullable
         * and boolean fields with marker bytes.
         */
        public static class NewHouseListItemModel implements Parcelable {
            private String buildId;
            private String buildName;
            /**
             * Gson reads this from the key averagePrice. Because a name is given with no
             * alternate, a JSON key named unitPrice is not read into this field.
             */
            @SerializedName("averagePrice")
            private String unitPrice;//均价
            private String regionName;
            private String sectionName;
            private String houseUsage;
            private String areaMin;
            private String areaMax;
            private String commission;
            private String photoUrl;
            private String shareUrl;
            private String custCount;
            private String buildTag;
            private String buildDescript;
            private String exclusiveDiscount;// 专享优惠
            private String groupPurchaseDiscount;// 团购优惠
            private List<String> photoList;
            private String priceUnit;
            private int priceTotalMin;
            private int priceTotalMax;
            /**
             * Boxed so it can be null. The parcel code writes a presence byte before the int so
             * that null stays distinct from 0, and systemFlag is handled the same way.
             */
            private Integer hotFlag;
            private Integer systemFlag;
            /**
             * The initializer 0 holds when the object is built through the no-argument constructor
             * and the key is missing.
             */
            private int reportPhoneRestricted = 0;//0-可报备，1-不可报备
            private String reportPhoneRestrictedStr;
            private int bCityId;
            private int cityId;
            /**
             * Parceled as a byte and left out of equals and hashCode. Toggling it does not change
             * an object's equality or hash in sets and lists.
             */
            private boolean isChecked;//记录本地勾选状态
            private int agencyStatusFlag;//状态0:售卖； 1 即将开盘 2售完移除
            private int isEarnCash;//是否可赚返点（1是0否）
            private int buildStatus;//楼栋状态(1售卖0体验)
            /**
             * Selects the area and room formats in getAreaShowText, getRoomShowText and the house
             * entry's getShowNewHouseDetail. 1 uses area and roomText as single values, 0 uses
             * areaMin/areaMax and a room list, and other values produce no room or area text.
             */
            private int buildSorce;//楼栋来源(0手动 1采集)
            private String cityName;
            private String roomText;
            private String area;
            private String fddShareUrl;
            private String buildInfoUrl;
            private String shareWeiXinText;
            private String panoramaThumb;// 全景图缩略图
            private String hasPanorama;// 0-无 1-有
            private int couponFlag;//1-优惠中
            private int withLiveVideo;// 是否带有直播 0-没有 1-带有
            private String liveStatus;// 直播中 ：正在直播 ，直播回顾 ：观看录播 ，预告:查看预告, 直播中-正在直播中 直播页面 回顾-直播回顾页面 预告-预告页面
            private String miniAppShareUrl;// 小程序转发url
            private String miniAppOriginalId;// 小程序原始id
            private String liveUserId;// 直播用户id
            private String channelName;// 直播频道号
            private String liveVideoId;// 直播编号
            private String liveUserName;// 直播用户名称
            private String liveUserHeadUrl;// 直播用户头像
            private boolean buildLevel;// 楼栋等级 0-普通楼盘 1-高级楼盘
            private String mustSellEndTime;// 必卖楼盘到期日期
            private String isIntelligentFitment; //是否有1键变装 0-无 1-有
            /**
             * Gson reads this count from the key dkNum.
             */
            @SerializedName("dkNum")
            private int takeLookTimes; // 带看次数
            private String atId;
            private String validStatus;//1、正常 2、删除（历史遗留）

            public NewHouseListItemModel() {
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

            public String getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }

            public String getSectionName() {
                return sectionName;
            }

            public void setSectionName(String sectionName) {
                this.sectionName = sectionName;
            }

            public String getHouseUsage() {
                return houseUsage;
            }

            public void setHouseUsage(String houseUsage) {
                this.houseUsage = houseUsage;
            }

            public String getAreaMin() {
                return areaMin;
            }

            public void setAreaMin(String areaMin) {
                this.areaMin = areaMin;
            }

            public String getAreaMax() {
                return areaMax;
            }

            public void setAreaMax(String areaMax) {
                this.areaMax = areaMax;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public void setPhotoUrl(String photoUrl) {
                this.photoUrl = photoUrl;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public String getCustCount() {
                return custCount;
            }

            public void setCustCount(String custCount) {
                this.custCount = custCount;
            }

            public String getBuildTag() {
                return buildTag;
            }

            public void setBuildTag(String buildTag) {
                this.buildTag = buildTag;
            }

            public String getBuildDescript() {
                return buildDescript;
            }

            public void setBuildDescript(String buildDescript) {
                this.buildDescript = buildDescript;
            }

            public String getExclusiveDiscount() {
                return exclusiveDiscount;
            }

            public void setExclusiveDiscount(String exclusiveDiscount) {
                this.exclusiveDiscount = exclusiveDiscount;
            }

            public String getGroupPurchaseDiscount() {
                return groupPurchaseDiscount;
            }

            public void setGroupPurchaseDiscount(String groupPurchaseDiscount) {
                this.groupPurchaseDiscount = groupPurchaseDiscount;
            }

            public List<String> getPhotoList() {
                return photoList;
            }

            public void setPhotoList(List<String> photoList) {
                this.photoList = photoList;
            }

            public String getPriceUnit() {
                return priceUnit;
            }

            public void setPriceUnit(String priceUnit) {
                this.priceUnit = priceUnit;
            }

            public int getPriceTotalMin() {
                return priceTotalMin;
            }

            public void setPriceTotalMin(int priceTotalMin) {
                this.priceTotalMin = priceTotalMin;
            }

            public int getPriceTotalMax() {
                return priceTotalMax;
            }

            public void setPriceTotalMax(int priceTotalMax) {
                this.priceTotalMax = priceTotalMax;
            }

            public Integer getHotFlag() {
                return hotFlag;
            }

            public void setHotFlag(Integer hotFlag) {
                this.hotFlag = hotFlag;
            }

            public Integer getSystemFlag() {
                return systemFlag;
            }

            public void setSystemFlag(Integer systemFlag) {
                this.systemFlag = systemFlag;
            }

            public int getReportPhoneRestricted() {
                return reportPhoneRestricted;
            }

            public void setReportPhoneRestricted(int reportPhoneRestricted) {
                this.reportPhoneRestricted = reportPhoneRestricted;
            }

            public String getReportPhoneRestrictedStr() {
                return reportPhoneRestrictedStr;
            }

            public void setReportPhoneRestrictedStr(String reportPhoneRestrictedStr) {
                this.reportPhoneRestrictedStr = reportPhoneRestrictedStr;
            }

            public int getbCityId() {
                return bCityId;
            }

            public void setbCityId(int bCityId) {
                this.bCityId = bCityId;
            }

            public int getCityId() {
                return cityId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public int getAgencyStatusFlag() {
                return agencyStatusFlag;
            }

            public void setAgencyStatusFlag(int agencyStatusFlag) {
                this.agencyStatusFlag = agencyStatusFlag;
            }

            public int getIsEarnCash() {
                return isEarnCash;
            }

            public void setIsEarnCash(int isEarnCash) {
                this.isEarnCash = isEarnCash;
            }

            public int getBuildStatus() {
                return buildStatus;
            }

            public void setBuildStatus(int buildStatus) {
                this.buildStatus = buildStatus;
            }

            public int getBuildSorce() {
                return buildSorce;
            }

            public void setBuildSorce(int buildSorce) {
                this.buildSorce = buildSorce;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getRoomText() {
                return roomText;
            }

            public void setRoomText(String roomText) {
                this.roomText = roomText;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getFddShareUrl() {
                return fddShareUrl;
            }

            public void setFddShareUrl(String fddShareUrl) {
                this.fddShareUrl = fddShareUrl;
            }

            public String getBuildInfoUrl() {
                return buildInfoUrl;
            }

            public void setBuildInfoUrl(String buildInfoUrl) {
                this.buildInfoUrl = buildInfoUrl;
            }

            public String getShareWeiXinText() {
                return shareWeiXinText;
            }

            public void setShareWeiXinText(String shareWeiXinText) {
                this.shareWeiXinText = shareWeiXinText;
            }

            public String getPanoramaThumb() {
                return panoramaThumb;
            }

            public void setPanoramaThumb(String panoramaThumb) {
                this.panoramaThumb = panoramaThumb;
            }

            public String getHasPanorama() {
                return hasPanorama;
            }

            public void setHasPanorama(String hasPanorama) {
                this.hasPanorama = hasPanorama;
            }

            public int getCouponFlag() {
                return couponFlag;
            }

            public void setCouponFlag(int couponFlag) {
                this.couponFlag = couponFlag;
            }

            public int getWithLiveVideo() {
                return withLiveVideo;
            }

            public void setWithLiveVideo(int withLiveVideo) {
                this.withLiveVideo = withLiveVideo;
            }

            public String getLiveStatus() {
                return liveStatus;
            }

            public void setLiveStatus(String liveStatus) {
                this.liveStatus = liveStatus;
            }

            public String getMiniAppShareUrl() {
                return miniAppShareUrl;
            }

            public void setMiniAppShareUrl(String miniAppShareUrl) {
                this.miniAppShareUrl = miniAppShareUrl;
            }

            public String getMiniAppOriginalId() {
                return miniAppOriginalId;
            }

            public void setMiniAppOriginalId(String miniAppOriginalId) {
                this.miniAppOriginalId = miniAppOriginalId;
            }

            public String getLiveUserId() {
                return liveUserId;
            }

            public void setLiveUserId(String liveUserId) {
                this.liveUserId = liveUserId;
            }

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public String getLiveVideoId() {
                return liveVideoId;
            }

            public void setLiveVideoId(String liveVideoId) {
                this.liveVideoId = liveVideoId;
            }

            public String getLiveUserName() {
                return liveUserName;
            }

            public void setLiveUserName(String liveUserName) {
                this.liveUserName = liveUserName;
            }

            public String getLiveUserHeadUrl() {
                return liveUserHeadUrl;
            }

            public void setLiveUserHeadUrl(String liveUserHeadUrl) {
                this.liveUserHeadUrl = liveUserHeadUrl;
            }

            public int getTakeLookTimes() {
                return takeLookTimes;
            }

            public void setTakeLookTimes(int takeLookTimes) {
                this.takeLookTimes = takeLookTimes;
            }

            public String getAtId() {
                return atId;
            }

            public void setAtId(String atId) {
                this.atId = atId;
            }

            public String getValidStatus() {
                return validStatus;
            }

            public void setValidStatus(String validStatus) {
                this.validStatus = validStatus;
            }

            /**
             * Same rule as the house entry: only "2" counts as not effective, so null is
             * effective.
             */
            public boolean isEffective() {
                return !"2".equalsIgnoreCase(validStatus);
            }

            /**
             * Equality rests on buildId alone, so two records of the same building with different
             * prices or flags are equal. A null buildId equals only another null buildId.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;

                NewHouseListItemModel that = (NewHouseListItemModel) o;

                return buildId != null ? buildId.equals(that.buildId) : that.buildId == null;

            }

            /**
             * Matches equals: the hash of buildId, or 0 when it is null.
             */
            @Override
            public int hashCode() {
                return buildId != null ? buildId.hashCode() : 0;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * This field order is the contract with the Parcel constructor below. This type has no
             * readFromParcel, so that constructor is the only reader to keep in step.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.buildId);
                dest.writeString(this.buildName);
                dest.writeString(this.unitPrice);
                dest.writeString(this.regionName);
                dest.writeString(this.sectionName);
                dest.writeString(this.houseUsage);
                dest.writeString(this.areaMin);
                dest.writeString(this.areaMax);
                dest.writeString(this.commission);
                dest.writeString(this.photoUrl);
                dest.writeString(this.shareUrl);
                dest.writeString(this.custCount);
                dest.writeString(this.buildTag);
                dest.writeString(this.buildDescript);
                dest.writeString(this.exclusiveDiscount);
                dest.writeString(this.groupPurchaseDiscount);
                // The photo list goes out as a string list and comes back through
                // createStringArrayList, which builds a new ArrayList, or null if null was
                // written.
                dest.writeStringList(this.photoList);
                dest.writeString(this.priceUnit);
                dest.writeInt(this.priceTotalMin);
                dest.writeInt(this.priceTotalMax);
                dest.writeInt(this.reportPhoneRestricted);
                dest.writeString(this.reportPhoneRestrictedStr);
                // Presence byte 0 means null and nothing follows; 1 is followed by the int. The
                // reader checks the same byte, so both nullable flags keep their null across the
                // parcel.
                if (this.hotFlag == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(this.hotFlag);
                }
                if (this.systemFlag == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(this.systemFlag);
                }
                dest.writeInt(this.bCityId);
                dest.writeInt(this.cityId);
                // Booleans travel as one byte, 1 for true and 0 for false; the reader treats any
                // non-zero byte as true.
                dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
                dest.writeInt(this.agencyStatusFlag);
                dest.writeInt(this.isEarnCash);
                dest.writeInt(this.buildStatus);
                dest.writeInt(this.buildSorce);
                dest.writeString(this.cityName);
                dest.writeString(this.roomText);
                dest.writeString(this.area);
                dest.writeString(this.fddShareUrl);
                dest.writeString(this.buildInfoUrl);
                dest.writeString(this.shareWeiXinText);
                dest.writeString(this.panoramaThumb);
                dest.writeString(this.hasPanorama);
                dest.writeInt(this.couponFlag);
                dest.writeInt(this.withLiveVideo);
                dest.writeString(this.liveStatus);
                dest.writeString(this.miniAppShareUrl);
                dest.writeString(this.miniAppOriginalId);
                dest.writeString(this.liveUserId);
                dest.writeString(this.channelName);
                dest.writeString(this.liveVideoId);
                dest.writeString(this.liveUserName);
                dest.writeString(this.liveUserHeadUrl);
                dest.writeByte(this.buildLevel ? (byte) 1 : (byte) 0);
                dest.writeString(this.mustSellEndTime);
                dest.writeString(this.isIntelligentFitment);
                dest.writeInt(this.takeLookTimes);
                dest.writeString(this.atId);
                dest.writeString(this.validStatus);
            }

            /**
             * Reads back in the order writeToParcel wrote and is called from CREATOR.
             */
            protected NewHouseListItemModel(Parcel in) {
                this.buildId = in.readString();
                this.buildName = in.readString();
                this.unitPrice = in.readString();
                this.regionName = in.readString();
                this.sectionName = in.readString();
                this.houseUsage = in.readString();
                this.areaMin = in.readString();
                this.areaMax = in.readString();
                this.commission = in.readString();
                this.photoUrl = in.readString();
                this.shareUrl = in.readString();
                this.custCount = in.readString();
                this.buildTag = in.readString();
                this.buildDescript = in.readString();
                this.exclusiveDiscount = in.readString();
                this.groupPurchaseDiscount = in.readString();
                this.photoList = in.createStringArrayList();
                this.priceUnit = in.readString();
                this.priceTotalMin = in.readInt();
                this.priceTotalMax = in.readInt();
                this.reportPhoneRestricted = in.readInt();
                this.reportPhoneRestrictedStr = in.readString();
                // Reads the presence byte first. When it is 0 the int slot is not consumed, which
                // keeps every later field aligned with the writer.
                if (in.readByte() == 0) {
                    this.hotFlag = null;
                } else {
                    this.hotFlag = in.readInt();
                }
                if (in.readByte() == 0) {
                    this.systemFlag = null;
                } else {
                    this.systemFlag = in.readInt();
                }
                this.bCityId = in.readInt();
                this.cityId = in.readInt();
                this.isChecked = in.readByte() != 0;
                this.agencyStatusFlag = in.readInt();
                this.isEarnCash = in.readInt();
                this.buildStatus = in.readInt();
                this.buildSorce = in.readInt();
                this.cityName = in.readString();
                this.roomText = in.readString();
                this.area = in.readString();
                this.fddShareUrl = in.readString();
                this.buildInfoUrl = in.readString();
                this.shareWeiXinText = in.readString();
                this.panoramaThumb = in.readString();
                this.hasPanorama = in.readString();
                this.couponFlag = in.readInt();
                this.withLiveVideo = in.readInt();
                this.liveStatus = in.readString();
                this.miniAppShareUrl = in.readString();
                this.miniAppOriginalId = in.readString();
                this.liveUserId = in.readString();
                this.channelName = in.readString();
                this.liveVideoId = in.readString();
                this.liveUserName = in.readString();
                this.liveUserHeadUrl = in.readString();
                this.buildLevel = in.readByte() != 0;
                this.mustSellEndTime = in.readString();
                this.isIntelligentFitment = in.readString();
                this.takeLookTimes = in.readInt();
                this.atId = in.readString();
                this.validStatus = in.readString();
            }

            public boolean isBuildLevel() {
                return buildLevel;
            }

            public void setBuildLevel(boolean buildLevel) {
                this.buildLevel = buildLevel;
            }

            public String getMustSellEndTime() {
                return mustSellEndTime;
            }

            public void setMustSellEndTime(String mustSellEndTime) {
                this.mustSellEndTime = mustSellEndTime;
            }

            public String getIsIntelligentFitment() {
                return isIntelligentFitment;
            }

            public void setIsIntelligentFitment(String isIntelligentFitment) {
                this.isIntelligentFitment = isIntelligentFitment;
            }

            /**
             * 是否有一键变装
             */
            public boolean hadDecorationVR() {
                // True only when isIntelligentFitment is "1"; null and empty strings give false.
                return (!TextUtils.isEmpty(isIntelligentFitment) && "1".equalsIgnoreCase(isIntelligentFitment));
            }

            /**
             * Same decision order as the house entry's getShowNewHousePrice, with two differences.
             * The unit price is inserted raw, and totals print with %d in the default locale
             * instead of going through NumberHelper. Example: empty unitPrice, min 150, max 0 and
             * priceUnit 万 give "150万起".
             */
            public String getPriceShowText() {
                if (!TextUtils.isEmpty(getUnitPrice())) {
                    return String.format(Locale.getDefault(), "%s元/㎡", getUnitPrice());
                }
                if (getPriceTotalMax() > 0 && getPriceTotalMin() > 0) {
                    // Both totals positive: min 200, max 300 and unit 万 give "200-300万".
                    return String.format(Locale.getDefault(), "%d-%d%s", getPriceTotalMin(), getPriceTotalMax(), getPriceUnit());
                }
                if (getPriceTotalMax() <= 0 && getPriceTotalMin() > 0) {
                    return String.format(Locale.getDefault(), "%d%s起", getPriceTotalMin(), getPriceUnit());
                }
                if (getPriceTotalMax() > 0 && getPriceTotalMin() < 0) {
                    return String.format(Locale.getDefault(), "%d%s以内", getPriceTotalMax(), getPriceUnit());
                }
                // Fallback when no earlier test matches, including both totals at 0 with no unit
                // price.
                return "售价待定";
            }

            /**
             * Returns null, not an empty string, when the needed area fields are missing or
             * buildSorce is neither 0 nor 1, so callers must check before display. Example:
             * buildSorce 0, areaMin "80" and areaMax "120" give "80-120㎡".
             */
            public String getAreaShowText() {
                if (1 == getBuildSorce()) {
                    if (!TextUtils.isEmpty(getArea())) {
                        return getArea() + "㎡";
                    }
                } else if (0 == getBuildSorce()) {
                    if (!TextUtils.isEmpty(getAreaMin()) && !TextUtils.isEmpty(getAreaMax())) {
                        return getAreaMin() + "-" + getAreaMax() + "㎡";
                    }
                }
                return null;
            }

            /**
             * Like getAreaShowText, returns null when nothing can be shown. buildSorce 1 appends 室
             * to roomText as is; buildSorce 0 reduces a space-separated list to its smallest and
             * largest parsed counts.
             */
            public String getRoomShowText() {
                if (!TextUtils.isEmpty(getRoomText())) {
                    // 0.手动，1.采集
                    if (1 == getBuildSorce()) {
                        // roomText is kept verbatim, for example "3" gives "3室".
                        return getRoomText() + "室";
                    } else if (0 == getBuildSorce()) {
                        String multiRoom = getRoomText();
                        // A roomText made only of spaces splits into an empty array, which skips
                        // the range branch and falls through to null.
                        String[] arr = multiRoom.split(" ");
                        if (arr.length > 0) {
                            int maxRoom = getMax(arr);
                            int minRoom = getMin(arr);
                            // Equal bounds collapse to one number: "2 2" gives "2室". "1 3 2" gives
                            // "1-3室" when the pieces parse to those numbers.
                            return maxRoom == minRoom ? minRoom + "室" : minRoom + "-" + maxRoom + "室";
                        }
                    }
                }
                return null;
            }

            /**
             * Linear scan seeded with the first element, so the array must be non-empty, which the
             * caller checks. Each winning element is parsed twice, once to compare and once to
             * store.
             */
            private int getMax(String[] arr) {
                int max = StringUtil.parseInteger(arr[0]);
                for (String anArr : arr) {
                    if (StringUtil.parseInteger(anArr) > max) {
                        max = StringUtil.parseInteger(anArr);
                    }
                }
                return max;
            }

            /**
             * Mirror of getMax with the comparison reversed; it has the same non-empty
             * requirement.
             */
            private int getMin(String[] arr) {
                int min = StringUtil.parseInteger(arr[0]);
                for (String anArr : arr) {
                    if (StringUtil.parseInteger(anArr) < min) {
                        min = StringUtil.parseInteger(anArr);
                    }
                }
                return min;
            }

            /**
             * Looked up by name when a parcel holds this type, as in the house entry's
             * readParcelable call with NewHouseListItemModel's class loader.
             */
            public static final Parcelable.Creator<NewHouseListItemModel> CREATOR = new Parcelable.Creator<NewHouseListItemModel>() {
                @Override
                public NewHouseListItemModel createFromParcel(Parcel source) {
                    return new NewHouseListItemModel(source);
                }

                @Override
                public NewHouseListItemModel[] newArray(int size) {
                    return new NewHouseListItemModel[size];
                }
            };
        }

        /**
         * Admin appraisal of a viewing, attached to a house entry. All fields are strings; the
         * type only holds data and parcels it in one fixed order.
         */
        public static class AdminAppointmentAppraiseBean implements Parcelable {
            private String adId;//管理员ID
            private String appraiseContent;//管理员后台评价
            private String appraiseResult;//评语撰写结果
            private String appraiseType;//评价类型(1-带看评价)
            private String archiveId;//客源id
            private String archiveSource;//客源来源
            private String atId;//评价主键
            private String createTime;//评价时间
            private String houseTrueAndFalse;//房源真假
            private String id;//id
            private String jobFigure;//看房人职业形象整洁
            private String level;//带看评价评级
            private String profession;//看房人职业守信
            private String serveManner;//看房人服务态度
            private String wxUserId;//微信维护用户编号

            public String getAdId() {
                return adId;
            }

            public void setAdId(String adId) {
                this.adId = adId;
            }

            public String getAppraiseContent() {
                return appraiseContent;
            }

            public void setAppraiseContent(String appraiseContent) {
                this.appraiseContent = appraiseContent;
            }

            public String getAppraiseResult() {
                return appraiseResult;
            }

            public void setAppraiseResult(String appraiseResult) {
                this.appraiseResult = appraiseResult;
            }

            public String getAppraiseType() {
                return appraiseType;
            }

            public void setAppraiseType(String appraiseType) {
                this.appraiseType = appraiseType;
            }

            public String getArchiveId() {
                return archiveId;
            }

            public void setArchiveId(String archiveId) {
                this.archiveId = archiveId;
            }

            public String getArchiveSource() {
                return archiveSource;
            }

            public void setArchiveSource(String archiveSource) {
                this.archiveSource = archiveSource;
            }

            public String getAtId() {
                return atId;
            }

            public void setAtId(String atId) {
                this.atId = atId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getHouseTrueAndFalse() {
                return houseTrueAndFalse;
            }

            public void setHouseTrueAndFalse(String houseTrueAndFalse) {
                this.houseTrueAndFalse = houseTrueAndFalse;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getJobFigure() {
                return jobFigure;
            }

            public void setJobFigure(String jobFigure) {
                this.jobFigure = jobFigure;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getProfession() {
                return profession;
            }

            public void setProfession(String profession) {
                this.profession = profession;
            }

            public String getServeManner() {
                return serveManner;
            }

            public void setServeManner(String serveManner) {
                this.serveManner = serveManner;
            }

            public String getWxUserId() {
                return wxUserId;
            }

            public void setWxUserId(String wxUserId) {
                this.wxUserId = wxUserId;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * This order must match both readFromParcel and the Parcel constructor below: all
             * fifteen strings in the same sequence.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.adId);
                dest.writeString(this.appraiseContent);
                dest.writeString(this.appraiseResult);
                dest.writeString(this.appraiseType);
                dest.writeString(this.archiveId);
                dest.writeString(this.archiveSource);
                dest.writeString(this.atId);
                dest.writeString(this.createTime);
                dest.writeString(this.houseTrueAndFalse);
                dest.writeString(this.id);
                dest.writeString(this.jobFigure);
                dest.writeString(this.level);
                dest.writeString(this.profession);
                dest.writeString(this.serveManner);
                dest.writeString(this.wxUserId);
            }

            /**
             * Refills an existing instance; it mirrors the constructor line for line.
             */
            public void readFromParcel(Parcel source) {
                this.adId = source.readString();
                this.appraiseContent = source.readString();
                this.appraiseResult = source.readString();
                this.appraiseType = source.readString();
                this.archiveId = source.readString();
                this.archiveSource = source.readString();
                this.atId = source.readString();
                this.createTime = source.readString();
                this.houseTrueAndFalse = source.readString();
                this.id = source.readString();
                this.jobFigure = source.readString();
                this.level = source.readString();
                this.profession = source.readString();
                this.serveManner = source.readString();
                this.wxUserId = source.readString();
            }

            public AdminAppointmentAppraiseBean() {
            }

            /**
             * Called by CREATOR when the house entry reads its appraisal with readParcelable.
             */
            protected AdminAppointmentAppraiseBean(Parcel in) {
                this.adId = in.readString();
                this.appraiseContent = in.readString();
                this.appraiseResult = in.readString();
                this.appraiseType = in.readString();
                this.archiveId = in.readString();
                this.archiveSource = in.readString();
                this.atId = in.readString();
                this.createTime = in.readString();
                this.houseTrueAndFalse = in.readString();
                this.id = in.readString();
                this.jobFigure = in.readString();
                this.level = in.readString();
                this.profession = in.readString();
                this.serveManner = in.readString();
                this.wxUserId = in.readString();
            }

            public static final Creator<AdminAppointmentAppraiseBean> CREATOR = new Creator<AdminAppointmentAppraiseBean>() {
                @Override
                public AdminAppointmentAppraiseBean createFromParcel(Parcel source) {
                    return new AdminAppointmentAppraiseBean(source);
                }

                @Override
                public AdminAppointmentAppraiseBean[] newArray(int size) {
                    return new AdminAppointmentAppraiseBean[size];
                }
            };
        }
    }

    /**
     * No field holds a file descriptor, so the result is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fixed field order shared with readFromParcel and the Parcel constructor. addActivityAddress
     * and isVirtualHouse come before the house list and contactShowInfo after it, which differs
     * from the declaration order. New fields must be placed by this sequence, not by the field
     * list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appointmentType);
        dest.writeString(this.openNewHouse);
        dest.writeString(this.archiveId);
        dest.writeString(this.atId);
        dest.writeString(this.cancelReserveCause);
        dest.writeString(this.cancelTagIndex);
        dest.writeString(this.cancelType);
        dest.writeInt(this.caseType);
        dest.writeString(this.cashGet);
        dest.writeString(this.cityId);
        dest.writeString(this.compId);
        dest.writeString(this.createdTime);
        dest.writeInt(this.customerId);
        dest.writeString(this.customerName);
        dest.writeString(this.customerPhone);
        dest.writeString(this.customerSource);
        dest.writeString(this.dealAppraise);
        dest.writeInt(this.entrustId);
        dest.writeString(this.entrustType);
        dest.writeString(this.inviteEvaluation);
        dest.writeString(this.isEntrust);
        dest.writeString(this.isOpenCommission);
        dest.writeString(this.lookOrderUuid);
        dest.writeString(this.messageTips);
        // writeValue tags the value with its type, so a null orderStatus is written as null and
        // readValue returns null rather than 0.
        dest.writeValue(this.orderStatus);
        dest.writeString(this.planEndTime);
        dest.writeString(this.planStartTime);
        dest.writeInt(this.planStatus);
        dest.writeString(this.plateformType);
        dest.writeString(this.platformId);
        dest.writeString(this.serviceAppraise);
        dest.writeString(this.systemTime);
        dest.writeString(this.takeLookHtmlUrl);
        dest.writeString(this.entrustDetailUrl);
        dest.writeString(this.takeLookPhoto);
        dest.writeString(this.updateTime);
        dest.writeString(this.userId);
        dest.writeString(this.viewingNotes);
        dest.writeString(this.wxId);
        dest.writeInt(this.addActivityAddress);
        dest.writeInt(this.isVirtualHouse);
        // writeTypedList writes the count and then each entry's own writeToParcel output, without
        // class names. The reader rebuilds the entries with the entry CREATOR, and a null list
        // comes back null.
        dest.writeTypedList(this.houseInfoList);
        dest.writeString(this.contactShowInfo);
        dest.writeString(this.lookType);
        dest.writeString(this.intermediaryServicesPhoto);
        dest.writeString(this.protocolType);
        dest.writeString(this.isUserSignAgreement);
        dest.writeString(this.jjfwHtmlUrl);
    }

    /**
     * Refills this instance in place from a parcel positioned at the start of this object's data;
     * keep its order identical to the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.appointmentType = source.readString();
        this.openNewHouse = source.readString();
        this.archiveId = source.readString();
        this.atId = source.readString();
        this.cancelReserveCause = source.readString();
        this.cancelTagIndex = source.readString();
        this.cancelType = source.readString();
        this.caseType = source.readInt();
        this.cashGet = source.readString();
        this.cityId = source.readString();
        this.compId = source.readString();
        this.createdTime = source.readString();
        this.customerId = source.readInt();
        this.customerName = source.readString();
        this.customerPhone = source.readString();
        this.customerSource = source.readString();
        this.dealAppraise = source.readString();
        this.entrustId = source.readInt();
        this.entrustType = source.readString();
        this.inviteEvaluation = source.readString();
        this.isEntrust = source.readString();
        this.isOpenCommission = source.readString();
        this.lookOrderUuid = source.readString();
        this.messageTips = source.readString();
        // The cast is needed because readValue returns Object; the stored value is either null or
        // an Integer.
        this.orderStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.planEndTime = source.readString();
        this.planStartTime = source.readString();
        this.planStatus = source.readInt();
        this.plateformType = source.readString();
        this.platformId = source.readString();
        this.serviceAppraise = source.readString();
        this.systemTime = source.readString();
        this.takeLookHtmlUrl = source.readString();
        this.entrustDetailUrl = source.readString();
        this.takeLookPhoto = source.readString();
        this.updateTime = source.readString();
        this.userId = source.readString();
        this.viewingNotes = source.readString();
        this.wxId = source.readString();
        this.addActivityAddress = source.readInt();
        this.isVirtualHouse = source.readInt();
        // createTypedArrayList returns a new ArrayList, or null when the writer saw a null list.
        this.houseInfoList = source.createTypedArrayList(IMAppointmentGuideHouseInfo.CREATOR);
        this.contactShowInfo = source.readString();
        this.lookType = source.readString();
        this.intermediaryServicesPhoto = source.readString();
        this.protocolType = source.readString();
        this.isUserSignAgreement = source.readString();
        this.jjfwHtmlUrl = source.readString();
    }

    /**
     * Instances are created through this constructor, and every field starts at Java's default of
     * zero, false or null.
     */
    public IMAppointmentGuide() {
    }

    /**
     * Reads in writeToParcel's order and is called from CREATOR.
     */
    protected IMAppointmentGuide(Parcel in) {
        this.appointmentType = in.readString();
        this.openNewHouse = in.readString();
        this.archiveId = in.readString();
        this.atId = in.readString();
        this.cancelReserveCause = in.readString();
        this.cancelTagIndex = in.readString();
        this.cancelType = in.readString();
        this.caseType = in.readInt();
        this.cashGet = in.readString();
        this.cityId = in.readString();
        this.compId = in.readString();
        this.createdTime = in.readString();
        this.customerId = in.readInt();
        this.customerName = in.readString();
        this.customerPhone = in.readString();
        this.customerSource = in.readString();
        this.dealAppraise = in.readString();
        this.entrustId = in.readInt();
        this.entrustType = in.readString();
        this.inviteEvaluation = in.readString();
        this.isEntrust = in.readString();
        this.isOpenCommission = in.readString();
        this.lookOrderUuid = in.readString();
        this.messageTips = in.readString();
        this.orderStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.planEndTime = in.readString();
        this.planStartTime = in.readString();
        this.planStatus = in.readInt();
        this.plateformType = in.readString();
        this.platformId = in.readString();
        this.serviceAppraise = in.readString();
        this.systemTime = in.readString();
        this.takeLookHtmlUrl = in.readString();
        this.entrustDetailUrl = in.readString();
        this.takeLookPhoto = in.readString();
        this.updateTime = in.readString();
        this.userId = in.readString();
        this.viewingNotes = in.readString();
        this.wxId = in.readString();
        this.addActivityAddress = in.readInt();
        this.isVirtualHouse = in.readInt();
        this.houseInfoList = in.createTypedArrayList(IMAppointmentGuideHouseInfo.CREATOR);
        this.contactShowInfo = in.readString();
        this.lookType = in.readString();
        this.intermediaryServicesPhoto = in.readString();
        this.protocolType = in.readString();
        this.isUserSignAgreement = in.readString();
        this.jjfwHtmlUrl = in.readString();
    }

    /**
     * Required static field for Parcelable; Android finds it by name to rebuild the outer object
     * from a parcel.
     */
    public static final Creator<IMAppointmentGuide> CREATOR = new Creator<IMAppointmentGuide>() {
        @Override
        public IMAppointmentGuide createFromParcel(Parcel source) {
            return new IMAppointmentGuide(source);
        }

        @Override
        public IMAppointmentGuide[] newArray(int size) {
            return new IMAppointmentGuide[size];
        }
    };
}
