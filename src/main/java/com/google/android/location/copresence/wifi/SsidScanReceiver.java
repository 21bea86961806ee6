/*
 * Turns Wi-Fi scan results into copresence token sightings for WifiSsidTokenObserver. On each
 * scan-results broadcast while a listener is set, it drops null results and empty SSIDs. It strips
 * the token prefix from each SSID, first skipping a wifi direct prefix when one is present, then
 * decodes the rest as a TokenId and reports it to the listener together with signal level and
 * frequency. In active mode it then schedules the next scan on the owner's handler.
 */
package com.google.android.location.copresence.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.android.cts.gms.common.util.Base64Util;
import com.android.cts.gms.location.copresence.TokenId;
import com.google.ad.proto.Count;
import com.google.ad.proto.SlotConfig;
import com.google.ad.proto.SlotItem;
import com.google.android.libraries.base.text.util.StringChecks;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.config.ConfigurationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link BroadcastReceiver} that listens for AP scan updates.
 */
final class SsidScanReceiver extends BroadcastReceiver {
  private final WifiSsidTokenObserver owner;

  SsidScanReceiver(WifiSsidTokenObserver instanceOwner) {
    owner = instanceOwner;
  }

  @Override
  public void onReceive(Context context, final Intent intent) {
    // Without a listener nothing runs, not even rescheduling. notifyDone clears the listener,
    // which ends the active scan loop.
    if (intent != null &&
        owner.listener != null &&
        WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
      WifiManagerWrapper wifiManager = owner.wifiManager;
      List<ScanResult> results = new ArrayList<ScanResult>();
      List<ScanResult> scanResults = wifiManager.wifiManager.getScanResults();
      if (scanResults != null) {
        for (ScanResult result : scanResults) {
          if (result != null && (result.SSID == null ||
              !StringChecks.isEmpty(result.SSID))) {
            results.add(result);
          }
        }
      }
      for (ScanResult result : results) {
        String ssidToken = null;
        int format = 0;

        String ssid = result.SSID;
        if (ssid != null) {
          // Example: 'DIRECT-a1-P123' is longer than 10 characters, so substring(10) leaves
          // 'P123'. With prefix 'P', the token is '123' and the format is 4.
          if (ssid.startsWith("DIRECT-")
              && ssid.length() > WifiSsidTokenObserver.directPrefixLength) {
            // Special handling for wifi direct (copresence token might not be the
            // first part of the SSID)
            ssid = ssid.substring(WifiSsidTokenObserver.directPrefixLength);
            if (CopresenceLog.isLoggable(Log.DEBUG)) {
              CopresenceLog.debug("WifiSsidTokenObserver: Wifi direct " +
                  "prefix detected: " + ssid);
            }
            if (owner.tokenPrefix != null &&
                ssid.startsWith(owner.tokenPrefix.statusMessage)) {
              ssidToken = ssid.substring(owner.tokenPrefix.statusMessage.length());
              format = 4;
            }
          } else if (owner.tokenPrefix != null &&
              ssid.startsWith(owner.tokenPrefix.statusMessage)) {
            ssidToken = ssid.substring(owner.tokenPrefix.statusMessage.length());
            format = 7;
          }
        }

        if (ssidToken != null) {
          try {
            // Any IllegalArgumentException from decoding is caught below, so one bad SSID does not
            // stop processing of the remaining results.
            TokenId token = TokenId.fromBase64(ssidToken);
            // The label carries the token bytes re-encoded as Base64. The single item carries the
            // RSSI as its weight and the channel frequency in MHz as its count.
            SlotConfig data = new SlotConfig();
            data.label = Base64Util.encode(token.bytes);
            data.items = new com.google.ad.proto.SlotItem[1];
            SlotItem item = new SlotItem();
            item.format = format;
            item.weight = result.level;
            Count count = new Count();
            count.count = result.frequency;
            item.target = count;
            data.items[0] = item;
            owner.listener.onResult(token, data);
          } catch (IllegalArgumentException e) {
            if (CopresenceLog.isLoggable(Log.DEBUG)) {
              CopresenceLog.debug("WifiSsidTokenObserver: Copresence prefix, " +
                  "but bad token '" + ssidToken + "'");
            }
          }
        }
      }
      // Only the active observer reschedules, with a delay taken from the wifi scan interval in
      // the configuration.
      if (owner.active) {
        owner.handler.handler.postDelayed(owner.scanRunnable,
            ConfigurationManager.getConfig().wifi.scanIntervalMillis);
      }
    }
  }
}
