/*
 * Wraps one string flag, which isWorking reads as true only when it equals "1", ignoring case;
 * null gives false.
 */
package com.ellazo.tornefen.ui.module.im.model;

public class ManualCustomerServiceOpenResult {

    private String isReception;

    public String getIsReception() {
        return isReception;
    }

    public void setIsReception(String isReception) {
        this.isReception = isReception;
    }

    public boolean isWorking() {
        return "1".equalsIgnoreCase(isReception);
    }
}
