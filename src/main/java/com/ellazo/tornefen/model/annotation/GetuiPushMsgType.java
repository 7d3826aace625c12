/*
 * String message types for push notifications from the Getui service, checked only in source. Each
 * value equals its field name, except the three DIC_ fields.
 */
package com.ellazo.tornefen.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface GetuiPushMsgType {
    /**
     * These three values drop the DIC_ prefix of their field names, so matching an incoming type
     * against the field name text would miss them.
     */
    String DIC_CUST_REWARD_MONEY = "CUST_REWARD_MONEY";//收到奖励金
    String DIC_CUST_REWARD_MONEY_AUDITFAILE = "CUST_REWARD_MONEY_AUDITFAILE";//奖励金被驳回
    String DIC_CUST_REWARD_ADDBROKER = "CUST_REWARD_ADDBROKER";//客户申请可以转交


    String BROKER_CANCEL_ORDER = "BROKER_CANCEL_ORDER";//系统取消约看
    String BROKER_RECOM_HOUSE = "BROKER_RECOM_HOUSE"; //平台推房
    String BROKER_RECALL_HOUSE = "BROKER_RECALL_HOUSE"; //平台收回房源


    String BROKER_COMPLAINT_CUSTER = "BROKER_COMPLAINT_CUSTER";//客户被投诉
    String BROKER_COMPLAINT_DEAL_RESULT = "BROKER_COMPLAINT_DEAL_RESULT";//投诉处理结果

    String BROKER_RECEIVE = "BROKER_RECEIVE"; //优先打款通知
    String BROKER_APPLY_FANGKAN = "BROKER_APPLY_FANGKAN"; //重新看房通知


    String BROKER_PAY_TIP = "BROKER_PAY_TIP";//到账提醒

    String ENTRUST_B_PAY_ITENT_MONEY = "ENTRUST_B_PAY_ITENT_MONEY";//意向金打款
    String BROKER_INVITE_EVA = "BROKER_INVITE_EVA";//统一个性化评价邀请

    String FIND_HOUSE_CARD_MSG_PUSH = "FIND_HOUSE_CARD_MSG_PUSH";//找房证治理改版动态消息

    /**
     * Incoming push types arrive as runtime strings, so compare them to these constants with
     * equals, not ==.
     */
    String COMMON_MSG_PUSH = "COMMON_MSG_PUSH";//通用消息

    /**
     * Driver arrival and service start are two separate types, so each event needs its own
     * handling.
     */
    String DRIVER_ARRIVED = "DRIVER_ARRIVED";//司机已经到达
    String DRIVER_START_SERVICE = "DRIVER_START_SERVICE";//司机开始服务

    String REACH_BUILD_TIP_QRCODE = "REACH_BUILD_TIP_QRCODE";
    String REACH_BUILD_TIP_SCANQRCODE = "REACH_BUILD_TIP_SCANQRCODE";

}
