/*
 * Handles the call-phone request by opening the system dialer with the number filled in, without
 * placing the call.
 */
package com.ellazo.tornefen.utils;

import android.content.Intent;
import android.net.Uri;

import com.ellazo.tornefen.ui.module.common.fragment.WebFragment;

public class JsCallPhoneHandler implements JsHandleUtil {

    private final String handleName;

    public JsCallPhoneHandler(String name) {
        this.handleName = name;
    }

    @Override
    public void handle(WebFragment web, String... params) {
        // Does nothing for a null fragment or an empty parameter list. Only the first parameter is
        // used, appended to a tel: URI.
        if (web == null || params.length <= 0) {
            return;
        }
        Intent intentPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + params[0]));
        web.startActivity(intentPhone);
    }
}
