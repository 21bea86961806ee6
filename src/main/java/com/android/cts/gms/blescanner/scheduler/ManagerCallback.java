/*
 * Alarm callback that forwards each timeout to BleScanManager.reschedule, which expires results,
 * flushes due batches and rearms the alarm.
 */
package com.android.cts.gms.blescanner.scheduler;

final class ManagerCallback implements AlarmCallback {
    final BleScanManager manager;

    ManagerCallback(BleScanManager manager) {
        this.manager = manager;
    }

    @Override
    public void onScanTimeout() {
        manager.reschedule();
    }
}
