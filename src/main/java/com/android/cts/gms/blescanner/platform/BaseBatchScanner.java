package com.android.cts.gms.blescanner.platform;

import android.annotation.TargetApi;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import com.android.cts.gms.blescanner.ScanCallback2;
import com.android.cts.gms.blescanner.ScanConfig;
import com.android.cts.gms.blescanner.ScanDispatcher;
import com.android.cts.gms.blescanner.ScanFilter;
import com.android.cts.gms.blescanner.ScanRecord;
import com.android.cts.gms.blescanner.ScanResult;
import com.android.cts.gms.blescanner.compat.Logger2;
import com.android.cts.gms.blescanner.compat.SystemClock2;
import com.android.cts.gms.blescanner.scheduler.BleScanManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Scans on the platform's LE scanner for the operations of its BleScanManager: one platform scan
 * in the mode the operations rank highest, filtered to the addresses they name, whose results go
 * to the manager, which hands them to each operation that matches. Operations in mode 3 take
 * only what other scans find, so they start no platform scan.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class BaseBatchScanner implements ScanDispatcher {
    protected final BleScanManager scanManager;
    private final LeScanner scanner;
    private boolean scanning;

    private final ScanCallback platformCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, android.bluetooth.le.ScanResult result) {
            add(result);
        }

        @Override
        public void onBatchScanResults(List<android.bluetooth.le.ScanResult> results) {
            for (android.bluetooth.le.ScanResult result : results) {
                add(result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            scanManager.notifyError(errorCode);
        }
    };

    public BaseBatchScanner(Context context, LeScanner scanner) {
        this.scanner = scanner;
        this.scanManager = new BleScanManager(context, new SystemClock2());
    }

    @Override
    public boolean startScan(List filters, ScanConfig config, ScanCallback2 receiver) {
        if (scanManager.startOperation(filters, config, receiver) == null) {
            return false;
        }
        restartPlatformScan();
        return true;
    }

    @Override
    public void stopScan(ScanCallback2 receiver) {
        scanManager.stopOperation(receiver);
        restartPlatformScan();
    }

    protected void refresh() {
        scanManager.refresh();
    }

    private synchronized void restartPlatformScan() {
        if (scanning) {
            scanner.stopScan(platformCallback);
            scanning = false;
        }
        if (!scanManager.hasBackgroundOperation()) {
            return;
        }
        List<android.bluetooth.le.ScanFilter> filters = null;
        Set<String> addresses = scanManager.collectAddresses();
        if (!addresses.isEmpty()) {
            filters = new ArrayList<android.bluetooth.le.ScanFilter>();
            for (String address : addresses) {
                filters.add(new android.bluetooth.le.ScanFilter.Builder().setDeviceAddress(address).build());
            }
        }
        Logger2.logInfo("BLE 'L' scan starting in mode " + scanManager.getScanMode());
        scanner.startScan(filters, new ScanSettings.Builder().setScanMode(scanManager.getScanMode()).build(),
                platformCallback);
        scanning = true;
    }

    private void add(android.bluetooth.le.ScanResult result) {
        if (result.getDevice() == null) {
            Logger2.logError("Base scan: onScanResult(): Invalid device received");
            return;
        }
        scanManager.addResult(result.getDevice().getAddress(), convertResult(result));
    }

    /** The platform's filters for these: one per device address (null: no filter). */
    public static List<android.bluetooth.le.ScanFilter> toPlatformFilters(List filters) {
        if (filters == null) {
            return null;
        }
        List<android.bluetooth.le.ScanFilter> platform = new ArrayList<android.bluetooth.le.ScanFilter>();
        for (ScanFilter filter : (List<ScanFilter>) filters) {
            platform.add(new android.bluetooth.le.ScanFilter.Builder().setDeviceAddress(filter.deviceAddress).build());
        }
        return platform;
    }

    /** A platform result as this library's: the sighting's time turned to the wall clock. */
    public ScanResult convertResult(android.bluetooth.le.ScanResult result) {
        long ageMillis = (SystemClock.elapsedRealtimeNanos() - result.getTimestampNanos()) / 1000000L;
        return new ScanResult(result.getDevice(),
                result.getScanRecord() == null ? null : new ScanRecord(result.getScanRecord().getBytes()),
                result.getRssi(), System.currentTimeMillis() - ageMillis);
    }
}
