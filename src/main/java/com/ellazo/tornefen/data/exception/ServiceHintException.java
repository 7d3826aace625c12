/*
 * Checked exception whose no-argument form carries an empty message, not a null one.
 */
package com.ellazo.tornefen.data.exception;

public class ServiceHintException extends Exception {
    public ServiceHintException() {
        super("");
    }

    public ServiceHintException(String s) {
        super(s);
    }
}
