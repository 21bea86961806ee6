package com.android.cts.gms.location.internal;

import android.os.IInterface;

/**
 * The connection that a location feature client reaches the location service through.
 */
public interface LocationServiceBroker {
    /** Throws IllegalStateException while not connected. */
    void checkConnected();

    /** The LocationManagerService of the connection. */
    IInterface getService();
}
