/*
 * Checked exception for parse failures; it can carry a message, a message with a cause, or a cause
 * alone.
 */
package com.android.cts.gms.common.server.response;

public final class FastParseException extends Exception {
    public FastParseException(String message) {
        super(message);
    }

    public FastParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public FastParseException(Throwable cause) {
        super(cause);
    }
}
