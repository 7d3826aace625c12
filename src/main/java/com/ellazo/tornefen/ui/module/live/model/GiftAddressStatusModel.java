/*
 * Holds one public boolean telling whether a gift address is bound.
 */
package com.ellazo.tornefen.ui.module.live.model;

public class GiftAddressStatusModel {
    public boolean boundStatus;//绑定状态（true：已绑定，false：未绑定）
}
