/*
 * Carries one broker's profile as private String fields plus two String lists, each reachable only
 * through its getter and setter. The class has no parsing, validation or parceling logic. Every
 * id, count and flag is held as text, so callers must convert values before doing arithmetic or
 * numeric comparison. Nothing here ties serviceReg to serviceRegNames, or either list to the
 * serviceZone and serviceZoneIds strings; any pairing by index is up to the code that fills them.
 */
package com.ellazo.tornefen.model.entity;

import java.util.List;

public class BrokerInfoModel {
    /**
     * Declared apart from the other fields, but like them it is a plain String with no validation.
     */
    private String propertyFlag;

    public String getPropertyFlag() {
        return propertyFlag;
    }

    public void setPropertyFlag(String propertyFlag) {
        this.propertyFlag = propertyFlag;
    }

    /**
     * The ids, mobile number and picture URL are all Strings, and the ids are never converted to
     * numbers here. A caller needing an int must parse the text and handle bad values.
     */
    private String brokerArchiveId;
    private String brokerCityId;
    private String brokerMobile;
    private String brokerName;
    private String brokerUserPicUrl;
    private String compCname;
    private String deptName;

    /**
     * The flag-like and count-like values here (isComplainting, propertyAuthentication,
     * receivingNum, starLevel) are also text, and this class never checks what they mean.
     */
    private String isComplainting;
    private String professionSub;
    private String propertyAuthentication;
    private String receivingNum;
    private String serviceZone;
    private String serviceZoneIds;
    private String starLevel;

    /**
     * Both lists stay null until set. Each setter stores the given reference itself, so later
     * changes to that list show through the getter.
     */
    private List<String> serviceReg;
    private List<String> serviceRegNames;


    public String getBrokerArchiveId() {
        return brokerArchiveId;
    }

    public void setBrokerArchiveId(String brokerArchiveId) {
        this.brokerArchiveId = brokerArchiveId;
    }

    public String getBrokerCityId() {
        return brokerCityId;
    }

    public void setBrokerCityId(String brokerCityId) {
        this.brokerCityId = brokerCityId;
    }

    public String getBrokerMobile() {
        return brokerMobile;
    }

    public void setBrokerMobile(String brokerMobile) {
        this.brokerMobile = brokerMobile;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public String getBrokerUserPicUrl() {
        return brokerUserPicUrl;
    }

    public void setBrokerUserPicUrl(String brokerUserPicUrl) {
        this.brokerUserPicUrl = brokerUserPicUrl;
    }

    public String getCompCname() {
        return compCname;
    }

    public void setCompCname(String compCname) {
        this.compCname = compCname;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getIsComplainting() {
        return isComplainting;
    }

    public void setIsComplainting(String isComplainting) {
        this.isComplainting = isComplainting;
    }

    public String getProfessionSub() {
        return professionSub;
    }

    public void setProfessionSub(String professionSub) {
        this.professionSub = professionSub;
    }

    public String getPropertyAuthentication() {
        return propertyAuthentication;
    }

    public void setPropertyAuthentication(String propertyAuthentication) {
        this.propertyAuthentication = propertyAuthentication;
    }

    public String getReceivingNum() {
        return receivingNum;
    }

    public void setReceivingNum(String receivingNum) {
        this.receivingNum = receivingNum;
    }

    public String getServiceZone() {
        return serviceZone;
    }

    public void setServiceZone(String serviceZone) {
        this.serviceZone = serviceZone;
    }

    public String getServiceZoneIds() {
        return serviceZoneIds;
    }

    public void setServiceZoneIds(String serviceZoneIds) {
        this.serviceZoneIds = serviceZoneIds;
    }

    public String getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }

    public List<String> getServiceReg() {
        return serviceReg;
    }

    public void setServiceReg(List<String> serviceReg) {
        this.serviceReg = serviceReg;
    }

    public List<String> getServiceRegNames() {
        return serviceRegNames;
    }

    public void setServiceRegNames(List<String> serviceRegNames) {
        this.serviceRegNames = serviceRegNames;
    }
}
