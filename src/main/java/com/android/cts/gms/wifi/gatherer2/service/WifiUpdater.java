package com.android.cts.gms.wifi.gatherer2.service;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.android.cts.gms.wifi.gatherer2.util.Gatherer2Log;
import com.google.ag.logging.event.BinaryBlob;
import com.google.ag.logging.event.BlobTimestampRecord;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Applies the wifi credentials of a secure message: after its mac is verified and its cipher
 * decrypted, each line of the plain text, "SSID<tab>passphrase", adds or updates that saved
 * network; an empty passphrase removes it.
 */
final class WifiUpdater {
  static final int STATUS_SUCCESS = 1;
  static final int STATUS_INVALID_MAC = 3;
  static final int STATUS_WIFI_DISABLED = 4;
  static final int STATUS_DECRYPTION_FAILED = 5;
  static final int STATUS_UPDATE_FAILED = 7;

  private WifiUpdater() {
  }

  static boolean isErrorCode(int status) {
    return status != STATUS_SUCCESS;
  }

  static int applyCredentialChanges(Context context, BlobTimestampRecord credential,
      BinaryBlob message) {
    // The mac is checked before decryption, so a message with a bad mac is never decrypted.
    if (!DecryptionHelper.verifyMac(message, credential)) {
      return STATUS_INVALID_MAC;
    }
    byte[] plain = DecryptionHelper.decrypt(message, credential);
    if (plain == null) {
      return STATUS_DECRYPTION_FAILED;
    }
    WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    // Checked after decryption, so a disabled wifi is reported only for a message that verified
    // and decrypted.
    if (wifiManager.getWifiState() != WifiManager.WIFI_STATE_ENABLED) {
      return STATUS_WIFI_DISABLED;
    }
    int status = STATUS_SUCCESS;
    // Empty lines are skipped. A failing line sets status 7, but later lines are still applied.
    for (String line : new String(plain, StandardCharsets.UTF_8).split("\n")) {
      // The limit of 2 keeps tabs inside the passphrase: "Home\tpa\tss" gives SSID Home and
      // passphrase "pa\tss".
      String[] parts = line.split("\t", 2);
      if (parts[0].isEmpty()) {
        continue;
      }
      // WifiConfiguration holds UTF-8 SSIDs in double quotes, so stored names only match in that
      // form.
      String ssid = "\"" + parts[0] + "\"";
      WifiConfiguration config = find(wifiManager, ssid);
      String passphrase = parts.length > 1 ? parts[1] : "";
      boolean ok;
      if (passphrase.isEmpty()) {
        // A network that is not saved needs no removal and counts as success.
        ok = config == null || wifiManager.removeNetwork(config.networkId);
      } else {
        if (config == null) {
          config = new WifiConfiguration();
          config.SSID = ssid;
        }
        // A quoted preSharedKey is taken as an ASCII passphrase rather than a hex key.
        config.preSharedKey = "\"" + passphrase + "\"";
        // A new configuration has networkId -1 and is added; a saved one is updated. Both return
        // -1 on failure.
        ok = (config.networkId == -1 ? wifiManager.addNetwork(config)
            : wifiManager.updateNetwork(config)) != -1;
      }
      if (!ok) {
        Gatherer2Log.logWarning("WifiUpdater", "Failed to update network %s", parts[0]);
        status = STATUS_UPDATE_FAILED;
      }
    }
    return status;
  }

  private static WifiConfiguration find(WifiManager wifiManager, String ssid) {
    // The list may be null, for example while wifi is off; that is treated as no saved network.
    List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
    if (configs != null) {
      for (WifiConfiguration config : configs) {
        if (ssid.equals(config.SSID)) {
          return config;
        }
      }
    }
    return null;
  }
}
