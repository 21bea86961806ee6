package com.android.cts.gms.auth.trustagent;

/**
 * Signals that the state of the program's trust agent could not be read.
 */
public class TrustAgentException extends Exception {
    /**
     * The cause is the runtime exception that the settings or keyguard read threw.
     */
    public TrustAgentException(String message, Throwable cause) {
        super(message, cause);
    }
}
