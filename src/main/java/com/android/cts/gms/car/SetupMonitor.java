package com.android.cts.gms.car;

/** Watches the car setup screen while it is shown. */
abstract class SetupMonitor {
    /**
     * Closes the setup screen. The service calls it when the car goes before an answer.
     */
    abstract void stop();
}
