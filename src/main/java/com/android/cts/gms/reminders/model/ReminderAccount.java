package com.android.cts.gms.reminders.model;

/**
 * An account the reminders sync runs for; id is the account_id of its rows, name the account_name
 * that the reminders service writes with its rows and queued operations.
 */
public final class ReminderAccount {
    /**
     * Both fields are final, so an account never changes after it is built.
     */
    public final long id;
    public final String name;

    public ReminderAccount(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
