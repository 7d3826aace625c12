/*
 * Carries an activity notification as a custom IM attachment fixed to the ACTIVITY_NOTIFICATION
 * type, with ten public fields mapped one-to-one onto JSON keys. parseData copies each key from
 * the incoming object into its field, and packData writes every field back under the same key. A
 * field and its key constant must therefore be added or renamed in both methods together.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ActivityNotificAttachment extends CustomAttachment {
    /**
     * Wire key names. Several differ from their field names: router reads android_router_url,
     * button reads operate_text and head reads img_url. Match the JSON by these constants, not by
     * the field names.
     */
    public static final String TITLE="title";
    public static final String CONTENT="content";
    public static final String ROUTER="android_router_url";
    public static final String BUTTON="operate_text";
    public static final String HEAD="img_url";
    public static final String TYPE ="type";
    public static final String EXT ="dataExts";
    public static final String HEARD_TITLE ="heardTitle";
    public static final String PHOTO_URL="photoUrl";
    public static final String CONTENT_LIST="contentList";
    public ActivityNotificAttachment(){
        super(CustomAttachmentType.ACTIVITY_NOTIFICATION);
    }
    public String title;
    public String content;
    public String router;
    public String button;
    public String head;
    public JSONObject dataExts;
    public String type;
    public String heardTitle;
    public String photoUrl;
    public  @ActivityNotificType String contentList;

    @Override
    protected void parseData(JSONObject jsonObject) {
        // getString yields null for any absent key, so a partial payload leaves the missing fields
        // null rather than failing.
        title  = jsonObject.getString(TITLE);
        content  = jsonObject.getString(CONTENT);
        router  = jsonObject.getString(ROUTER);
        head  = jsonObject.getString(HEAD);
        button  = jsonObject.getString(BUTTON);
        type =  jsonObject.getString(TYPE);
        // dataExts is kept as a nested JSON object, not a string, and a missing key leaves it
        // null.
        dataExts =  jsonObject.getJSONObject(EXT);
        heardTitle =  jsonObject.getString(HEARD_TITLE);
        photoUrl =  jsonObject.getString(PHOTO_URL);
        contentList =  jsonObject.getString(CONTENT_LIST);

    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(TITLE,title);
        jsonObject.put(CONTENT,content);
        jsonObject.put(ROUTER,router);
        jsonObject.put(HEAD,head);
        jsonObject.put(BUTTON,button);
        jsonObject.put(TYPE,type);
        jsonObject.put(EXT,dataExts);
        jsonObject.put(HEARD_TITLE,heardTitle);
        jsonObject.put(PHOTO_URL,photoUrl);
        jsonObject.put(CONTENT_LIST,contentList);
        return jsonObject;
    }
    /**
     * Source-retention annotation that groups the strings expected in contentList. It is gone
     * after compilation, so nothing checks the value at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActivityNotificType {
         String ACCEPT_PRIZE="ACCEPT_PRIZE";
         String OPEN_LOTTERY="OPEN_LOTTERY";
         String OPEN_LIVE="OPEN_LIVE";
         String LIVE_KEYWORD="LIVE_KEYWORD";
         String WIN_GOODS_LIVE_LUCKY_BAG="WIN_GOODS_LIVE_LUCKY_BAG";
    }
}
