package com.android.cts.gms.auth.authzen.transaction.text;

/**
 * Thrown when a transaction request does not carry the texts its workflow shows.
 */
public class TextProviderException extends Exception {
    /**
     * The exception is checked, so each caller must decide how a request without usable texts
     * ends.
     */
    public TextProviderException(String message) {
        super(message);
    }
}
