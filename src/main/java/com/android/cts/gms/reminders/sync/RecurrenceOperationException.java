/*
 * Wraps a failed createRecurrence, deleteRecurrence, updateRecurrence or changeRecurrence call
 * with only the recurrence id, which the sync processor hands to refreshRecurrence.
 */
package com.android.cts.gms.reminders.sync;

import com.android.volley.VolleyError;

final class RecurrenceOperationException extends SyncOperationException {
    final String recurrenceId;

    RecurrenceOperationException(VolleyError volleyError, String str, byte ignored) {
        this(volleyError, str);
    }

    private RecurrenceOperationException(VolleyError volleyError, String str) {
        super(volleyError);
        this.recurrenceId = str;
    }
}
