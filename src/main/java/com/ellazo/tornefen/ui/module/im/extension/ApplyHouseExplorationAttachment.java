/*
 * Marker attachment of type APPLY_HOUSE_EXPLORATION that carries no data. parseData ignores its
 * input and packData returns a new empty JSON object each time, so only the type tells it apart.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;

public class ApplyHouseExplorationAttachment extends CustomAttachment {

    public static final String KEY_DATA = "KEY_DATA";

    public ApplyHouseExplorationAttachment() {
        super(CustomAttachmentType.APPLY_HOUSE_EXPLORATION);
    }

    @Override
    protected void parseData(JSONObject data) {
    }

    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }
}
