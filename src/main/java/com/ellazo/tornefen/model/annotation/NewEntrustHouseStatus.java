package com.ellazo.tornefen.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 委托房源状态
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface NewEntrustHouseStatus {

    //待签约B
    int STAY_CONFIRM_B = 0;
    //待确认(C)
    int STAY_CONFIRM_C = 1;
    //待看房
    int STAY_LOOK_HOUSE = 2;
    //可看房
    int CAN_NOT_TAKE_LOOK = 3;
    //不可看房
    int NOT_LOOK_HOUSE = 4;
    //已看房
    int HAS_LOOK_HOUSE = 5;
    //不合适
    int INAPPROPRIATE = 6;
    //待成交
    int STAY_DEAL = 7;
    //已成交
    int HAS_DEAL = 8;
    //已退回
    int HAS_WITHDRAW = 9;
    //已取消(B)
    int HAS_CANCEL_B = 10;
    //已取消(C)
    int HAS_CANCEL_C = 11;
    //议价中
    int HAS_BARGAINING = 12;
    //等待汇报
    int WAIT_REPORT = 13;
    //待确认改价(C)
    int CONFIRM_TAKE_LOOK_C = 14;
    //忽略议价
    int IGNORE_BARGAINING = 15;
    //已约看
    int HAS_TAKE_LOOK = 16;
}
