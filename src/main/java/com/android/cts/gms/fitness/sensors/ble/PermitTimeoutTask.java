/*
 * Posted by RequestPermit when the permit is acquired; if still pending when the timeout passes,
 * it logs the holder and forcibly releases the permit, so a stalled holder cannot block others.
 */
package com.android.cts.gms.fitness.sensors.ble;

import com.android.cts.gms.fitness.config.FitnessFlags;
import com.android.cts.gms.fitness.logging.FitnessLog;

final class PermitTimeoutTask implements Runnable {
    final RequestPermit permit;

    PermitTimeoutTask(RequestPermit requestPermit) {
        this.permit = requestPermit;
    }

    @Override
    public final void run() {
        FitnessLog.logWarn("BLE request timed out: holder=%s, timeoutSecs=%s", this.permit.holder,
                FitnessFlags.BLE_REQUEST_TIMEOUT.get());
        this.permit.release();
    }
}
