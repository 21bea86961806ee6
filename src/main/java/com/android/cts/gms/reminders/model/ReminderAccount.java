package com.android.cts.gms.reminders.model;

/** An account the reminders sync runs for; id is the account_id of its rows. */
public final class ReminderAccount {
    public final long id;

    public ReminderAccount(long id) {
        this.id = id;
    }
}
