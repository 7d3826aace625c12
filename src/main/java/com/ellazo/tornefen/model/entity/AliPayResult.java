/*
 * Copies resultStatus, result and memo from the Alipay pay SDK map; a null map leaves all three
 * null.
 */
package com.ellazo.tornefen.model.entity;

import java.util.Map;

/**
 * 支付宝 SDK 支付结果：resultStatus 为 "9000" 表示成功，"8000" 表示处理中
 */
public class AliPayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        // memo has no getter and shows up only here, for example
        // resultStatus={9000};memo={null};result={...} when memo is missing.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
