package com.ellazo.tornefen.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CustomAttachmentType {
    /**
     * Codes are grouped by feature rather than sorted, so search the whole list for a number
     * before adding one.
     */
    int SnapChat = 2;           //阅后即焚
    int YOUYOU = 16;                //优优机器人 正常状态
    int SheildTip = 16;             //屏蔽cid聊天小尾巴
    int EmptyTips = 97;             //空语句
    int ReBackTips = 96;            //消息触发后会撤回,发一条Tips
    int TIPS = 13;                  //帆帆comment标识(红字,加小尾巴)
    int SYSTEM_WITHDRAW_SUCCESS = 32;      //系统消息提示后，显示 重新编辑
    int ENTRUST = 14;               //发布类型
    int ENTRUST_HOUSE = 15;         //房源
    int SYSTEM_TIPS = 20;           //后续消息会撤回标识 ，仅在消息被重试时使用
    int CUSTOMER = 18;              //系统推荐客户标识
    int EMPTY_TIPS = 17;
    int LIVENORMAL = 22;            //直播交易中消息标识,正常类型

    int HOUSE_MATCH = 110;  //房源匹配
    int HOUSE_MATCH2 = 122; //房源匹配  带合作类型
    int HOUSE_COOPERATION_IM = 111; //房源匹配——>协作Tips类型
    int COOPERATION_HOUSE_P2P = 112; //房源匹配——>P2P点对点类型
    int AUTO_GREET = 123;   //自动问候
    int PROPERTY_SHIFT_HOUSE = 124; //资产接收
    int PROPERTY_SHIFT_CUSTOMER = 125; //客户转移点对点
    int UNITED_HOUSE_COMPLAINT = 126; //申请投诉点对点


    int LIVETIP = 19;               //直播交易中消息标识,提示类型
    int HOUSE_1 = 3;
    int HOUSE_2 = 4;
    int HOUSE_3 = 5;
    int HOUSE_4 = 11;
    int FOCUS_HOUSE = 131;      //聊天系统消息-关注房源
    int LIAO_GUEST_HOUSE = 130; //聊天页系统消息，来访房源推送
    int SERVICE_EVALTE = 132;   //聊天页系统消息-客服来电页评价
    int STEP_NUMBER = 103;      //步数数据
    int HousePreview = 99;      //新房 - 人护 - 房源预览
    int Mobile_FAFA = 100;      //手机端发真爱
    int msgLocation = 105;      //位置消息
    int REAL_NAME = 6;          //经纪人实名认证
    int HTML = 8;               //html
    int CALL_PHONE = 133;       //通话消息-用户拨打模拟电话
    int CHANGE_TELL = 134;     //改变聊天内的 电话号码

    /**
     * Unlabelled codes; the number is what gets sent and matched, so keep each value as is.
     */
    int IMOrderType = 56;
    int Houses = 14;
    int BUILD = 10;
    int CUST = 7;

    int NOTIFACTION = 1;        //经纪人官方公会观点
    int customer_service = 107; //经纪人官方公会客服来人页
    int SYSNOTIFICATION = 61;
    int REALHOUSECOMPLAINT = 62;
    int WEIDIAN = 63;
    int SIGNIN = 64;
    int COMPAT_WARN_STEP = 66;  //距离上一次已有5步合同时提示用户弹窗

    int ANNOUNCEMENT = 58;//公告
    int LOGINAUDIT = 59;//登陆审核

    int REMINDTASKTYPE = 60; //待办提醒通知消息清在

    int customer_service_promotion = 109; //资源广场推广
    int APPOINTMENT_GUIDE = 150; //经纪人获取约看行程消息链接
    int INTEGRAL_STORE = 23; //积分商城
    int GIFT = 21;

    /**
     * The 2xx codes cover chat-room, hidden-call and bargain messages.
     */
    int CHAT_ROOM_USER_JOIN = 201; //聊天室 人进入
    int CHAT_ROOM_USER_LEAVE = 202; //聊天室 人离开
    int CHAT_ROOM_GIF = 203; //聊天室 发 Gif
    int CHAT_ROOM_LIKE = 204; //聊天室 帮她上架
    int CHAT_ROOM_DISCOUNT_COUPON = 205; //优惠券分享
    int CHAT_ROOM_LIVE_FINISH = 206;    //直播结束
    int COMMISSION_INVITE = 208;        //委托邀请个人空间
    int HIDE_CALL_PERMISSION = 209;     //隐号通话 消息 订阅
    int HIDE_CALL_LOCATION_PERMISSION = 210;     //隐号位置  消息 订阅

    int BARGAIN_AUTH_TYPE = 211;    //讲价授权
    int BARGAIN_BID_C_TYPE = 212;    //C讲价
    int BARGAIN_BID_B_TYPE = 213;    //B讲价
    int BARGAIN_SEND_HOUSE_TYPE = 214;    //委托B发房源

    /**
     * The 30x codes continue the chat-room range.
     */
    int CHAT_ROOM_HOT_SHOP_UP = 301; //聊天室 上架热销
    int CHAT_ROOM_HOT_SHOP_DOWN = 302; //聊天室 下架热销
    int ACTIVITY_NOTIFICATION = 303; //常用消息表-活动,用于活动介绍，选用其中一个，后台控制
    int CHAT_ROOM_NAME_LIST_AWARD = 304; //聊天室 获取奖励
    int CHAT_ROOM_DYNAMIC_ENTRANCE_SWITCH = 307;        //直播间后台控制的开关
    int CHAT_ROOM_LUCKY_BAG_CREATE = 305;       //聊天室创建红包
    int CHAT_ROOM_LUCKY_BAG_OPEN = 306;         //聊天室领取红包


    int AI_CUSTOMER_QUESTION = 38;        //点击ai 推送的消息 发送提问
    int AI_TO_CUSTOMER = 39;              //帆帆是人工客服，提醒客户


    int ZALENT_SHARE = 35;             //招聘宣传 广告

    int CUSTOMER_DISCOUNT = 250;        //cid版客户活动推送


    int NEW_INVITE_GUIDE_VIDEO = 305;        // 新的经纪人开通流程介绍

    int EXAMINE_TASK = 36;//经纪人app里 发送任务链接
    int INSTALMENT = 34;  //经纪人app里 发送分期 分享
    int ACTIVITY_HTML = 33;  //新注册经纪人：活动弹窗分享
    int ATTENDANCE = 37; //经纪人APP 考勤签收环信消息
    int ATTENDANCE_SHARE = 101;    //考勤打卡分享
    /**
     * 456 and 457 fall outside the 1xx to 4xx blocks around them.
     */
    int LOOKING_ROOM_CARD = 457; //经纪人APP 新根邀请卡粘贴板消息
    int SEND_ENTRUST = 456; //经纪人APP 真客源信息复制粘贴到文本消息
    int ZHIDAO_SHARE = 102; //经纪人帮助反馈界面，要集客月经纪人APP，成功分享后动态告示卡片消息
    /**
     * 以下常量属于微聚合定义的常量
     */
    //开屏广告
    int LUCKY_MONEY = 24;
    //抢红包通知消息
    int LUCKY_MONEY_TIPS = 25;
    //开屏广告提示消息
    int LUCKY_ONE = 27;
    //二手房经纪人小帮手
    int SELLER_HELPER = 26;
    //第一个抢的人
    int SYS_LUCKY_ONE = 28;
    //靠谱销售经纪人
    int SYS_UNARY_SNATCH = 29;
    //平台分配的房源推广链接
    int SystemHousePopularize = 30;
    //后台手动推送 获取合作人信息
    int SystemHouseType = 31;

    int TRAINDISCOUNT = 104;

    int SMART_PUSH_ONE_TO_MORE = 121;//智能推

    int NOTIFACTION_VOICE = 120;//经纪人智能语音
    int WORK_SHEDULE_TYPE = 128;//经纪人工作计划表
    int UNITED_HOUSE_SHARE = 127; //联合出售 分享
    //  选择房源/客户 相关
    int EVALUATE_C_TO_B = 140; //发起评价
    /**
     * 108 and 141 are both general notifications; 141 supplements 108, and the server side picks
     * which one is used.
     */
    int COMMON_SYSTEM_NOTIFICATION = 108;  //常用消息表-通用消息,用于B端内消息通知使用，选用其中一个，后台控制
    int COMMON_SYSTEM_NOTIFICATION_141 = 141; //常用消息表-通用消息,补充

    /**
     * The 10xx codes are service and local messages; 1000 is used only for local notifications.
     */
    int BROKER_HELLO = 1004;//问候语
    int APPLY_HOUSE_EXPLORATION = 1008;//房源报备成功提醒
    int CHAT_ROOM_SOMEONE_BUY = 1003;
    int LOCATION_PHONE_COMING = 1006;
    int TIPS_DISCOUNT = 1007;
    int PLATFORM_ENTRUST_REGISTER = 1009; //报名成功
    int SYSTEM_NOTIFICATION = 1005;
    //客服主动消息
    int CUSTOMER_SERVICE_AUTO_REPL = 1002;     // 主动问候消息
    int CUSTOMER_CALL = 1001;    // 一键呼叫 访客请呼叫我消息
    int LOCAL_NOTIFICATION_TIPS = 1000;  //本地消息使用(notification)

    int COOPERATION_DETAIL = 106;

    //商城客服
    int MALL_CUSTOMER_SERVICE_GOODS_DETAIL = 401;
    int MALL_CUSTOMER_SERVICE_GOODS_ORDER = 402;
    int MALL_CUSTOMER_SERVICE_ANSWER_QUESTIONS = 403;
    int MALL_CUSTOMER_SERVICE_EVALUATE = 404;
    int MALL_CUSTOMER_SERVICE_NO_SOLVE_PROBLEM = 405;
    /**
     * 33333 lies far from the 40x range that the other mall codes use.
     */
    int MALL_CUSTOMER_SERVICE_QUESTIONS = 33333;

    /**
     * Fitment codes continue the 40x numbering after the mall codes.
     */
    int FITMENT_APPLY = 406;
    int FITMENT_APPLY_INFO = 407;

}
