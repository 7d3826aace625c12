/*
 * Read-only holder for one phone string, null until the field is filled.
 */
package com.ellazo.tornefen.model.entity;

/**
 * AXB 隐号通话分配的中间号
 */
public class AxbPhoneModel {
    private String phone;

    public String getPhone() {
        return phone;
    }
}
