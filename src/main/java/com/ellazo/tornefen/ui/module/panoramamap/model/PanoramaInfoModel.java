/*
 * Plain holder for a panorama position: ID, X and Y as doubles, and a road name. It has only
 * getters and no constructor or setters, so something must write the fields directly.
 */
package com.ellazo.tornefen.ui.module.panoramamap.model;

/**
 * 全景加载完成时百度全景SDK返回的当前位置信息，X/Y 为墨卡托坐标
 */
public class PanoramaInfoModel {
    private String ID;
    private double X;
    private double Y;
    /**
     * 道路名
     */
    private String Rname;

    public String getID() {
        return ID;
    }

    public double getX() {
        return X;
    }

    public double getY() {
        return Y;
    }

    public String getRname() {
        return Rname;
    }
}
