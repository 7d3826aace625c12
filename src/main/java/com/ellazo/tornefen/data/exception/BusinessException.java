/*
 * Checked exception that pairs its message with an integer error code and an ApiResult.Ext
 * payload, both set by the constructor. Setters can replace the code and payload later, so
 * handlers should read them from the instance they catch.
 */
package com.ellazo.tornefen.data.exception;

import com.ellazo.tornefen.model.entity.ApiResult;

/**
 * @describe 业务异常
 */

public class BusinessException extends Exception {
    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public ApiResult.Ext getExt() {
        return ext;
    }

    public void setExt(ApiResult.Ext ext) {
        this.ext = ext;
    }

    private ApiResult.Ext ext;

    public BusinessException(String errorMsg, int errorCode, ApiResult.Ext ext) {
        super(errorMsg);
        this.errorCode = errorCode;
        this.ext = ext;
    }
}
