/*
 * Maps string keys to shared JsHandleUtil instances so bridge methods can look up a handler by
 * name. The map is filled once, in the static initializer, with five handlers, and filer returns
 * whatever is stored under the given key.
 */
package com.ellazo.tornefen.utils;

import java.util.HashMap;
import java.util.Map;

public abstract class JsHandler {

    static final String JS_ROUTER_URL = "js_router_url";
    static final String JS_CALL_PHONE = "js_call_phone";
    static final String JS_SHARE_MINE = "js_share_mine";
    static final String JS_SHARE_WEICHAT = "js_share_weichat";
    static final String JS_IM = "js_im";

    /**
     * These keys have no entry in the map, so filer returns null for them.
     */
    static final String JS_GET_COMMON_SHARE_DATA = "js_get_common_share_data";
    static final String JS_GET_SHARE_URL = "get_share_url";
    static final String JS_COLLECT_COUPONING = "js_collect_Couponing";
    static final String JS_SHARE = "createAndSharePoster";
    static final String JS_SELECT_HOUSE_PHOTO = "select_house_photo";
    static final String JS_COMMON_SHARE = "js_common_share";
    static final String JS_SHOW_SHARE_BTN = "js_show_share_btn";
    static final String JS_MEMBER_AMOUNT = "js_member_amount";
    static final String JS_DISTRIBUTION = "js_distribution";
    static final String JS_WEIDIAN_SHARE_TRUE_HOUSE = "js_weidian_share_true_house";

    /**
     * Each handler is a single instance shared by all callers and threads, so handlers must not
     * keep per-call state.
     */
    private static Map<String, JsHandleUtil> jsHandleMap = new HashMap<>();

    static {
        jsHandleMap.put(JS_CALL_PHONE, new JsCallPhoneHandler(JS_CALL_PHONE));
        jsHandleMap.put(JS_SHARE_MINE, new JsShareMineHandler(JS_SHARE_MINE));
        jsHandleMap.put(JS_ROUTER_URL, new JsRouterHandler(JS_ROUTER_URL));
        jsHandleMap.put(JS_SHARE_WEICHAT, new JsShareWeichatHandler(JS_SHARE_WEICHAT));
        jsHandleMap.put(JS_IM, new JsIMHandler(JS_IM));
    }

    /**
     * A plain map lookup: unknown or null keys give null.
     */
    public static JsHandleUtil filer(String handleName) {
        return jsHandleMap.get(handleName);
    }


}
