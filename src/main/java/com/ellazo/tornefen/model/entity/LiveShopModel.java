/*
 * Goods row for a live room; hotPush is an int, not a boolean.
 */
package com.ellazo.tornefen.model.entity;

public class LiveShopModel {

    public int hotPush;
    public int id;
    public int skuTotal;
    public String goodsTitle;
    public int saleTotal;
    public double goodsPrice;
    public String goodsCover;
}
