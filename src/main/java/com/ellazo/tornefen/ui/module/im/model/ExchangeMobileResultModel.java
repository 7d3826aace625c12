/*
 * Wraps a string status and a message id. isExchanged and setExchanged expose the status as a
 * boolean by reading and writing the same authorizedStatus field.
 */
package com.ellazo.tornefen.ui.module.im.model;

public class ExchangeMobileResultModel {

    private String authorizedStatus;
    private String msgId;

    public String getAuthorizedStatus() {
        return authorizedStatus;
    }

    public void setAuthorizedStatus(String authorizedStatus) {
        this.authorizedStatus = authorizedStatus;
    }

    public boolean isExchanged() {
        return "1".equals(authorizedStatus);
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    /**
     * Writes "1" for true and "0" for false, so isExchanged afterwards returns the value passed
     * here.
     */
    public void setExchanged(boolean exchanged) {
        if (exchanged) {
            setAuthorizedStatus("1");
        } else {
            setAuthorizedStatus("0");
        }
    }
}
