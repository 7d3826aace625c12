/*
 * Bundles a router string, a type string and a fastjson JSONObject of extras, all public and all
 * set by the constructor.
 */
package com.ellazo.tornefen.model.event;

import com.alibaba.fastjson.JSONObject;

public class ActivityNotificationClickEvent {
		public String router;
	  public String type;
    public JSONObject ext;

    public ActivityNotificationClickEvent(String router, String type, JSONObject ext) {
        this.router = router;
        this.type = type;
        this.ext = ext;
    }
}
