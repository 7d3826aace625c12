/*
 * Base for custom message attachments: toJson wraps the subclass's packData object with the type
 * through CustomAttachParser.packData, and fromJson passes only a non-null data object to
 * parseData, so subclasses never receive null there.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * **************************************************
 * 用于实现自定义消息所需发送、解析的封装类
 * <p>
 * ***************************************************
 */
public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    CustomAttachment(int type) {
        this.type = type;
    }

    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, packData());
    }

    public int getType() {
        return type;
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();
}
