package com.ellazo.tornefen.ui.module.maphouse.model;

/**
 * 楼盘概况（BuildInfoModel.buildingInfoVO）
 */
public class BuildInfoListVOModel {
}
