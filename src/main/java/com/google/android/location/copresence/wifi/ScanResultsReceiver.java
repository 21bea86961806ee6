package com.google.android.location.copresence.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.google.ad.proto.Batch;
import com.google.ad.proto.Record2;
import com.google.android.location.copresence.config.ConfigValues;
import com.google.android.location.scan.ScanResultFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * BroadcastReceiver for WiFi scan updates. Takes the list of scan results
 * and keeps at most the configured number of them, choosing the strongest
 * RSSI when there are more. Keeps the payload in an instance of {@link Batch}.
 * If the configured number is 0, the feature is considered to be disabled and
 * the payload object is set to null and no feature logic runs.
 */
final class ScanResultsReceiver extends BroadcastReceiver {
  private final ScanResultsMonitor owner;

  ScanResultsReceiver(ScanResultsMonitor instanceOwner) {
    owner = instanceOwner;
  }

  @Override
  public void onReceive(Context context, Intent i) {
    // If the feature is being used, process the new scan results. Otherwise
    // nullify the current payload as it may be stale.
    if (i != null
        && WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(i.getAction())
        && ConfigValues.getMaxScanResults() > 0) {
      owner.scanResults = new Batch();

      // Get the scan results and add them to the payload.
      owner.scanResults.batchId = System.currentTimeMillis();
      // getScanResults may return null; an empty list keeps the filter, size check and record loop
      // uniform.
      List<ScanResult> results = owner.wifiManager.wifiManager.getScanResults();
      if (results == null) {
        results = new ArrayList<ScanResult>();
      }
      ScanResultFilter.getInstance().filter(results);
      int numResults = ConfigValues.getMaxScanResults();
      // Sorting happens only when trimming is needed, so with few results the platform's order is
      // kept. Example: 12 results with a limit of 5 keep the 5 strongest.
      if (results.size() > numResults) {
        // Take the top k sorted by proximity (RSSI value).
        Collections.sort(results, new RssiComparator());
        // subList is a view of the sorted list; records are copied out immediately, so it is not
        // held past this call.
        results = results.subList(0, numResults);
      }
      owner.scanResults.records = new Record2[results.size()];
      for (int j = 0; j < results.size(); j++) {
        ScanResult r = results.get(j);
        Record2 record = new Record2();
        // Each record packs the BSSID as key, signal level in minValue and frequency in maxValue;
        // readers must decode with the same mapping.
        record.key = r.BSSID;
        record.minValue = r.level;
        record.maxValue = r.frequency;
        owner.scanResults.records[j] = record;
      }
    } else if (ConfigValues.getMaxScanResults() == 0) {
      // Only a limit of exactly 0 clears the payload; an unrelated intent with a positive limit
      // leaves the previous batch in place.
      owner.scanResults = null;
    }
  }
}
