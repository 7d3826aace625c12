/*
 * Commission invite attachment of type COMMISSION_INVITE with no fields of its own. packData
 * serialises this object with fastjson and parses the string back into a JSON object, so the
 * payload holds whatever fastjson writes for this instance.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;

public class CommissionInviteAttachment extends CustomAttachment {

    public CommissionInviteAttachment() {
        super(CustomAttachmentType.COMMISSION_INVITE);
    }

    @Override
    protected void parseData(JSONObject data) {
        CommissionInviteAttachment attachment = data.toJavaObject(CommissionInviteAttachment.class);
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(JSONObject.toJSONString(this));
    }
}
