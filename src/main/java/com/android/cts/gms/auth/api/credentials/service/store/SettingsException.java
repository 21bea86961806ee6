package com.android.cts.gms.auth.api.credentials.service.store;

import com.android.cts.gms.auth.api.credentials.CredentialException;

/**
 * A credential setting could not be read or written.
 */
public class SettingsException extends CredentialException {
    public SettingsException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * Keeps the cause, such as a failed account id lookup.
     */
    public SettingsException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
