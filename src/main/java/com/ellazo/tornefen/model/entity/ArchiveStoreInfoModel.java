/*
 * Bundles archive, platform type, store and city ints in public fields, without behavior.
 */
package com.ellazo.tornefen.model.entity;

public class ArchiveStoreInfoModel {

    public int archiveId;
    public int plateformType;
    public int storeId;
    public int storeType;
    public int cityId;

}
