/*
 * Turns a navigation string into an Android Intent, or starts the jump itself. getNavigationIntent
 * splits on the URI scheme. A "zshft" URI is routed by its scheme-specific part to one of three
 * branches: an action Intent, an explicit Activity Intent whose extras come from typed query
 * values, or a mini-program launch. Any other non-empty string goes to PageRouter.dynamicJump.
 * Only the first two branches can return a non-null Intent, so callers must check for null before
 * starting it.
 */
package com.ellazo.tornefen.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.ui.module.common.activity.WebFullTransparentActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Set;

public class DynamicNavigationUtil {

    private static final String NATIVE_WEB_CONNECTION_SCHEME_REG = "https?";

    public static final String NATIVE_NAVIATION_ACTION_SCHEME="zshft";


    /*判断当前的fragment的状态 例如 查看二手房详情时需要显示对应的二手房*/
    public static final String DISTINGUISH_FRAGMENT_TYPE="args_fragment_type";

    public static Intent getNavigationIntent(Context context, String strUri) {
        if (TextUtils.isEmpty(strUri)) {
            return null;
        }
        Intent intent = null;
        Uri uri = Uri.parse(strUri);
        String schemeStr = uri.getScheme();
        // The scheme comparison is case-sensitive. A null scheme, as from a string with no
        // "scheme:" prefix, also falls through to the PageRouter branch.
        if (NATIVE_NAVIATION_ACTION_SCHEME.equals(schemeStr)) {  //原生跳转
            String schemeSpecificPart = uri.getSchemeSpecificPart();
            // The branches are tested with contains and in order. A part holding both "com.action"
            // and "com.dynamic" therefore takes the action branch.
            if (schemeSpecificPart.contains("com.action")) { //通过action跳转
                String targetAction = uri.getQueryParameter("targetAction");
                // A missing or empty targetAction leaves intent null, so the caller gets null
                // back.
                if (!TextUtils.isEmpty(targetAction)) {
                    intent = new Intent(targetAction);
                }
            } else if (schemeSpecificPart.contains("com.dynamic")) {
                String targetActivity = uri.getQueryParameter("targetActivity");
                try {
                    // Passing false for initialize loads the class without running its static
                    // initializers. A null or unknown targetActivity throws here, and the catch
                    // below turns that into a null result.
                    Class<?> targetClass = Class.forName(targetActivity, false, context.getClassLoader());
                    // A class that is not an Activity leaves intent null and adds no extras.
                    if (Activity.class.isAssignableFrom(targetClass)) {
                        intent = new Intent(context, targetClass);
                        Set<String> queryParameterNames = uri.getQueryParameterNames();
                        for (String queryParameterName : queryParameterNames) {
                            // Every other query key becomes an extra. Its type is chosen by the
                            // first test that matches the value, so the order of these tests
                            // decides the type.
                            if (!"targetActivity".equals(queryParameterName)) {
                                try {
                                if ("true".equals(uri.getQueryParameter(queryParameterName))) {
                                    intent.putExtra(queryParameterName, true);
                                } else if ("false".equals(uri.getQueryParameter(queryParameterName))) {
                                    intent.putExtra(queryParameterName, false);
                                } else if (uri.getQueryParameter(queryParameterName).contains("Integer")) {
                                    intent.putExtra(queryParameterName, Integer.valueOf(uri.getQueryParameter(queryParameterName).replace("Integer", "")));
                                } else if (uri.getQueryParameter(queryParameterName).contains("Short")) {
                                    intent.putExtra(queryParameterName, Short.valueOf(uri.getQueryParameter(queryParameterName).replace("Short", "")));
                                } else if (uri.getQueryParameter(queryParameterName).contains("Long")) {
                                    intent.putExtra(queryParameterName, Long.valueOf(uri.getQueryParameter(queryParameterName).replace("Long", "")));
                                } else if (uri.getQueryParameter(queryParameterName).contains("Float")) {
                                    intent.putExtra(queryParameterName, Float.valueOf(uri.getQueryParameter(queryParameterName).replace("Float", "")));
                                } else if (uri.getQueryParameter(queryParameterName).contains("Double")) {
                                    intent.putExtra(queryParameterName, Double.valueOf(uri.getQueryParameter(queryParameterName).replace("Double", "")));
                                } else if (uri.getQueryParameter(queryParameterName).contains("Byte")) {
                                    intent.putExtra(queryParameterName, Byte.valueOf(uri.getQueryParameter(queryParameterName).replace("Byte", "")));
                                } else if (uri.getQueryParameter(queryParameterName).contains("Byte")) {
                                    intent.putExtra(queryParameterName, Byte.valueOf(uri.getQueryParameter(queryParameterName).replace("Byte", "")));
                                } else if ("urlString".equals(queryParameterName) && !TextUtils.isEmpty(uri.getQueryParameter(queryParameterName))) {
                                    try {
                                        // getQueryParameter has already decoded the value once.
                                        // URLDecoder decodes it a second time, which unwraps a URL
                                        // that was encoded twice.
                                        String urlString = URLDecoder.decode(uri.getQueryParameter(queryParameterName),"utf-8");
                                        if (urlString.contains("needfullscreen=1")){
                                            // If the URL contains "needfullscreen=1", the target
                                            // Activity is replaced while the extras already added
                                            // are kept.
                                            intent.setClass(context, WebFullTransparentActivity.class);
                                            intent.putExtra("INTENT_PARAM_NEED_HIDE", false);
                                        }
                                        intent.putExtra("url",urlString);
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    intent.putExtra(queryParameterName, uri.getQueryParameter(queryParameterName));
                                }
                                } catch (NumberFormatException e) {
                                    intent.putExtra(queryParameterName, uri.getQueryParameter(queryParameterName));
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    intent = null;
                }
            } else if (schemeSpecificPart.contains("com.mini")) { //跳转微信小程序
                String miniAppId = uri.getQueryParameter("miniAppId");
                // The path starts empty, so a missing miniAppPath fails the non-empty check below
                // and nothing is launched.
                String miniAppPath="";
                try {
                    if (uri.getQueryParameter("miniAppPath") != null) {
                        miniAppPath = URLDecoder.decode(uri.getQueryParameter("miniAppPath"), "utf-8");
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(miniAppId) && !TextUtils.isEmpty(miniAppPath)){
                   // This branch launches the mini program directly and always leaves intent null.
                   new  WechatMinUtils(App.getInstance()).invokingWechatMin(miniAppId,miniAppPath);
                }
            }
        } else { //flutter界面之间跳转
            // The whole original string is handed on unchanged, and null is returned.
            PageRouter.dynamicJump(strUri);
        }
        return intent;
    }

}
