package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * **************************************************
 * 解析自定义消息的类，通过这个类将Json数据转为自定义的Attachment类中
 * <p>
 * ***************************************************
 */
public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";

    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        // A null or malformed json is not handled here, and the result is dereferenced without a
        // null check.
        JSONObject object = JSON.parseObject(json);
        // getInteger returns an Integer, so a message with no "type" key throws
        // NullPointerException when it is unboxed to int.
        int type = object.getInteger(KEY_TYPE);
        // This is null when the "data" key is absent. fromJson then skips parsing and leaves the
        // attachment's fields at their defaults.
        JSONObject data = object.getJSONObject(KEY_DATA);
        CustomAttachment attachment;
        // The number given to each constructor is the type that toJson writes back. Cases 3 and 14
        // pass the incoming type through, so both keep their own number on a round trip.
        switch (type) {
            case 3:
            case 14:
                attachment = new HouseMessageAttachment(type);
                break;
            case 4:
                attachment = new HouseShareAttachment(4);
                break;
            case 16:
                attachment = new SheildAttachment(16);
                break;
            case 66:
                attachment = new CompatWarnStepAttachment(66);
                break;
            case 99:
                attachment = new HousePreviewMessageAttachment(99);
                break;
            case 105:
                // This returns before fromJson, so the null-data skip below does not apply to type
                // 105.
                return new LocationAttchment(data);
            case 107:
                attachment = new CustomerServiceQuestionAttachment(107);
                break;
            case 109:
                attachment = new CustomerServicePromotionAttachment(109);
                break;
            case 123:
                attachment = new AutoGreetAttachment(123);
                break;
            case 130:
                attachment = new HouseLiaoGuestMessageAttachment(130);
                break;
            case 133:
                attachment = new CallPhoneP2PAttachment();
                break;
            case 134:
                attachment = new ExchangeMobileAttachment();
                break;
            // An incoming 140 is stored as 97, so toJson never reproduces 140. This switch has no
            // case 97, so a repacked message parses to null.
            case 140:
                // repacked under type 97
                attachment = new EmptyAttachment(97);
                break;
            case 150:
                attachment = new AppointmentGuideAttachment();
                break;
            case 201:
                attachment = new ChatRoomUserJoinAttachment();
                break;
            case 202:
                attachment = new ChatRoomUserLeaveAttachment();
                break;
            case 203:
                attachment = new ChatRoomGiftAttachment();
                break;
            case 204:
                attachment = new ChatRoomLikeAttacahment();
                break;
            case 206:
                attachment = new ChatRoomLiveFinishAttachment();
                break;
            case 208:
                attachment = new CommissionInviteAttachment();
                break;
            case 209:
                attachment = new HideCallPermissionAttachment();
                break;
            case 210:
                attachment = new HideCallPermissionLocationAttachment();
                break;
            case 211:
                attachment = new HouseCutPhoneAttachment();
                break;
            case 212:
                attachment = new HouseCutPriceCAttachment();
                break;
            case 213:
                attachment = new HouseCutPriceBAttachment();
                break;
            case 214:
                attachment = new HouseCutPreviewAttachment();
                break;
            case 303:
                attachment = new ActivityNotificAttachment();
                break;
            case 305:
                attachment = new NewerInviteVideoAttachment();
                break;
            case 401:
                attachment = new MallCustomerServiceGoodsDetailAttachment();
                break;
            case 402:
                attachment = new MallCustomerServiceGoodsOrderAttachment();
                break;
            case 403:
                attachment = new MallCustomerServiceAnswerQuestionsAttachment();
                break;
            case 404:
                attachment = new MallCustomerServiceEvaluateAttachment();
                break;
            case 405:
                attachment = new MallCustomerServiceNoSolveProblemAttachment();
                break;
            case 406:
                attachment = new FitmentApplyAttachment();
                break;
            case 407:
                attachment = new FitmentApplyInfoAttachment();
                break;
            case 456:
                attachment = new SendEntrustAttachment();
                break;
            case 457:
                attachment = new LookingRoomCardAttachment();
                break;
            case 1000:
                attachment = new NotificationTipsAttachment(1000);
                break;
            case 1002:
                attachment = new CustomerAutoReplyAttachment();
                break;
            case 1003:
                attachment = new ChatRoomSomeoneBuyAttachment();
                break;
            case 1004:
                attachment = new BrokerHelloAttachment();
                break;
            case 1005:
                attachment = new SysNotificAttachment();
                break;
            case 1008:
                attachment = new ApplyHouseExplorationAttachment();
                break;
            case 1009:
                attachment = new PlatformEntrustRegisterAttachment();
                break;
            case 33333:
                attachment = new MallCustomerServiceQuestionsAttachment();
                break;
            // Any type not listed here makes parse return null rather than throw.
            default:
                attachment = null;
                break;
        }
        if (attachment != null) {
            attachment.fromJson(data);
        }
        return attachment;
    }

    /**
     * Builds the wire form that parse reads back. For example, packData(209, {"KEY_STATUS":1})
     * gives an object with "type" 209 and that "data" object. A null data omits the "data" key
     * entirely, and parse then skips fromJson.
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
