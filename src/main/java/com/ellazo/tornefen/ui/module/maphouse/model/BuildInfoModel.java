/*
 * Groups one BuildInfoListVOModel with two separate HouseInfoModel lists, one held as saleList and
 * one as leaseList; getters return the stored references and setters replace them without copying
 * or null checks.
 */
package com.ellazo.tornefen.ui.module.maphouse.model;

import java.util.List;

public class BuildInfoModel {
    private BuildInfoListVOModel buildingInfoVO;
    /**
     * Both lists stay null until set, since there is no empty-list default.
     */
    private List<HouseInfoModel> saleList;
    private List<HouseInfoModel> leaseList;

    public BuildInfoListVOModel getBuildingInfoVO() {
        return buildingInfoVO;
    }

    public void setBuildingInfoVO(BuildInfoListVOModel buildingInfoVO) {
        this.buildingInfoVO = buildingInfoVO;
    }

    public List<HouseInfoModel> getSaleList() {
        return saleList;
    }

    public void setSaleList(List<HouseInfoModel> saleList) {
        this.saleList = saleList;
    }

    public List<HouseInfoModel> getLeaseList() {
        return leaseList;
    }

    public void setLeaseList(List<HouseInfoModel> leaseList) {
        this.leaseList = leaseList;
    }
}
