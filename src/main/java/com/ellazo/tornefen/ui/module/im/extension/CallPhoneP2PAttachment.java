/*
 * Phone-call attachment of type CALL_PHONE whose payload is the single key callType, read into and
 * written from one string field.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;

public class CallPhoneP2PAttachment extends CustomAttachment {
    private final String CALLTYPE = "callType";
    private String callType;

    public CallPhoneP2PAttachment() {
        super(CustomAttachmentType.CALL_PHONE);
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        // A missing callType key sets the field to null, and packData then puts that null under
        // the key.
        setCallType(jsonObject.getString(CALLTYPE));
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(CALLTYPE, callType);
        return jsonObject;
    }
}
