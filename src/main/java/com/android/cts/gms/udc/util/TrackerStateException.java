/*
 * Checked exception that ApiCallTimer throws when start or stop is called out of order.
 */
package com.android.cts.gms.udc.util;

public final class TrackerStateException extends Exception {

    public TrackerStateException(final String message) {
        super(message);
    }

}
