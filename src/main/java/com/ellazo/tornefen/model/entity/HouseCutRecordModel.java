/*
 * Record of one cut entry; the boxed cutMoney and cutType may be null.
 */
package com.ellazo.tornefen.model.entity;

public class HouseCutRecordModel {

    public String cutDesc;
    public Double cutMoney;
    public Integer cutType;
    public String createTime;
}
