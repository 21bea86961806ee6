package com.google.android.location.reporting.util;

import android.content.Context;

/**
 * The context that the location reporter reads the device's state through.
 */
public final class ReportingContext {
    /**
     * The Context through which the reporter reads device state.
     */
    public final Context context;

    public ReportingContext(Context context) {
        this.context = context;
    }
}
