/*
 * Parses the map returned by the Alipay auth SDK: resultStatus is copied as is, and the result
 * string is split into key=value pairs, from which result_code and auth_code are kept.
 */
package com.ellazo.tornefen.model.entity;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝 SDK 授权结果：resultStatus 为 "9000" 且 result 中 result_code 为 "200" 表示授权成功，auth_code 为授权码
 */
public class AliAuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    /**
     * @param removeBrackets 是否去掉 result 中各值两边的引号
     */
    public AliAuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        // A null map leaves all three fields null; an empty result still keeps resultStatus.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String value : result.split("&")) {
            // Splitting at the first '=' keeps any later '=' in the value; pairs with no '=' are
            // skipped, and a repeated key overwrites the earlier value.
            int index = value.indexOf('=');
            if (index < 0) {
                continue;
            }
            String key = value.substring(0, index);
            String content = value.substring(index + 1);
            // With removeBrackets, result_code="200" yields 200; a lone quote is left alone
            // because the length must be at least 2.
            if (removeBrackets && content.length() >= 2 && content.startsWith("\"") && content.endsWith("\"")) {
                content = content.substring(1, content.length() - 1);
            }
            if ("result_code".equals(key)) {
                resultCode = content;
            } else if ("auth_code".equals(key)) {
                authCode = content;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
