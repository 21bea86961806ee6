package com.android.cts.gms.reminders.internal.provider;

import android.net.Uri;

import com.android.cts.gms.reminders.internal.contract.Reminders;

/**
 * Operations queued for the server: account_name, operation_api, operation_request (the encoded
 * request), error_count.
 */
public final class PendingOperations {
    /**
     * A separate table; writes to it never start the task-change services.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://" + Reminders.AUTHORITY + "/pending_operations");

    private PendingOperations() {
    }
}
