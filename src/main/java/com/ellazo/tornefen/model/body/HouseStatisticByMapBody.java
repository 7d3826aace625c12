/*
 * Describes a map search area by its top-left and bottom-right corners, along with a case type, a
 * search method, paging values and an optional flag. All fields are plain values behind getters
 * and setters. Nothing here checks that the corners form a valid rectangle or that the paging
 * values are positive.
 */
package com.ellazo.tornefen.model.body;

public class HouseStatisticByMapBody {
    /**
     * Kept as a boxed Integer, so it stays null until set; this is the only field here that can
     * tell "not set" apart from 0.
     */
    private Integer trueFlag;
    /**
     * A byte, so it holds only values from -128 to 127; callers pass larger ints through an
     * explicit cast, which wraps silently.
     */
    private byte caseType;
    private String cityId;
    /**
     * Coordinates are kept as strings and never parsed here, so any format the caller supplies is
     * passed on unchanged.
     */
    private String leftTopLatitude;
    private String leftTopLongitude;
    private String rightBottomLatitude;
    private String rightBottomLongitude;
    /**
     * pageOffset and pageRows both default to 0 and are not range-checked; a caller that forgets
     * to set pageRows sends 0.
     */
    private int pageOffset;
    private int pageRows;
    private byte searchMethod; //0全部地图找房 1附近找房

    public byte getCaseType() {
        return caseType;
    }

    public void setCaseType(byte caseType) {
        this.caseType = caseType;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getLeftTopLatitude() {
        return leftTopLatitude;
    }

    public void setLeftTopLatitude(String leftTopLatitude) {
        this.leftTopLatitude = leftTopLatitude;
    }

    public String getLeftTopLongitude() {
        return leftTopLongitude;
    }

    public void setLeftTopLongitude(String leftTopLongitude) {
        this.leftTopLongitude = leftTopLongitude;
    }

    public String getRightBottomLatitude() {
        return rightBottomLatitude;
    }

    public void setRightBottomLatitude(String rightBottomLatitude) {
        this.rightBottomLatitude = rightBottomLatitude;
    }

    public String getRightBottomLongitude() {
        return rightBottomLongitude;
    }

    public void setRightBottomLongitude(String rightBottomLongitude) {
        this.rightBottomLongitude = rightBottomLongitude;
    }

    public int getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public int getPageRows() {
        return pageRows;
    }

    public void setPageRows(int pageRows) {
        this.pageRows = pageRows;
    }

    public byte getSearchMethod() {
        return searchMethod;
    }

    public void setSearchMethod(byte searchMethod) {
        this.searchMethod = searchMethod;
    }

    public Integer getTrueFlag() {
        return trueFlag;
    }

    public void setTrueFlag(Integer trueFlag) {
        this.trueFlag = trueFlag;
    }
}
