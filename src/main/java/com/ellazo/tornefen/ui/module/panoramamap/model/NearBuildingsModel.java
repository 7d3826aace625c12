/*
 * Holds the list of buildings near a panorama position. Each building has a name and coordinate
 * strings, plus a marker height that is not part of the data and is set afterwards through
 * setMarkerHeight.
 */
package com.ellazo.tornefen.ui.module.panoramamap.model;

import java.util.List;

/**
 * 全景位置附近的楼盘（getNearBuildingListSimple）
 */
public class NearBuildingsModel {
    private List<PanoMapBuildInfo> buildList;

    public List<PanoMapBuildInfo> getBuildList() {
        return buildList;
    }

    /**
     * Static nested class, so an instance can be created without an outer NearBuildingsModel.
     */
    public static class PanoMapBuildInfo {
        private String buildName;
        /**
         * 纬度
         */
        private String positionX;
        /**
         * 经度
         */
        private String positionY;
        /**
         * 标注在全景中的高度，由 presenter 计算
         */
        private transient double markerHeight;

        public String getBuildName() {
            return buildName;
        }

        public String getPositionX() {
            return positionX;
        }

        public String getPositionY() {
            return positionY;
        }

        public double getMarkerHeight() {
            return markerHeight;
        }

        public void setMarkerHeight(double markerHeight) {
            this.markerHeight = markerHeight;
        }
    }
}
