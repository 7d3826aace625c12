// Stand-in for the MSA OAID SDK (com.bun.miitmdid), which no registry serves. The OAID comes from
// the phone maker's identifier service, which this device lacks: InitSdk reports the device as
// unsupported.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {

    private static final int DEVICE_NOT_SUPPORTED = -1;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        listener.OnSupport(false, null);
        return DEVICE_NOT_SUPPORTED;
    }
}
