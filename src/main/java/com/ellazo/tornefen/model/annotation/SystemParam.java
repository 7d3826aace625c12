/*
 * String keys for system parameters, checked only in source; each value equals its field name, so
 * a key can be searched either way.
 */
package com.ellazo.tornefen.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SystemParam {

    String SERVICE_ONLINE_TIME = "SERVICE_ONLINE_TIME";//客服上班时间
    String APPOINTMENT_APPRAISE_SEND_CACH = "APPOINTMENT_APPRAISE_SEND_CACH"; //约看订单评价评语个数   购房顾问：取消评价返
    //app内部链接参数配置
    String APPOINTMENT_LOOK_HOUSE_ROUTE_URL = "APPOINTMENT_LOOK_HOUSE_ROUTE_URL"; //约看行程界面链接

    String TORNEFEN_LIVE_CAN_FORBIDDEN_USERS = "TORNEFEN_LIVE_CAN_FORBIDDEN_USERS"; //可禁言名单
    String BUY_ENTRUST_DETAIL_ROUTE_URL = "BUY_ENTRUST_DETAIL_ROUTE_URL"; //求购委托详情界面链接

    /**
     * The three HOUSE_CUT rate keys each name a separate value; they are not one combined setting.
     */
    String HOUSE_CUT_HIGH_RATE = "HOUSE_CUT_HIGH_RATE"; //卖房宝 好房砍价三省比率
    String HOUSE_CUT_LOW_RATE = "HOUSE_CUT_LOW_RATE"; //卖房宝 显示比率
    String HOUSE_CUT_JOIN_USER_RATE = "HOUSE_CUT_JOIN_USER_RATE"; //卖房宝 加入砍价省的人数比率
    String LOOK_HOUSE_ROUTE_URL= "LOOK_HOUSE_ROUTE_URL"; //卖房宝 看好房源链接
    String HOUSE_C_CUT_TIMES= "HOUSE_C_CUT_TIMES"; //c端砍价次数限制
}
