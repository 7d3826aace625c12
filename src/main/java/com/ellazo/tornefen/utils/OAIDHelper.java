/*
 * Requests the device OAID from the MSA identifier SDK and hands it to an IOAIDGetter.
 * getDeviceIds initialises the SDK with this object as its listener. OnSupport then reports either
 * the identifier or an error.
 */
package com.ellazo.tornefen.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class OAIDHelper implements IIdentifierListener {
    private IOAIDGetter _listener;

    public interface IOAIDGetter {
        void onOAIDGetComplete(String result);

        void onOAIDGetError();
    }

    public OAIDHelper(IOAIDGetter listener) {
        _listener = listener;
    }

    public void getDeviceIds(Context context) {

        long timeStart = System.currentTimeMillis();

        int errCode = CallFromReflect(context);

        long timeGetEnd = System.currentTimeMillis();

        // Only logs the SDK's return code; the OAID itself is delivered through OnSupport.
        Log.d(getClass().getSimpleName(), "return value: " + String.valueOf(errCode));

    }

    //初始化SDK,并获取返回值
    private int CallFromReflect(Context context) {
        return MdidSdkHelper.InitSdk(context, true, this);
    }

    @Override
    public void OnSupport(boolean b, IdSupplier idSupplier) {

        // Unsupported devices, a null supplier and an empty OAID all go to onOAIDGetError; with no
        // listener set, the result is dropped.
        if (!b || idSupplier == null) {
            if (_listener != null) {
                _listener.onOAIDGetError();
            }
            return;
        }

        String oaid = idSupplier.getOAID();

        if (_listener != null) {
            if(TextUtils.isEmpty(oaid)){
                _listener.onOAIDGetError();
            }else{
                // Calls getOAID a second time, not the value already checked.
                _listener.onOAIDGetComplete(idSupplier.getOAID());
            }
        }

    }
}
