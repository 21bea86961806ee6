/*
 * Reports BLE support from a BluetoothScanner that may be null. Support needs API 18 (Jelly Bean
 * MR2) or later plus a scanner. Enabled only needs a scanner that reports itself enabled.
 */
package com.android.cts.gms.fitness.provider;

import android.annotation.TargetApi;
import android.os.Build;

import com.android.cts.gms.fitness.sensors.ble.BluetoothScanner;

/**
 * BleCapability implementation
 */
public final class BleCapabilityImpl implements BleCapability {
    private final BluetoothScanner bluetooth;

    public BleCapabilityImpl(BluetoothScanner bluetooth) {
        this.bluetooth = bluetooth;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.DONUT)
    public final boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && bluetooth != null;
    }

    @Override
    public final boolean isEnabled() {
        return bluetooth != null && bluetooth.isEnabled();
    }
}
