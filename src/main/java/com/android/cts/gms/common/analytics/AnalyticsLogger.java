package com.android.cts.gms.common.analytics;

import com.android.cts.gms.common.analytics.proto.ClientEvent;

/**
 * Holds the device description that analytics events carry. The code names none of the
 * description's fields, so it is sent with all of them unset.
 */
public final class AnalyticsLogger {
    private static ClientEvent deviceInfo;

    private AnalyticsLogger() {
    }

    /** Makes the device description; called once the program's version has changed. */
    public static synchronized void initialize() {
        // This replaces any earlier description; later getDeviceInfo calls return the new one.
        deviceInfo = new ClientEvent();
    }

    /** The device description, made on first use when initialize has not run yet. */
    public static synchronized ClientEvent getDeviceInfo() {
        // The check runs under the class lock, so concurrent first calls make only one
        // description.
        if (deviceInfo == null) {
            initialize();
        }
        return deviceInfo;
    }
}
