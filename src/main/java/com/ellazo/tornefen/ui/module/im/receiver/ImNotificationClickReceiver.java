/*
 * Broadcast receiver that takes no action: onReceive returns without reading its Context or
 * Intent.
 */
package com.ellazo.tornefen.ui.module.im.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ImNotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
