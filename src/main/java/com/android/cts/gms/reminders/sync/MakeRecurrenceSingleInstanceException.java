/*
 * Thrown when the makeRecurrenceSingleInstance call fails, carrying the u and recurrence id that
 * the sync processor refreshes locally when it gives up.
 */
package com.android.cts.gms.reminders.sync;

import com.android.volley.VolleyError;
import com.google.clientlog.u;

final class MakeRecurrenceSingleInstanceException extends SyncOperationException {
    final u task;
    final String recurrenceId;

    MakeRecurrenceSingleInstanceException(VolleyError volleyError, u taskId, String str) {
        super(volleyError);
        this.task = taskId;
        this.recurrenceId = str;
    }
}
