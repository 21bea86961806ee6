package com.android.cts.gms.googlehelp.common;

/**
 * A metrics report kept in the pending report store until it reaches the server.
 */
public final class MetricsReport {
    public final String reportName;
    public final String reportDetails;

    /**
     * Both values are kept as given; neither one is checked for null.
     */
    public MetricsReport(String reportName, String reportDetails) {
        this.reportName = reportName;
        this.reportDetails = reportDetails;
    }
}
