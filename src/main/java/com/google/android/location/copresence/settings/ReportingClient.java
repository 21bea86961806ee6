package com.google.android.location.copresence.settings;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.location.reporting.service.ReportingSyncService;

/**
 * Copresence's client of location reporting: a connection to the reporting service, and a request
 * that an account's location history be uploaded now (one manual sync of the reporting sync
 * adapter).
 */
public final class ReportingClient {
    public final com.android.cts.gms.location.reporting.internal.ReportingClient connection;

    public ReportingClient(Context context, Looper looper) {
        // With no looper given, the connection uses the context's main looper.
        this.connection = new com.android.cts.gms.location.reporting.internal.ReportingClient(context,
                looper != null ? looper : context.getMainLooper(), null, null);
    }

    /** Asks for the upload; true once asked. */
    public final boolean requestUpload(Account account, String reason) {
        ReportingSyncService.requestManualSync(account, reason);
        // Always true: it reports that the sync was requested, not that any upload happened.
        return true;
    }
}
