package com.android.cts.gms.blescanner.scheduler;

/** Told when the scan alarm goes off. */
interface AlarmCallback {
    /**
     * Called on the main thread by the alarm's broadcast receiver.
     */
    void onScanTimeout();
}
