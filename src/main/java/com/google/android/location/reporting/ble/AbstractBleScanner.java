/*
 * Base class for a BLE scanner whose lifetime is guarded by the running flag. start sets the flag,
 * registers the Bluetooth listener and calls the subclass's startScanning; stop clears the flag,
 * unregisters the listener and calls stopScanning. Subclasses call startScan to begin a dispatcher
 * scan with flag-controlled beacon filters, and stopScan to end it and dispatch whatever sits in
 * pendingResults. The running flag is shared with the Bluetooth listener, which reads it to decide
 * whether adapter events restart or halt scanning.
 */
package com.google.android.location.reporting.ble;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.android.cts.gms.blescanner.ScanCallback2;
import com.android.cts.gms.blescanner.ScanConfig;
import com.android.cts.gms.blescanner.ScanDispatcher;
import com.android.cts.gms.blescanner.BleScannerFactory;
import com.android.cts.gms.blescanner.scan.ResultBuffer;
import com.android.cts.gms.blescanner.scan.ScanFilterBuilder;
import com.android.cts.gms.common.util.Clock;
import com.google.android.location.reporting.c.ReportingLog;
import com.google.android.location.reporting.service.DispatchingService;
import com.google.android.location.reporting.service.ReportingFlags;

import java.util.ArrayList;

public abstract class AbstractBleScanner implements ScanLifecycle {
  private final ScanDispatcher scanner;
  private final ScanConfig scanSettings;
  private final ScanCallback2 scanCallback;

  protected final Clock clock;
  protected final Context context;
  /**
   * Results waiting to be dispatched; flushResults sends a copy of them and then clears the list.
   */
  final ArrayList pendingResults;
  final ResultBuffer resultBuffer;
  /**
   * True between start and stop, and read by the Bluetooth listener so that adapter events act
   * only while the scanner is meant to run.
   */
  boolean running;
  final com.android.cts.gms.blescanner.compat.BluetoothStateListener bluetoothListener;

  protected AbstractBleScanner(Context context, Clock clock, ScanDispatcher scanner,
      ScanConfig scanSettings) {

    // One callback object serves both startScan and stopScan, so the stop call names the same
    // callback the scan was started with.
    this.scanCallback = new ScanCallbackAdapter(this);
    this.context = context;
    this.clock = clock;
    this.scanner = scanner;
    this.scanSettings = scanSettings;
    this.resultBuffer = new ResultBuffer();
    this.pendingResults = new ArrayList();
    this.running = false;
    this.bluetoothListener = new BluetoothStateListener(this, context);
  }

  @Override
  public final void start() {
    // A second start while already running does nothing, so the listener is not registered twice.
    if (!running) {
      running = true;
      bluetoothListener.register();
      startScanning();
    }
  }

  @Override
  public final void stop() {
    // Unlike start, stop has no guard: it clears the flag and unregisters even when the scanner is
    // already stopped.
    running = false;
    bluetoothListener.unregister();
    stopScanning();
  }

  protected abstract void startScanning();

  protected abstract void stopScanning();

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
  protected static ScanDispatcher createScanner(Context context) {
    return BleScannerFactory.create(context,
        ReportingFlags.enableNativeBleApi.get().booleanValue(),
        ReportingFlags.enableNativeBleTruncatedScan.get().booleanValue());
  }

  /**
   * Returns false without scanning when no dispatcher exists; otherwise it returns what the
   * dispatcher's startScan reports.
   */
  protected boolean startScan() {
    if (scanner == null) {
      return false;
    }
    ScanFilterBuilder filterBuilder = new ScanFilterBuilder();
    // Filters are set only when the platform-filter flag is on; when it is off, every include
    // field stays false whatever its own flag says.
    if (ReportingFlags.enableBlePlatformFilters.get()) {
      if (ReportingFlags.includeGbeaconV1InScans.get()) {
        filterBuilder.includeGbeaconV1 = true;
      }
      if (ReportingFlags.includeGbeaconV3InScans.get()) {
        filterBuilder.includeGbeaconV3 = true;
      }
      if (ReportingFlags.includeIbeaconInScans.get()) {
        filterBuilder.includeIbeacon = true;
      }
    }
    return scanner.startScan(filterBuilder.build(), scanSettings, scanCallback);
  }

  protected void stopScan() {
    if (scanner != null) {
      scanner.stopScan(scanCallback);
      flushResults();
    }
  }

  /**
   * A copy is dispatched so that clearing the list afterwards does not touch what was sent. The
   * size is logged before the clear, and an empty list sends and logs nothing.
   */
  final void flushResults() {
    if (!pendingResults.isEmpty()) {
      DispatchingService.dispatchBleResults(context, new ArrayList(pendingResults));
      if (ReportingLog.isLoggable("GCoreUlr", Log.INFO)) {
        ReportingLog.info("GCoreUlr", "BLE: collected " + pendingResults.size() + " results");
      }
      pendingResults.clear();
    }
  }
}
