/*
 * Uses the same status scheme as HideCallPermissionAttachment under its own
 * HIDE_CALL_LOCATION_PERMISSION type: an integer under "KEY_STATUS", with 0 for a request, 1 for
 * granted and -1 for refused, starting at 0.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;

/**
 * 获取位置消息
 */

public class HideCallPermissionLocationAttachment extends CustomAttachment {
    public static final int STATUS_REQUEST = 0;
    public static final int STATUS_REFUSE = -1;
    public static final int STATUS_GRANTED = 1;
    public static final String KEY_STATUS = "KEY_STATUS";
    private int status = STATUS_REQUEST;

    public HideCallPermissionLocationAttachment() {
        super(CustomAttachmentType.HIDE_CALL_LOCATION_PERMISSION);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing status key reads as 0, which is STATUS_REQUEST, because getIntValue defaults
        // to 0.
        this.status = data.getIntValue(KEY_STATUS);
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(KEY_STATUS, status);
        return object;
    }

}
