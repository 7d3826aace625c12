/*
 * Checked exception whose message ErrorMessageFactory shows to the user directly; the no-argument
 * form gives an empty message.
 */
package com.ellazo.tornefen.data.exception;

/**
 * @describe : 业务性错误，会在Result中包含错误信息
 */
public class ResultFailException extends Exception {
    public ResultFailException() {
        super("");
    }

    public ResultFailException(String s) {
        super(s);
    }
}
