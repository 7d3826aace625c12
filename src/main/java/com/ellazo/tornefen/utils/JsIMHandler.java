package com.ellazo.tornefen.utils;

import android.text.TextUtils;

import com.ellazo.tornefen.flutter.im.NIMSessionParser;
import com.ellazo.tornefen.ui.module.common.fragment.WebFragment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.json.JSONException;
import org.json.JSONObject;

public class JsIMHandler implements JsHandleUtil {

    private String name;

    public JsIMHandler(String name) {
        this.name = name;
    }

    @Override
    public void handle(WebFragment web, String... params) {
        if ((params.length <= 0) || TextUtils.isEmpty(params[0])) {
            return;
        }
        if (web.getActivity() == null) {
            return;
        }
        queryRecentContacts(web, params[0], params[1]);
    }


    /* IM 会话状态刷新*/
    public static void queryRecentContacts(WebFragment web, String sessionId, String endId) {
        //刷新用户会话状态
        IMSendMessageUtil.getRecentContact(sessionId, SessionTypeEnum.P2P, recentContact -> {
            JSONObject jsonObject = new JSONObject();
            if (recentContact != null) {
                try {
                    jsonObject.put("sessionId", recentContact.getContactId());
                    jsonObject.put("message", NIMSessionParser.getDefaultDigest(recentContact));
                    jsonObject.put("unReadNumber", recentContact.getUnreadCount());
                    jsonObject.put("timestamp", recentContact.getTime());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (web.getActivity() == null) {
                return;
            }
            web.getActivity().runOnUiThread(() -> {
                //call js
                web.notifyIMContactUpdate(sessionId, endId, jsonObject.toString());
            });
        });
    }

}
