/*
 * Mutable holder filled through setters and read back through getters; the flag starts false and
 * the text null until set.
 */
package com.ellazo.tornefen.model;

/**
 * 支付结果：是否成功与提示文字
 */
public class PayResult {
    private boolean paySuccess;
    private String payInfo;

    public boolean isPaySuccess() {
        return paySuccess;
    }

    public void setPaySuccess(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }
}
