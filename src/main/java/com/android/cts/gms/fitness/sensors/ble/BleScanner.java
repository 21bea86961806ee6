/*
 * Runs time-limited BLE scans on a BluetoothScanner, each driven by a ScanSession subclass.
 * scanForAddress starts a DeviceFinder with a fixed 15-second limit and returns its future.
 * startScan starts a ScanRequestCallback with the request's timeout and files it under the client
 * callback's binder, so that stopScan can find it later. Every scan posts a ScanTimeoutTask on the
 * handler that ends the session once the limit passes.
 */
package com.android.cts.gms.fitness.sensors.ble;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;

import com.android.cts.gms.fitness.logging.FitnessLog;
import com.android.cts.gms.fitness.request.BleScanCallback;
import com.android.cts.gms.fitness.request.StartBleScanRequest;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public final class BleScanner implements BleScanService {
    final BluetoothScanner adapter;
    /**
     * Maps the binder of each client BleScanCallback to its session; entries leave through
     * stopScan, or through ScanRequestCallback.onScanStopped at timeout.
     */
    final ConcurrentHashMap callbacksByBinder = new ConcurrentHashMap();
    private final Handler handler;

    public BleScanner(BluetoothScanner adapter, Handler handler) {
        this.adapter = adapter;
        this.handler = handler;
    }

    @Override
    public final ListenableFuture scanForAddress(String str) {
        SettableFuture future = SettableFuture.create();
        startTimedScan(new DeviceFinder(this, str, future), 15);
        return future;
    }

    @Override
    public final void startScan(StartBleScanRequest startBleScanRequest) {
        BleScanCallback bleScanCallback = startBleScanRequest.callback;
        ScanSession scanRequestCallback = new ScanRequestCallback(this, startBleScanRequest,
                bleScanCallback);
        startTimedScan(scanRequestCallback, startBleScanRequest.timeoutSecs);
        this.callbacksByBinder.put(bleScanCallback.asBinder(), scanRequestCallback);
    }

    @Override
    public final void stopScan(BleScanCallback bleScanCallback) {
        ScanCallback2 scanCallback2 = (ScanCallback2) this.callbacksByBinder
                .remove(bleScanCallback.asBinder());
        // Callbacks that are unknown or already removed are ignored.
        if (scanCallback2 != null) {
            this.adapter.stopScan(scanCallback2);
        }
    }

    private void startTimedScan(ScanSession scanSession, int timeoutSecs) {
        FitnessLog.logVerbose("Starting BLE scan");
        this.adapter.startScan(scanSession);
        // Seconds are converted to handler milliseconds; for example, 15 becomes 15000.
        this.handler.postDelayed(new ScanTimeoutTask(this, scanSession),
                TimeUnit.SECONDS.toMillis((long) timeoutSecs));
    }
}
