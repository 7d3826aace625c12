/*
 * Recognizes two entrust type codes and opens a web detail page whose base URL is fetched from the
 * Flutter side over a method channel. In the channel callback, the URL gets closeMethod=1 when
 * neither it nor the caller's map already has that parameter. It is then merged with the
 * parameters and opened through PageRouter, after which the optional callback runs.
 */
package com.ellazo.tornefen.ui.module.im.helper;

import android.app.Activity;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.PageRouter;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class EntrustHelper {

    /**
     * 求购委托
     */
    public static boolean isBuyEntrust(String type) {
        // Compares against the strings "3" and "4", so null, any other code, or "3" with padding
        // yields false.
        return String.valueOf(3).equals(type)
                || String.valueOf(4).equals(type);
    }

    /**
     * 跳转到委托详情web
     */
    public static void gotoEntrustDetailWeb(final Map<String, Object> params,
                                            final Activity currentActivity, final ICallback iCallback) {
        Map<String, Object> param = new HashMap<>();
        param.put("key", "BUY_ENTRUST_DETAIL_ROUTE_URL");
        App.getInstance().getBoostLifecycleListener().invokeFlutterMethod("getSysParam", param,
                new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        // 地址和参数中都没有 closeMethod 时默认加上
                        if (result != null && result instanceof String) {
                            String baseUrl = (String) result;
                            // The caller's params map is modified in place, so it must be mutable,
                            // and a map reused across calls keeps closeMethod afterwards. A URL
                            // containing "closeMethod=0" keeps its own value because this is a
                            // plain text match.
                            if (!baseUrl.isEmpty()
                                    && !params.containsKey("closeMethod")
                                    && !baseUrl.contains("closeMethod")) {
                                params.put("closeMethod", 1);
                            }
                        }
                        PageRouter.dynamicJump(
                                currentActivity, PageRouter.contactWebUrlSimple((String) result, params));
                        // Runs only after the jump; on error or notImplemented nothing is opened
                        // and the callback never fires.
                        if (iCallback != null) {
                            iCallback.onCall();
                        }
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                    }

                    @Override
                    public void notImplemented() {
                    }
                });
    }

    public interface ICallback {
        void onCall();
    }

}
