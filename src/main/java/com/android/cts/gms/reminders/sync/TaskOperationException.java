/*
 * Failure of a single-task call, carrying the u whose b value refreshTask uses to resync that task
 * locally.
 */
package com.android.cts.gms.reminders.sync;

import com.android.volley.VolleyError;
import com.google.clientlog.u;

final class TaskOperationException extends SyncOperationException {
    final u task;

    TaskOperationException(VolleyError volleyError, u taskId) {
        super(volleyError);
        this.task = taskId;
    }
}
