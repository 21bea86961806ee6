/*
 * Declares an empty marker interface with no methods.
 */
package com.google.android.location.reporting.messages;

public abstract interface ReportingMarker {}
