package com.ellazo.tornefen.data.exception;

/**
 * UnknownException 未知错误
 */
public class UnknownException extends Exception {

}
