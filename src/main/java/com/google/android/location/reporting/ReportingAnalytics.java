package com.google.android.location.reporting;

/**
 * What location reporting notes about its own runs for analytics.
 */
public class ReportingAnalytics {
}
