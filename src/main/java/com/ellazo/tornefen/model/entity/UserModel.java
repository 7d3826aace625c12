package com.ellazo.tornefen.model.entity;

/**
 * 登录用户信息（Flutter saveUserInfo 传来的用户 JSON）
 */
public class UserModel {
    private String userId;
    private String nickName;
    private String headImgUrl;
    private String mobile;
    private String isBindWx;
    private TokenModel token;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIsBindWx() {
        return isBindWx;
    }

    public TokenModel getToken() {
        return token;
    }
}
