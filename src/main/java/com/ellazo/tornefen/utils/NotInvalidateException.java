/*
 * Checked exception that carries only a message.
 */
package com.ellazo.tornefen.utils;

public class NotInvalidateException extends Exception {

    public NotInvalidateException(String message) {
        super(message);
    }

}
