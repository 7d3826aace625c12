/*
 * Serializable goods summary; the price is a double, while the id and subType are ints.
 */
package com.ellazo.tornefen.model.entity;

import java.io.Serializable;

public class LiveHotSellShopModel implements Serializable {

    public int id;
    public String goodsTitle;
    public double goodsPrice;
    public String goodsCover;
    public int subType;
}
