/*
 * Receives broadcasts, asks ConnectivityManager for the mobile and Wi-Fi network entries, and
 * reports one connected or disconnected flag to the listener given at construction or later
 * through the setter.
 */
package com.ellazo.tornefen.ui.module.live.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetBroadcastReceiver extends BroadcastReceiver {

    private NetConnectedListener netConnectedListener;

    public NetBroadcastReceiver(NetConnectedListener netConnectedListener) {
        this.netConnectedListener = netConnectedListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        //获取网络状态
        NetworkInfo gprs = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        //获取WIFI状态
        NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Either network being connected counts as online, and a null entry for a network type the
        // device lacks counts as disconnected instead of throwing.
        if ((gprs != null && gprs.isConnected()) || (wifi != null && wifi.isConnected())) {
            netConnectedListener.netConnect(true);
        } else {
            netConnectedListener.netConnect(false);
        }
    }

    public void setNetConnectedListener(NetConnectedListener netConnectedListener) {
        this.netConnectedListener = netConnectedListener;
    }

    public interface NetConnectedListener {
        void netConnect(boolean isConnect);
    }
}
