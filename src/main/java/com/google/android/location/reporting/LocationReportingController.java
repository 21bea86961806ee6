package com.google.android.location.reporting;

/**
 * Starts and stops the collection of location and activity reports as the reporting state of
 * the accounts changes.
 */
public class LocationReportingController {
}
