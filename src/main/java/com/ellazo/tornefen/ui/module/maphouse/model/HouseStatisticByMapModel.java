/*
 * Pairs an int search mode, which defaults to 0 when unset, with a list of MapHouseModel entries;
 * the accessors store and return both as given.
 */
package com.ellazo.tornefen.ui.module.maphouse.model;

import java.util.List;

public class HouseStatisticByMapModel {

    /**
     * searchMethod : 0=地图，1=位置， 2 和配，3=系统推荐
     */
    private int searchMethod;
    private List<MapHouseModel> list;

    public int getSearchMethod() {
        return searchMethod;
    }

    public void setSearchMethod(int searchMethod) {
        this.searchMethod = searchMethod;
    }

    public List<MapHouseModel> getList() {
        return list;
    }

    /**
     * Stores the given reference without copying it.
     */
    public void setList(List<MapHouseModel> list) {
        this.list = list;
    }
}
