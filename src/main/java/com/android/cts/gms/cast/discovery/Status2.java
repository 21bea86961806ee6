/*
 * Handles a Wi-Fi scan-finished broadcast for a BlockTransform. Between prepareScan and
 * finishScan, it records whether any unknown match was seen and resets the state of each matching
 * entry in pairedDevices.
 */
package com.android.cts.gms.cast.discovery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.text.TextUtils;

import com.android.cts.gms.cast.logging.DebugLogger;

import java.util.List;

// Looks through the Wi-Fi scan results for hidden-SSID access points whose BSSID starts with a CastNearby prefix.
final class Status2
  extends BroadcastReceiver
{

  Status2(BlockTransform owner) { this.owner = owner; }

  @Override
  public final void onReceive(Context context, Intent intent) {
    this.owner.logger.log("Wifi scan complete - checking for CastNearby device.");
    BlockTransform.prepareScan(this.owner);

    // Reset on every scan, so a true value from an earlier scan cannot reach finishScan.
    this.owner.unpairedFound = false;
    List<ScanResult> presults = this.owner.wifiManager.getScanResults();
    this.owner.logger.logInfo("Number of results: %d", Integer.valueOf(presults.size()));

    for (int i = 0; i < presults.size(); i++) {
      ScanResult presul = presults.get(i);
      if (presul != null && !TextUtils.isEmpty(presul.BSSID) && TextUtils.isEmpty(presul.SSID)) {
        // Upper-cased before matching, so a prefix matches only if it is upper case itself; the
        // same string is used as the pairedDevices key.
        String str = presul.BSSID.toUpperCase();
        this.owner.logger.logVerbose("wifi ap - %s,%s,%d", presul.SSID, presul.BSSID, Integer.valueOf(presul.level));

        // The first matching prefix decides, and both branches break, so each access point is
        // counted once.
        for (String prefix : this.owner.nearbyPrefixes) {
          if (str.startsWith(prefix)) {
            if (DebugLogger.isEnabled()) {
              this.owner.logger.logInfo("CastNearby device within wifi range %s", presul.BSSID);
            } else {
              this.owner.logger.logInfo("CastNearby device within wifi range");
            }  Info info = this.owner.pairedDevices.get(str);
            // A known entry is refreshed to DEFAULT_STATE and does not set unpairedFound.
            if (info != null) {
              if (DebugLogger.isEnabled()) {
                this.owner.logger.logInfo("Previously PAIRED device found - %s, %s", str, info.device.friendlyName);
              }

              info.state = BlockTransform.DEFAULT_STATE; break;
            }  if (DebugLogger.isEnabled()) {
              this.owner.logger.logInfo("unpaired device found - %s", str);
            }
            // A single unknown match is enough; the loop over results goes on, but the flag stays
            // true.
            this.owner.unpairedFound = true;
            break;
          }
        }
      }
    }
    this.owner.logger.log("Wifi scan check complete.");

    // Called after every result has been checked, so finishScan sees the final unpairedFound and
    // the refreshed states.
    this.owner.finishScan(); } final BlockTransform owner;
}
