// Stand-in for the MSA OAID SDK (com.bun.miitmdid), which no registry serves. The OAID comes from
// the phone maker's identifier service, which this device lacks: InitSdk reports the device as
// unsupported, answering the listener after it returns, as the service's callback does.
package com.bun.miitmdid.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {

    private static final int DEVICE_NOT_SUPPORTED = -1;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.OnSupport(false, null));
        return DEVICE_NOT_SUPPORTED;
    }
}
