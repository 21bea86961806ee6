/*
 * Passes Bluetooth adapter callbacks from the compat listener to the owning scanner, acting only
 * while the owner's running flag is set. onRegistered restarts scanning through startScanning, and
 * onAdapterStateChanged halts it through stopScanning without clearing running, so a later
 * onRegistered can resume scanning.
 */
package com.google.android.location.reporting.ble;

import android.content.Context;
import android.util.Log;

import com.google.android.location.reporting.c.ReportingLog;

final class BluetoothStateListener extends com.android.cts.gms.blescanner.compat.BluetoothStateListener {
  final AbstractBleScanner owner;

  BluetoothStateListener(AbstractBleScanner owner, Context context) {
    super(context);
    this.owner = owner;
  }

  @Override
  public final void onRegistered() {
    if (owner.running) {
      if (ReportingLog.isLoggable("GCoreUlr", Log.INFO)) {
        ReportingLog.info("GCoreUlr",
            "Caught bluetooth enabled event; re-enabling ULR BLE scanner");
      }
      owner.startScanning();
    }
  }

  @Override
  public final void onAdapterStateChanged() {
    if (owner.running) {
      if (ReportingLog.isLoggable("GCoreUlr", Log.INFO)) {
        ReportingLog.info("GCoreUlr",
            "Caught bluetooth disabled event; disabling ULR BLE scanner");
      }
      owner.stopScanning();
    }
  }
}
