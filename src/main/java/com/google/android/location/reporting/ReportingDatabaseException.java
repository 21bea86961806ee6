package com.google.android.location.reporting;

/**
 * A location reporting store could not read, write or open its records.
 */
public class ReportingDatabaseException extends Exception {
    public ReportingDatabaseException(String message) {
        super(message);
    }

    /**
     * Used to wrap SQLiteException, so callers catch one checked type.
     */
    public ReportingDatabaseException(Throwable cause) {
        super(cause);
    }
}
