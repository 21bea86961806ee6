package com.google.android.location.copresence.wifi;

import android.net.wifi.WifiConfiguration;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.state.TransitionState;

import java.util.Map;

/**
 * Represents the state where the wi-fi AP configurations are reverted
 * back to their initial values that were stored by {@link SavedApConfigState}
 *
 */
final class RevertedApConfigState extends TransitionState {
  private final WifiApStates owner;

  RevertedApConfigState(WifiApStates owner, String name,
      TransitionState... predecessors) {
    super(name, predecessors);
    this.owner = owner;
  }

  @Override
  public boolean isSatisfied() {
    Map<String, String> fieldValues =
        WifiApStates.configToMap(owner.wifiManager.getApConfiguration());

    // The state is satisfied only if the current configuration values match
    // the ones stored.
    for (Map.Entry<String, String> entry : fieldValues.entrySet()) {
      // Keys never saved are not compared, so a partially saved config can still count as
      // reverted.
      if (!owner.prefs.contains(entry.getKey())) {
        continue;
      }

      String fieldValue = owner.prefs.getString(entry.getKey(), null);
      if (!TextUtils.equals(entry.getValue(), fieldValue)) {
        if (CopresenceLog.isLoggable(Log.ERROR)) {
          CopresenceLog.error("WifiApStates2: Wifi ap not reverted: "
              + entry.getKey() + " " + entry.getValue() + "!=" + fieldValue);
        }
        return false;
      }
    }
    // With no saved wifi state the check passes; otherwise it must match the current state.
    return !owner.prefs.contains("wifiEnabled")
        || owner.prefs.getBoolean("wifiEnabled", true) == owner.wifiManager.wifiManager.isWifiEnabled();
  }

  @Override
  public boolean performTransition() {
    // Fetch current values.
    WifiConfiguration config = owner.wifiManager.getApConfiguration();
    if (CopresenceLog.isLoggable(Log.DEBUG)) {
      CopresenceLog.debug("WifiApStates2: Wifi config before revert: " + config);
    }

    // Load previous values.
    config.SSID = owner.prefs.getString("ssid", null);
    config.preSharedKey = owner.prefs.getString("shared_key", null);
    config.allowedAuthAlgorithms = WifiApStates.parseBitSet(
        owner.prefs.getString("allowedAuthAlgorithms", null));
    config.allowedKeyManagement = WifiApStates.parseBitSet(
        owner.prefs.getString("allowedKeyManagement", null));
    if (CopresenceLog.isLoggable(Log.DEBUG)) {
      CopresenceLog.debug("WifiApStates2: Wifi config after revert: " + config);
    }

    // Disable AP mode and write the configuration, then restore the wifi
    // state if it was stored.
    boolean success = owner.wifiManager.setWifiApEnabled(config, false)
        && owner.wifiManager.setWifiApConfiguration(config);
    if (owner.prefs.contains("wifiEnabled")) {
      success &= owner.wifiManager.setWifiEnabled(
					owner.prefs.getBoolean("wifiEnabled", true));
    }
    return success;
  }

  @Override
  public long getTransitionDelay() {
    // Gives the wifi stack 5 seconds to apply the change before the state is checked.
    return 5000L;
  }
}
