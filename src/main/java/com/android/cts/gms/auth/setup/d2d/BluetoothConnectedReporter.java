package com.android.cts.gms.auth.setup.d2d;

import android.os.SystemClock;

/**
 * A {@link ResultCallback} that reports the time it took to connect over Bluetooth.
 */
final class BluetoothConnectedReporter implements ResultCallback {

    final BluetoothServerTask task;

    BluetoothConnectedReporter(BluetoothServerTask task) {
        this.task = task;
    }

    @Override
    public void onResult(Object obj) {
        // The end time is measured from the fragment's onCreate, and count is fixed at 1 for a
        // single connection.
        TargetActivity target = (TargetActivity) obj;
        target.eventLog.setEnd(SystemClock.elapsedRealtime() - task.fragment.startTime);
        target.eventLog.setCount(1);
    }
}
