package com.android.cts.gms.blescanner.platform;

import android.annotation.TargetApi;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.os.Build;

import java.util.List;

/** The platform's LE scanner ('L' and later), as the batch scanners call it. */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class LeScanner {
    private final BluetoothLeScanner scanner;

    public LeScanner(BluetoothLeScanner scanner) {
        this.scanner = scanner;
    }

    public void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
        scanner.startScan(filters, settings, callback);
    }

    public void stopScan(ScanCallback callback) {
        scanner.stopScan(callback);
    }
}
