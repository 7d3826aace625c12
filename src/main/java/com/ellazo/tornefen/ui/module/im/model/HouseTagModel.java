/*
 * Pairs a tag label with an int position, both set at construction and changeable later through
 * setters.
 */
package com.ellazo.tornefen.ui.module.im.model;

public class HouseTagModel {

    private String houseTag;
    /**
     * Not checked against any range here; whatever index the caller passes is returned unchanged.
     */
    private int colorPosition;

    public HouseTagModel(String houseTag, int colorPosition) {
        this.houseTag = houseTag;
        this.colorPosition = colorPosition;
    }

    public void setHouseTag(String houseTag) {
        this.houseTag = houseTag;
    }

    public String getHouseTag() {
        return houseTag;
    }

    public int getColorPosition() {
        return colorPosition;
    }

    public void setColorPosition(int colorPosition) {
        this.colorPosition = colorPosition;
    }
}
