package com.ellazo.tornefen.data.exception;

/**
 * Unchecked, so it can be thrown through code that declares no exceptions.
 */
public final class SerializationException extends RuntimeException {
    /** Creates an instance without a detail message. */
    public SerializationException() {
    }

    /** Constructs an instance with the supplied detail message. */
    public SerializationException(String msg) {
        super(msg);
    }

    /** Constructs an instance with the supplied cause. */
    public SerializationException(Throwable cause) {
        super(cause);
    }

    /** Constructs an instance with the supplied detail message and cause. */
    public SerializationException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
