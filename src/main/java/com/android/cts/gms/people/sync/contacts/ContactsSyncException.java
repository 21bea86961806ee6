package com.android.cts.gms.people.sync.contacts;

/** The contacts provider refused or failed a step of the contacts sync. */
public class ContactsSyncException extends Exception {
    public ContactsSyncException(String message) {
        super(message);
    }

    /**
     * Keeps the provider's failure as the cause, so its stack trace is logged too.
     */
    public ContactsSyncException(String message, Throwable cause) {
        super(message, cause);
    }
}
