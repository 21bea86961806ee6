package com.google.android.location.places;

import android.content.Context;

import com.android.cts.gms.blescanner.compat.BluetoothStateListener;

/**
 * Follows the Bluetooth adapter for the places BLE scanner: a state change ends the scanner's
 * scans, so a started scanner starts its scan again. Used by PlacesBleScanner.
 */
final class AdPlacement extends BluetoothStateListener {
  final PlacesBleScanner scanner;

  AdPlacement(PlacesBleScanner scanner, Context context) {
    super(context);
    this.scanner = scanner;
  }

  @Override
  public void onAdapterStateChanged() {
    if (scanner.started) {
      scanner.stopScan();
      scanner.startScan();
    }
  }
}
