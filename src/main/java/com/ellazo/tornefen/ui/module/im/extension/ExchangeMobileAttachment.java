/*
 * Payload-free message of type CHANGE_TELL: parseData ignores its input and packData returns an
 * empty object, so it serializes as a "type" with an empty "data". The constructor is
 * package-private, so code outside this package builds one through getRequestMessage.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;

public class ExchangeMobileAttachment extends CustomAttachment {

    public static final String KEY_STATUS = "exchangeStatus";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_HIDE = "needHide";
    public static final String KEY_PLATFORM_TYPE = "platformType";
    public static final String KEY_MOBILE = "phoneNum";

    ExchangeMobileAttachment() {
        super(CustomAttachmentType.CHANGE_TELL);

    }

    public static ExchangeMobileAttachment getRequestMessage() {
        return new ExchangeMobileAttachment();
    }

    @Override
    protected void parseData(JSONObject data) {

    }

    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }

}
