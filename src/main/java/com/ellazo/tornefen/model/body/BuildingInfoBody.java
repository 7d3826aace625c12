/*
 * Holds the parameters for a building lookup: a city id as a string plus five int fields, each
 * behind a plain getter and setter with no checks or logic. Every int field starts at 0 until it
 * is set.
 */
package com.ellazo.tornefen.model.body;

public class BuildingInfoBody {
    private String cityId;
    private int buildId;
    /**
     * Being a primitive int, this flag cannot be null; an instance that never calls
     * setIsAddHistory carries 0, so callers who want any other value must set it.
     */
    private int isAddHistory;
    private int youyouUserId;
    /**
     * 楼栋类型 0：新房，1：二手房
     */
    private int projectType;
    /**
     * 楼栋为空 是否去请求楼栋数据
     */
    private int sourceType;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public int getIsAddHistory() {
        return isAddHistory;
    }

    public void setIsAddHistory(int isAddHistory) {
        this.isAddHistory = isAddHistory;
    }

    public int getYouyouUserId() {
        return youyouUserId;
    }

    public void setYouyouUserId(int youyouUserId) {
        this.youyouUserId = youyouUserId;
    }

    public int getProjectType() {
        return projectType;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }


    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
}
