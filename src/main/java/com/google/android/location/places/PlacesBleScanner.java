/*
 * Runs a BLE scan for the places code. The constructor obtains a scan dispatcher from
 * BleScannerFactory and builds the filter list, scan configuration and PlacesScanCallback once,
 * and startScan and stopScan reuse them. The filters enable the beacon and service filter kinds,
 * and the batch interval comes from a location flag. When the factory returns no dispatcher,
 * starting and stopping only log.
 */
package com.google.android.location.places;

import android.content.Context;
import android.util.Log;

import com.android.cts.gms.blescanner.BleScannerFactory;
import com.android.cts.gms.blescanner.ScanCallback2;
import com.android.cts.gms.blescanner.ScanConfig;
import com.android.cts.gms.blescanner.ScanConfigBuilder;
import com.android.cts.gms.blescanner.ScanDispatcher;
import com.android.cts.gms.blescanner.compat.BluetoothStateListener;
import com.android.cts.gms.blescanner.config.FilterListBuilder;
import com.android.cts.gms.blescanner.config.ScanParameters;
import com.google.android.location.LocationFlags;
import com.google.android.location.util.LogUtil;

import java.util.List;

public final class PlacesBleScanner {
  private final ScanDispatcher bleScanner;
  private final List scanFilters;
  private final ScanConfig scanConfig;
  final ScanParameters scanSettings;
  final BluetoothStateListener scanCallbackAdapter;
  final CarServiceHost listener;
  final ScanCallback2 scanCallback;
  boolean started;

  public PlacesBleScanner(Context context, CarServiceHost listener) {
    this.bleScanner = BleScannerFactory.create(context, true, false);
    this.listener = listener;
    this.scanSettings = new ScanParameters();
    // Built with a reference back to this scanner and the context.
    this.scanCallbackAdapter = new AdPlacement(this, context);
    FilterListBuilder builder = new FilterListBuilder();
    builder.enableBeaconFilter = true;
    builder.enableServiceFilter = true;
    this.scanFilters = builder.build();
    // The batch-interval flag holds an Integer, which is widened to the long the builder takes.
    this.scanConfig =
        new ScanConfigBuilder()
            .setScanMode(2)
            .setCallbackType(1)
            .setBatchIntervalMillis(
                (long) ((Integer) LocationFlags.placesBleBatchIntervalMillis.get()).intValue())
            .build();
    // Constructed with this scanner; this one instance is passed to both startScan and stopScan.
    this.scanCallback = new PlacesScanCallback(this);
  }

  final void startScan() {
    if (bleScanner != null) {
      if (Log.isLoggable("Places", Log.INFO)) {
        LogUtil.info("Places", "PlacesBleScanner start()");
      }
      bleScanner.startScan(scanFilters, scanConfig, scanCallback);
    } else if (Log.isLoggable("Places", Log.INFO)) {
      LogUtil.info("Places", "PlacesBleScanner scanner unavailable, scan not started");
    }
  }

  final void stopScan() {
    if (bleScanner != null) {
      if (Log.isLoggable("Places", Log.INFO)) {
        LogUtil.info("Places", "PlacesBleScanner stop()");
      }
      // Receives the same callback object that startScan registered.
      bleScanner.stopScan(scanCallback);
    } else if (Log.isLoggable("Places", Log.INFO)) {
      LogUtil.info("Places", "PlacesBleScanner scanner unavailable, scan not stopped");
    }
  }
}
