/*
 * Generic response envelope in which T is the payload type, with getters only; data and ext stay
 * null and code reads 0 unless the fields are filled.
 */
package com.ellazo.tornefen.model.entity;

/**
 * 接口返回的统一外层结构：code 为 ResultCode 中的返回码，msg 为提示信息，data 为业务数据，ext 为附加信息
 */
public class ApiResult<T> {
    private int code;
    private String msg;
    private T data;
    private Ext ext;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public Ext getExt() {
        return ext;
    }

    /**
     * 附加信息，serverTime 为服务器时间（yyyy-MM-dd HH:mm:ss）
     */
    public static class Ext {
        private String serverTime;

        public String getServerTime() {
            return serverTime;
        }
    }
}
