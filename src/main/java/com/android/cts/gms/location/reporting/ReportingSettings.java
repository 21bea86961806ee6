package com.android.cts.gms.location.reporting;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

/**
 * The result of a reporting settings read: the call's status and the account's state. A failed
 * read carries no state and answers false and 0 throughout.
 */
public final class ReportingSettings implements ApiResult {
    private final Status status;
    private final ReportingState state;

    /**
     * state may be null; every accessor checks for it.
     */
    public ReportingSettings(Status status, ReportingState state) {
        this.status = status;
        this.state = state;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    /** The account may report its location (a Google account on this device). */
    public boolean isAllowed() {
        // False whenever state is null, whatever the status says.
        return state != null && state.allowed;
    }

    /** Reporting and history are both on for the account. */
    public boolean isActive() {
        return state != null && state.active;
    }

    /** Reporting can be turned on without the settings screen (neither setting was turned off). */
    public boolean canAutoEnable() {
        return state != null && state.canAutoEnable;
    }

    /** The reporting settings screen opens for the account. */
    public boolean canOpenSettings() {
        return state != null && state.canOpenSettings;
    }

    public int getReportingEnabled() {
        // A missing state answers 0, the same as a setting never set. getHistoryEnabled does the
        // same.
        return state == null ? 0 : state.reportingEnabled;
    }

    public int getHistoryEnabled() {
        return state == null ? 0 : state.historyEnabled;
    }
}
