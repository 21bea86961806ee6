package com.android.cts.gms.reminders.internal.contract;

import android.net.Uri;

/**
 * Maintenance entry points: contentUri deletes reminder rows for good without a change
 * notification; an update of updateUri recomputes due times in the current time zone.
 */
public final class Extra {
    /**
     * The provider deletes these rows from the reminders table and starts no services.
     */
    public static final Uri contentUri = Uri.withAppendedPath(Reminders.CONTENT_URI, "purge");
    /**
     * An update here ignores the values and selection and returns the number of moved rows.
     */
    public static final Uri updateUri = Uri.withAppendedPath(Reminders.CONTENT_URI, "timezone");

    private Extra() {
    }
}
