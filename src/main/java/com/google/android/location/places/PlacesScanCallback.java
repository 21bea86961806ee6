package com.google.android.location.places;

import com.android.cts.gms.blescanner.ScanCallback2;
import com.android.cts.gms.blescanner.ScanResult;

import java.util.List;

/**
 * The places BLE scanner's scan callback: each batch of advertisements goes to the scanner's
 * listener, the inference hub. Used by PlacesBleScanner.
 */
final class PlacesScanCallback extends ScanCallback2 {
  final PlacesBleScanner scanner;

  PlacesScanCallback(PlacesBleScanner scanner) {
    this.scanner = scanner;
  }

  @Override
  public void onBatchScanResults(List<ScanResult> results) {
    scanner.listener.onBleScan(results);
  }
}
