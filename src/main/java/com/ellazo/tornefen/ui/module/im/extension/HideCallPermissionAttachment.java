/*
 * Carries one integer status for a phone request under the key "KEY_STATUS": 0 for a request, 1
 * for granted and -1 for refused. A new instance starts as STATUS_REQUEST, and packData writes the
 * current status.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;

/**
 * 索要、同意、请求 电话
 */

public class HideCallPermissionAttachment extends CustomAttachment {

    public static final int STATUS_REQUEST = 0;
    public static final int STATUS_REFUSE = -1;
    public static final int STATUS_GRANTED = 1;
    public static final String KEY_STATUS = "KEY_STATUS";
    private int status = STATUS_REQUEST;

    public HideCallPermissionAttachment() {
        super(CustomAttachmentType.HIDE_CALL_PERMISSION);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getIntValue returns 0 for a missing key, so a payload without the status reads as
        // STATUS_REQUEST.
        this.status = data.getIntValue(KEY_STATUS);
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(KEY_STATUS, status);
        return object;
    }

}
