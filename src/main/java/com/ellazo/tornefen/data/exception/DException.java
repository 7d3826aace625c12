/*
 * Checked exception holding just a detail message, with no cause or code.
 */
package com.ellazo.tornefen.data.exception;

public class DException extends Exception {

    public DException(String message) {
        super(message);
    }

}
