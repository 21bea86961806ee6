/*
 * Stores the current AP configuration fields and whether Wi-Fi is enabled into the shared
 * preferences, so that RevertedApConfigState can later restore them. The fields are produced by
 * WifiApStates.configToMap. The state counts as reached once the wifiEnabled flag and every config
 * key except shared_key are present.
 */
package com.google.android.location.copresence.wifi;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.state.TransitionState;

import java.util.Map;

/**
 * Represents the state where the current wi-fi AP configuration and the wifi
 * enabled state are stored into the shared preferences.
 *
 */
final class SavedApConfigState extends TransitionState {
  private final WifiApStates owner;

  SavedApConfigState(WifiApStates owner, String name, TransitionState... predecessors) {
    super(name, predecessors);
    this.owner = owner;
  }

  @Override
  public boolean isSatisfied() {
    // The keys come from WifiApStates.configKeys, the same set that configToMap is checked
    // against, so the check and the save cover identical fields.
    for (String key : WifiApStates.configKeys) {
      boolean contains = owner.prefs.contains(key);
      // Special case shared_key because it may be stored as null in
      // shared prefs.
      if (!contains && !key.equals("shared_key")) {
        return false;
      }
    }
    return owner.prefs.contains("wifiEnabled");
  }

  @Override
  public boolean performTransition() {
    SharedPreferences.Editor editor = owner.prefs.edit();
    for (Map.Entry<String, String> entry : WifiApStates.configToMap(
            owner.wifiManager.getApConfiguration()).entrySet()) {
      editor.putString(entry.getKey(), entry.getValue());
    }
    // The Wi-Fi flag goes into the same editor as the config fields, so a single commit writes all
    // of them together.
    editor.putBoolean("wifiEnabled", owner.wifiManager.wifiManager.isWifiEnabled());

    // commit() writes synchronously and returns false on failure. The 'updated' timestamp rides in
    // the same edit, and the commit result becomes the transition outcome.
    boolean success = editor.putLong("updated", System.currentTimeMillis()).commit();
    if (success) {
      if (CopresenceLog.isLoggable(Log.DEBUG)) {
        CopresenceLog.debug("WifiApStates2: Completed store to disk and " + "save user wifi ap config");
      }
    } else {
      if (CopresenceLog.isLoggable(Log.ERROR)) {
        CopresenceLog.error("WifiApStates2: Failed to store to disk and " + "save user wifi ap config");
      }
    }

    return success;
  }
}
