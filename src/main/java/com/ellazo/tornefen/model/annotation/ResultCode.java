package com.ellazo.tornefen.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ResultCode {

    //服务器返回码
    int TRACK_REPEAT = -2; //接口访问重复
    /**
     * Codes borrow HTTP numbers but with their own meanings; for example, 401 is a bad request and
     * 402 means not logged in.
     */
    int SUCCESS = 200;  //请求成功
    int SERVER_HINT = 300;//请求成功（服务器提示信息）
    int BAD_REQUEST = 401;  //请求参数错误
    int UNAUTHORIZED = 402;//未登录
    int TIMEOUT = 403;    //登录超时
    int FORBIDDEN = 400;//请求被拒绝
    int NOT_FOUND = 404;//访问端点不存在
    int INTERNAL_SERVER_ERROR = 500;//服务器内部错误
    int BUSINESS_EXCEPTION = 501;//接口请求错误（操作失败）
}
