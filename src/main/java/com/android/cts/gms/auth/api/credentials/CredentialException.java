/*
 * A checked exception for credential operations with the usual four Exception constructors.
 * CredentialManagerClient uses it to report bind failures, remote errors and exceptions sent back
 * inside a result Bundle.
 */
package com.android.cts.gms.auth.api.credentials;

public class CredentialException extends Exception {
    public CredentialException() {
    }

    public CredentialException(String detailMessage) {
        super(detailMessage);
    }

    public CredentialException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public CredentialException(Throwable throwable) {
        super(throwable);
    }
}
