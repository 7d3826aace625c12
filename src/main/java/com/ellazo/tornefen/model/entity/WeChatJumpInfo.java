package com.ellazo.tornefen.model.entity;

/**
 * 跳转企业微信客服的信息
 */
public class WeChatJumpInfo {
    private String url;
    private String openCorpId;

    public String getUrl() {
        return url;
    }

    public String getOpenCorpId() {
        return openCorpId;
    }
}
