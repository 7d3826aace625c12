/*
 * Receives WeChat SDK callbacks: the intent it is opened with, or a later one delivered to the
 * running instance, goes through IWXAPI.handleIntent, which calls back onResp. For a payment
 * response it reports the outcome in three ways. It always sends a local broadcast, sends a
 * package-restricted system broadcast only on success, and makes a Flutter method call with
 * status, error text and extData unless the App flag marks a live-room payment. After every
 * response the activity finishes.
 */
package com.ellazo.tornefen.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.flutter.BoostLifecycleListener;
import com.ellazo.tornefen.ui.module.common.activity.FlutterActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信支付结果回调页：微信支付完成后由微信打开，把结果分发给等待它的页面后关闭
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest callback intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            boolean success = resp.errCode == BaseResp.ErrCode.ERR_OK;
            // 原生支付页（车订金）
            Intent result = new Intent("ACTION_WX_PAY_RESULT_ACTION");
            result.putExtra("KEY_WX_PAY_RESULT_SUCCESS", success);
            LocalBroadcastManager.getInstance(this).sendBroadcast(result);
            // 网页、Flutter容器
            if (success) {
                sendBroadcast(new Intent(FlutterActivity.WX_PAY_SUCCESS_ACTION).setPackage(getPackageName()));
            }
            // 直播间发起的支付不回调Flutter
            if (!App.getInstance().isPayWxCallBackNotFlutterMethod()) {
                Map<String, Object> params = new HashMap<>();
                params.put("status", success ? 1 : 0);
                params.put("text", resp.errStr);
                // The pay command type checked above is what makes resp a PayResp here; its
                // extData goes back to Dart as tag.
                params.put("tag", ((PayResp) resp).extData);
                App.getInstance().getBoostLifecycleListener().invokeFlutterMethod(BoostLifecycleListener.payScu, params);
            }
        }
        // Runs for every response, pay or not.
        finish();
    }
}
