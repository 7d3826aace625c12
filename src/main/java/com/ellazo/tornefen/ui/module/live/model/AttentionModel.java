/*
 * Holds a follow state as an int and a platform type as a string, each read and written through a
 * plain getter and setter with no checks.
 */
package com.ellazo.tornefen.ui.module.live.model;

public class AttentionModel {
    /**
     * 关注状态
     */
    private int isAttention;
    /**
     * 平台类型
     */
    private String plateformType;

    public int getIsAttention() {
        return isAttention;
    }

    /**
     * Accepts any int; nothing here limits which values count as following.
     */
    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public String getPlateformType() {
        return plateformType;
    }

    public void setPlateformType(String plateformType) {
        this.plateformType = plateformType;
    }
}
