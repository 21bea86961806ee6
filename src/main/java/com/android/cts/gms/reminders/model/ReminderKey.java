/*
 * Mutable holder for two strings and a boxed long, all public and null until set.
 */
package com.android.cts.gms.reminders.model;

public final class ReminderKey {

    public String tag;
    public String label;
    public Long timeMillis;
}
