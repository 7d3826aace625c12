package com.ellazo.tornefen.model.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 交换手机号：同意或拒绝，以及对应的消息
 */
public class ExchangeMobileEvent {
    private final boolean isAgree;
    private String plateformType;
    private String msgId;
    private IMMessage message;
    private String phoneNum;

    public ExchangeMobileEvent(boolean isAgree) {
        this.isAgree = isAgree;
    }

    public boolean isAgree() {
        return isAgree;
    }

    public String getPlateformType() {
        return plateformType;
    }

    public void setPlateformType(String plateformType) {
        this.plateformType = plateformType;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public IMMessage getMessage() {
        return message;
    }

    public void setMessage(IMMessage message) {
        this.message = message;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
