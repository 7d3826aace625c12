/*
 * Checked exception with no message or cause; only its type carries information.
 */
package com.ellazo.tornefen.data.exception;

@SuppressWarnings("serial")
public class BadRequestException extends Exception {

    public BadRequestException() {
    }
}
