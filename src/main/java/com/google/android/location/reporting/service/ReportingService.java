package com.google.android.location.reporting.service;

/**
 * The running state of location reporting that the world updates read.
 */
public class ReportingService {
}
