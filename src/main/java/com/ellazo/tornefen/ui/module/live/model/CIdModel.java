/*
 * Carries one int attention flag, read and written through a single getter and setter.
 */
package com.ellazo.tornefen.ui.module.live.model;

public class CIdModel {
    private int isAttention;

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }
}
