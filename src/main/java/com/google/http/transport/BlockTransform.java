package com.google.http.transport;

/** The result an exchange reports to its result listener: the error it ended with. */
public final class BlockTransform {
    private final ResponseException exception;

    /**
     * The exception is kept as given, unchecked, and never changes.
     */
    public BlockTransform(ResponseException exception) {
        this.exception = exception;
    }

    public ResponseException getException() {
        return exception;
    }
}
