/*
 * Base for sync call failures: records the HTTP status from the Volley network response, or -1
 * when there is none, and treats only 400 and 404 as client errors that skip retrying.
 */
package com.android.cts.gms.reminders.sync;

import com.android.volley.VolleyError;

class SyncOperationException extends Exception {
    final int statusCode;

    SyncOperationException(VolleyError volleyError) {
        int i = -1;
        RequestFactory.handleVolleyError(volleyError);
        if (volleyError.networkResponse != null) {
            i = volleyError.networkResponse.statusCode;
        }
        this.statusCode = i;
    }

    public final boolean isClientError() {
        return this.statusCode == 404 || this.statusCode == 400;
    }
}
