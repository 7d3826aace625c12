/*
 * Reacts to notification broadcasts by comparing the intent's action string against two public
 * constants. The cancelled action clears notifications through SessionHelper.
 */
package com.ellazo.tornefen.ui.module.im.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ellazo.tornefen.ui.module.im.session.SessionHelper;

public class NotificationBroadcastReceiver extends BroadcastReceiver {
    /**
     * Public, non-final statics, so any code can reassign these action strings.
     */
    public static String INTENT_NOTIFICATION_CLICKED = "HFT_INTENT_NOTIFICATION_CLICKED";
    public static String INTENT_NOTIFICATION_CANCLLED = "HFT_INTENT_NOTIFICATION_CANCLLED";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals(INTENT_NOTIFICATION_CLICKED)) {

        } else if (action.equals(INTENT_NOTIFICATION_CANCLLED)) {
            // Runs only for the cancelled action; any other action falls through with nothing
            // done.
            SessionHelper.clearNotifications();
        }
    }
}
