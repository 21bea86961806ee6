/*
 * Implements BluetoothScanner on the platform adapter's startLeScan and stopLeScan. Those calls
 * need the same LeScanCallback object to start and to stop, so the scanner remembers the wrapper
 * it made for each ScanCallback2 and hands that exact object back when stopping. getDevice turns
 * an address into the shared wrapper for that device.
 */
package com.android.cts.gms.fitness.sensors.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothAdapter.LeScanCallback;
import android.os.Build;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.fitness.logging.FitnessLog;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public final class LeScanner implements BluetoothScanner {
    private final BluetoothAdapter bluetoothAdapter;
    private final ConcurrentMap callbacks;

    public LeScanner(BluetoothAdapter bluetoothAdapter) {
        this.bluetoothAdapter = bluetoothAdapter;
        this.callbacks = new ConcurrentHashMap();
    }

    @Override
    public final boolean startScan(ScanCallback2 scanCallback2) {
        BluetoothAdapter bluetoothAdapter = this.bluetoothAdapter;
        Preconditions.checkNotNull(scanCallback2);
        LeScanCallback wrap = LeScanCallbackAdapter.wrap(scanCallback2);
        LeScanCallback leScanCallback = (LeScanCallback) this.callbacks
                .putIfAbsent(scanCallback2, wrap);
        FitnessLog.logVerbose("Previous LeScanCallback wrapper: %s", leScanCallback);
        if (leScanCallback == null) {
            leScanCallback = wrap;
        }
        return bluetoothAdapter.startLeScan(leScanCallback);
    }

    @Override
    public final void stopScan(ScanCallback2 scanCallback2) {
        Preconditions.checkNotNull(scanCallback2);
        LeScanCallback leScanCallback = (LeScanCallback) this.callbacks.remove(scanCallback2);
        // Null when the callback was never started or was already stopped; in that case only a
        // warning is logged.
        if (leScanCallback != null) {
            this.bluetoothAdapter.stopLeScan(leScanCallback);
        } else {
            FitnessLog.logWarn("Couldn't find wrapper for scan callback");
        }
    }

    @Override
    public final boolean isEnabled() {
        return this.bluetoothAdapter.isEnabled();
    }

    @Override
    public final BleDevice2 getDevice(String str) {
        // getRemoteDevice throws IllegalArgumentException for a malformed address.
        return BluetoothDeviceWrapper
                .forDevice(this.bluetoothAdapter.getRemoteDevice(str));
    }
}
