package com.google.android.location.reporting.ble;

import com.android.cts.gms.blescanner.ScanCallback2;
import com.android.cts.gms.blescanner.ScanResult;
import com.google.android.location.reporting.c.ReportingLog;

import java.util.List;

/**
 * The scanner's callback for an AbstractBleScanner: each result joins the owner's pending results,
 * which go out as one batch when the scan stops.
 */
final class ScanCallbackAdapter extends ScanCallback2 {
  private final AbstractBleScanner owner;

  ScanCallbackAdapter(AbstractBleScanner owner) {
    this.owner = owner;
  }

  @Override
  public void onScanResult(int callbackType, ScanResult result) {
    // Locks the owner's list, since the scanner's thread adds here; anyone reading pendingResults
    // must hold the same lock.
    synchronized (owner.pendingResults) {
      owner.pendingResults.add(ParcelableBleScan.fromScanResult(result));
    }
  }

  @Override
  public void onBatchScanResults(List<ScanResult> results) {
    for (ScanResult result : results) {
      // Batch results take the same path as single results, with callback type 0.
      onScanResult(0, result);
    }
  }

  @Override
  public void onScanFailed(int errorCode) {
    // A failure is only logged; no result is added.
    ReportingLog.error("GCoreUlr", "BLE: scan failed with error " + errorCode);
  }
}
