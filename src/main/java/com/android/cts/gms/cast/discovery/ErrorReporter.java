/*
 * Posted by DeviceFilter.reportError; when the main-thread handler runs it, it passes the stored
 * device and message to the filter's listener through onDeviceFilterError.
 */
package com.android.cts.gms.cast.discovery;

import com.android.cts.gms.cast.CastDevice;

final class ErrorReporter implements Runnable {

    private final CastDevice device;

    public ErrorReporter(DeviceFilter owner, CastDevice device, String message) {
        this.owner = owner;
        this.device = device;
        this.message = message;
    }

    @Override
    public final void run() {
        this.owner.listener.onDeviceFilterError(this.device, this.message);
    }

    private final String message;

    final DeviceFilter owner;
}
