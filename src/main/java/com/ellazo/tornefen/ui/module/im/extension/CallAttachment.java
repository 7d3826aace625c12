/*
 * Call attachment with a caller-given subtype that carries no payload. parseData ignores its input
 * and packData returns null instead of a JSON object.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

public class CallAttachment extends CustomAttachment {
    public CallAttachment(int type) {
        super(type);
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
    }

    @Override
    protected JSONObject packData() {
        return null;
    }
}
