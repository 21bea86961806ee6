package com.google.http.transport;

import java.io.IOException;

/** A failed exchange: the I/O error, the HTTP status (0 if none came) and the error body. */
public final class ResponseException extends IOException {
    public final int status;
    public final String errorMessage;

    public ResponseException(IOException cause, int status, String errorMessage) {
        // For example, the message reads "HTTP request failed, status 404: Not Found".
        super("HTTP request failed, status " + status + ": " + errorMessage, cause);
        this.status = status;
        this.errorMessage = errorMessage;
    }
}
