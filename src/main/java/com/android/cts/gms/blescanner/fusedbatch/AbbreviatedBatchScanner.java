/*
 * Runs one platform batch scan whose settings ask for abbreviated results, and delivers each batch
 * through a BatchScanCallback to the listener given at construction. The started flag records
 * whether the callback is registered with the LeScanner. Because of it, a restart first stops the
 * earlier scan, and a second stop does nothing.
 */
package com.android.cts.gms.blescanner.fusedbatch;

import android.annotation.TargetApi;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanSettings;
import android.os.Build;

import com.android.cts.gms.blescanner.ScanConfig;
import com.android.cts.gms.blescanner.compat.Logger2;
import com.android.cts.gms.blescanner.platform.BaseBatchScanner;
import com.android.cts.gms.blescanner.platform.LeScanner;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Resource manager for Android 'L' abbreviated batch scan.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
final class AbbreviatedBatchScanner {
    private final LeScanner scanner;
    private final ScanCallback callback;
    private boolean started;

    /**
     * Builds settings from the config's scan mode and report delay, then sets the result type by
     * reflection. Every public builder method whose signature text contains ".setScanResultType("
     * is invoked with 1. If no such method is found, or any invocation fails, a RuntimeException
     * is thrown instead of starting a scan with full results.
     */
    private static ScanSettings buildSettings(ScanConfig config) {
        ScanSettings.Builder b = new ScanSettings.Builder()
                .setScanMode(config.scanMode)
                .setReportDelay(config.reportDelayMillis);

        boolean r = false;
        try {
            for (Method m : b.getClass().getMethods()) {
                if (m.toString().contains(".setScanResultType(")) {
                    m.invoke(b, 1 /* SCAN_RESULT_TYPE_ABBREVIATED */);
                    r = true;
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(
                    "Failed to invoke setScanResultType() via reflection", e);
        }

        if (!r) {
            throw new RuntimeException(
                    "Failed to find setScanResultType() via reflection");
        }

        return b.build();
    }

    AbbreviatedBatchScanner(LeScanner scanner, BatchResultListener receiver) {
        this.scanner = scanner;
        callback = new BatchScanCallback(this, receiver);
    }

    /**
     * Filters are converted to platform filters on each call, and true is returned whenever the
     * platform start call returns.
     */
    final boolean startScan(List filters, ScanConfig config) {
        if (this.started) {
            this.scanner.stopScan(this.callback);
        }

        Logger2.logInfo("BLE 'L' FusedBatchAbbreviatedScan starting");
        this.scanner.startScan(BaseBatchScanner.toPlatformFilters(filters), buildSettings(config), this.callback);
        this.started = true;
        return true;
    }

    final void stopScan() {
        if (this.started) {
            Logger2.logInfo("BLE 'L' FusedBatchAbbreviatedScan stopping");
            this.scanner.stopScan(this.callback);
            this.started = false;
        }
    }
}
