package com.ellazo.tornefen.model.entity;

/**
 * 版本升级信息，force 为 "1" 时强制升级
 */
public class UpgradeVersionModel {
    private String version;
    private String force;
    private String upgradeInfoUrl;
    private String updateUrl;
    private int serverVersionCode;

    public String getVersion() {
        return version;
    }

    public String getForce() {
        return force;
    }

    public String getUpgradeInfoUrl() {
        return upgradeInfoUrl;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public int getServerVersionCode() {
        return serverVersionCode;
    }
}
