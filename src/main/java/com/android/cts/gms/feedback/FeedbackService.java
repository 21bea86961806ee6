package com.android.cts.gms.feedback;

import android.content.Context;

/**
 * Prepares feedback reports before they are handed on.
 */
public final class FeedbackService {
    private FeedbackService() {
    }

    /** Stamps the account the report is sent for onto the report and returns it. */
    public static ErrorReport prepareErrorReport(ErrorReport report, String accountName,
            Context context) {
        // Any account already set is overwritten. The same object is returned, not a copy.
        report.account = accountName;
        return report;
    }
}
