/*
 * Turns the JSON text of a custom message into an attachment object, and builds that JSON back.
 * parse reads the integer under "type", picks a subclass by that value, and hands the object under
 * "data" to the subclass's fromJson, which passes it on to parseData. The reverse path is
 * CustomAttachment.toJson, which calls packData here to wrap the subclass's packData result
 * together with its type. Both directions use the KEY_TYPE and KEY_DATA names, so a message
 * written by packData is read back by parse under the same keys.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * **************************************************
 * 解析自定义消息的类，通过这个类将Json数据转为自定义的Attachment类中
 * <p>
 * ***************************************************
 */
public class CustomAttachParser implements MsgAttachmentParser {

    /**
     * Outer key for the integer that selects the attachment class in parse, and that packData
     * writes from the attachment's type.
     */
    private static final String KEY_TYPE = "type";

    /**
     * Outer key for the nested payload object; parse reads it, and packData omits it when there is
     * no payload.
     */
    private static final String KEY_DATA = "data";

    /**
     * Returns null for any type without a case; for a known type it returns a new attachment
     * already filled from the payload.
     */
    @Override
    public MsgAttachment parse(String json) {
        JSONObject object = JSON.parseObject(json);
        // getInteger yields null when "type" is missing, and unboxing that null into the int
        // throws a NullPointerException, so such a payload never reaches the switch.
        int type = object.getInteger(KEY_TYPE);
        // May be null when "data" is absent; the classes built below then keep their field
        // defaults, because fromJson skips a null object.
        JSONObject data = object.getJSONObject(KEY_DATA);
        CustomAttachment attachment;
        // Each case label must be a compile-time constant and no two may share a value, so a new
        // CustomAttachmentType constant that repeats an existing value, or equals 14, stops the
        // build.
        switch (type) {
            case CustomAttachmentType.HOUSE_1:
            // The literal 14 shares the HOUSE_1 branch, and the incoming type is passed through,
            // so the attachment re-serializes with whichever of the two values it arrived with.
            case 14:
                attachment = new HouseMessageAttachment(type);
                break;
            case CustomAttachmentType.HOUSE_2:
                attachment = new HouseShareAttachment(CustomAttachmentType.HOUSE_2);
                break;
            case CustomAttachmentType.SheildTip:
                attachment = new SheildAttachment(CustomAttachmentType.SheildTip);
                break;
            case CustomAttachmentType.COMPAT_WARN_STEP:
                attachment = new CompatWarnStepAttachment(CustomAttachmentType.COMPAT_WARN_STEP);
                break;
            case CustomAttachmentType.HousePreview:
                attachment = new HousePreviewMessageAttachment(CustomAttachmentType.HousePreview);
                break;
            case CustomAttachmentType.msgLocation:
                // Built straight from the payload and returned at once, so this branch skips the
                // shared fromJson call below.
                return new LocationAttchment(data);
            case CustomAttachmentType.customer_service:
                attachment = new CustomerServiceQuestionAttachment(CustomAttachmentType.customer_service);
                break;
            case CustomAttachmentType.customer_service_promotion:
                attachment = new CustomerServicePromotionAttachment(CustomAttachmentType.customer_service_promotion);
                break;
            case CustomAttachmentType.AUTO_GREET:
                attachment = new AutoGreetAttachment(CustomAttachmentType.AUTO_GREET);
                break;
            case CustomAttachmentType.LIAO_GUEST_HOUSE:
                attachment = new HouseLiaoGuestMessageAttachment(CustomAttachmentType.LIAO_GUEST_HOUSE);
                break;
            case CustomAttachmentType.CALL_PHONE:
                attachment = new CallPhoneP2PAttachment();
                break;
            case CustomAttachmentType.CHANGE_TELL:
                attachment = new ExchangeMobileAttachment();
                break;
            // Messages of this type come back as an EmptyAttachment whose type is EmptyTips, so
            // toJson on the result writes EmptyTips, not EVALUATE_C_TO_B.
            case CustomAttachmentType.EVALUATE_C_TO_B:
                // repacked under type 97
                attachment = new EmptyAttachment(CustomAttachmentType.EmptyTips);
                break;
            case CustomAttachmentType.APPOINTMENT_GUIDE:
                attachment = new AppointmentGuideAttachment();
                break;
            case CustomAttachmentType.CHAT_ROOM_USER_JOIN:
                attachment = new ChatRoomUserJoinAttachment();
                break;
            case CustomAttachmentType.CHAT_ROOM_USER_LEAVE:
                attachment = new ChatRoomUserLeaveAttachment();
                break;
            case CustomAttachmentType.CHAT_ROOM_GIF:
                attachment = new ChatRoomGiftAttachment();
                break;
            case CustomAttachmentType.CHAT_ROOM_LIKE:
                attachment = new ChatRoomLikeAttacahment();
                break;
            case CustomAttachmentType.CHAT_ROOM_LIVE_FINISH:
                attachment = new ChatRoomLiveFinishAttachment();
                break;
            case CustomAttachmentType.COMMISSION_INVITE:
                attachment = new CommissionInviteAttachment();
                break;
            case CustomAttachmentType.HIDE_CALL_PERMISSION:
                attachment = new HideCallPermissionAttachment();
                break;
            case CustomAttachmentType.HIDE_CALL_LOCATION_PERMISSION:
                attachment = new HideCallPermissionLocationAttachment();
                break;
            case CustomAttachmentType.BARGAIN_AUTH_TYPE:
                attachment = new HouseCutPhoneAttachment();
                break;
            case CustomAttachmentType.BARGAIN_BID_C_TYPE:
                attachment = new HouseCutPriceCAttachment();
                break;
            case CustomAttachmentType.BARGAIN_BID_B_TYPE:
                attachment = new HouseCutPriceBAttachment();
                break;
            case CustomAttachmentType.BARGAIN_SEND_HOUSE_TYPE:
                attachment = new HouseCutPreviewAttachment();
                break;
            case CustomAttachmentType.ACTIVITY_NOTIFICATION:
                attachment = new ActivityNotificAttachment();
                break;
            case CustomAttachmentType.NEW_INVITE_GUIDE_VIDEO:
                attachment = new NewerInviteVideoAttachment();
                break;
            case CustomAttachmentType.MALL_CUSTOMER_SERVICE_GOODS_DETAIL:
                attachment = new MallCustomerServiceGoodsDetailAttachment();
                break;
            case CustomAttachmentType.MALL_CUSTOMER_SERVICE_GOODS_ORDER:
                attachment = new MallCustomerServiceGoodsOrderAttachment();
                break;
            case CustomAttachmentType.MALL_CUSTOMER_SERVICE_ANSWER_QUESTIONS:
                attachment = new MallCustomerServiceAnswerQuestionsAttachment();
                break;
            case CustomAttachmentType.MALL_CUSTOMER_SERVICE_EVALUATE:
                attachment = new MallCustomerServiceEvaluateAttachment();
                break;
            case CustomAttachmentType.MALL_CUSTOMER_SERVICE_NO_SOLVE_PROBLEM:
                attachment = new MallCustomerServiceNoSolveProblemAttachment();
                break;
            case CustomAttachmentType.FITMENT_APPLY:
                attachment = new FitmentApplyAttachment();
                break;
            case CustomAttachmentType.FITMENT_APPLY_INFO:
                attachment = new FitmentApplyInfoAttachment();
                break;
            case CustomAttachmentType.SEND_ENTRUST:
                attachment = new SendEntrustAttachment();
                break;
            case CustomAttachmentType.LOOKING_ROOM_CARD:
                attachment = new LookingRoomCardAttachment();
                break;
            case CustomAttachmentType.LOCAL_NOTIFICATION_TIPS:
                attachment = new NotificationTipsAttachment(CustomAttachmentType.LOCAL_NOTIFICATION_TIPS);
                break;
            case CustomAttachmentType.CUSTOMER_SERVICE_AUTO_REPL:
                attachment = new CustomerAutoReplyAttachment();
                break;
            case CustomAttachmentType.CHAT_ROOM_SOMEONE_BUY:
                attachment = new ChatRoomSomeoneBuyAttachment();
                break;
            case CustomAttachmentType.BROKER_HELLO:
                attachment = new BrokerHelloAttachment();
                break;
            case CustomAttachmentType.SYSTEM_NOTIFICATION:
                attachment = new SysNotificAttachment();
                break;
            case CustomAttachmentType.APPLY_HOUSE_EXPLORATION:
                attachment = new ApplyHouseExplorationAttachment();
                break;
            case CustomAttachmentType.PLATFORM_ENTRUST_REGISTER:
                attachment = new PlatformEntrustRegisterAttachment();
                break;
            case CustomAttachmentType.MALL_CUSTOMER_SERVICE_QUESTIONS:
                attachment = new MallCustomerServiceQuestionsAttachment();
                break;
            // Unknown types give null, so callers must handle a null attachment.
            default:
                attachment = null;
                break;
        }
        // Fills the new instance from the payload; fromJson itself ignores a null data object.
        if (attachment != null) {
            attachment.fromJson(data);
        }
        return attachment;
    }

    /**
     * Builds the wire string used by CustomAttachment.toJson: type 3 with a payload
     * {"CONTENT":"hi"} gives an object with "type" 3 and "data" {"CONTENT":"hi"}, while a null
     * payload gives only the "type" key.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        try {
            object.put(KEY_TYPE, type);
            if (data != null) {
                object.put(KEY_DATA, data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

}
