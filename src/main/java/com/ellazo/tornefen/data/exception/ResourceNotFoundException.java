/*
 * Checked exception built from a single detail message string.
 */
package com.ellazo.tornefen.data.exception;

@SuppressWarnings("serial")
public class ResourceNotFoundException extends Exception {

    public ResourceNotFoundException(String string) {
        super(string);
    }
}
