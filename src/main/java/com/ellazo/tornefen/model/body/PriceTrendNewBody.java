/*
 * Holds a city id, a building id and two string query values for a price trend request, behind
 * plain getters and setters with no validation.
 */
package com.ellazo.tornefen.model.body;

public class PriceTrendNewBody {

    private String cityId;
    private int buildId;
    /**
     * showNum and queryYear are kept as strings and never parsed here, so a non-numeric value
     * passes through unchanged.
     */
    private String showNum;
    private String queryYear;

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

    public String getShowNum() {
        return showNum;
    }

    public void setShowNum(String showNum) {
        this.showNum = showNum;

    }

    public String getQueryYear() {
        return queryYear;
    }

    public void setQueryYear(String queryYear) {
        this.queryYear = queryYear;
    }
}
