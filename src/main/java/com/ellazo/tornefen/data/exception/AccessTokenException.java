/*
 * Checked exception that carries only the detail message given to its constructor.
 */
package com.ellazo.tornefen.data.exception;

@SuppressWarnings("serial")
public class AccessTokenException extends Exception {
    public AccessTokenException(String message) {
        super(message);
    }
}
