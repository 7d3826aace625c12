/*
 * Broker greeting attachment of type BROKER_HELLO with three public text fields.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;

public class BrokerHelloAttachment extends CustomAttachment {

    public String title;
    public String subTitle;
    public String hintText;

    public BrokerHelloAttachment() {
        super(CustomAttachmentType.BROKER_HELLO);
    }

    @Override
    protected void parseData(JSONObject data) {
        // fastjson builds a temporary instance from the payload through its public fields, and
        // those three values are then copied onto this one.
        BrokerHelloAttachment attachment = data.toJavaObject(BrokerHelloAttachment.class);
        title = attachment.title;
        subTitle = attachment.subTitle;
        hintText = attachment.hintText;
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(JSONObject.toJSONString(this));
    }
}
