/*
 * Builds and holds the transition states of the Wi-Fi AP beacon, together with the context, Wi-Fi
 * wrapper and preferences that every state reads through its owner reference. The tethering states
 * save, disable and revert the tether_supported setting, and the AP-config states save and revert
 * the AP configuration. The unmodified state, which has both revert states as predecessors, clears
 * the preferences. It also converts a WifiConfiguration to a string map and back, the form in
 * which config values are stored and compared.
 */
package com.google.android.location.copresence.wifi;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiConfiguration;
import android.text.TextUtils;

import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.state.TransitionState;
import com.android.cts.gms.common.internal.Preconditions;

import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Encapsulates the embedded state transitions for the wi-fi beacon
 * and also contains objects shared between these states or interactions with wi-fi itself
 *
 */
final class WifiApStates {
  /**
   * These are exactly the keys configToMap produces. SavedApConfigState checks them to decide
   * whether a saved configuration exists.
   */
  static final Set<String> configKeys = Collections.unmodifiableSet(
      new HashSet<String>(Arrays.asList(
          new String[]{"ssid", "shared_key", "allowedAuthAlgorithms", "allowedKeyManagement"})));

  private final TransitionState savedTetheringState;
  public final TransitionState disabledTetheringState;
  TransitionState revertedTetheringState;
  final TransitionState savedApConfigState;
  private final TransitionState revertedApConfigState;
  TransitionState unmodifiedState;
  final Context context;
  final WifiManagerWrapper wifiManager;
  final SharedPreferences prefs;

  /**
   * The states are created before context, wifiManager and prefs are assigned. This works only
   * because their constructors just keep the owner reference and read the fields later.
   */
  WifiApStates(Context context, WifiManagerWrapper wifiManager, SharedPreferences prefs) {
    this.savedTetheringState = new SavedTetheringState(this, "TetheringSettingSaved");
    this.disabledTetheringState =
        new DisabledTetheringState(this, "TetheringDisabled", savedTetheringState);
    this.revertedTetheringState = new RevertedTetheringState(this, "TetheringReverted");
    this.savedApConfigState = new SavedApConfigState(this, "SavedWifiApConfig");
    this.revertedApConfigState = new RevertedApConfigState(this, "RevertedWifiApConfig");
    this.unmodifiedState = new UnmodifiedState(this, "Unmodified",
        revertedApConfigState, revertedTetheringState);

    this.context = context;
    this.wifiManager = wifiManager;
    this.prefs = prefs;
  }

  /**
   * Converts a {@code config} to a map.
   */
  static Map<String, String> configToMap(WifiConfiguration config) {
    Map<String, String> map = new HashMap<String, String>();

    if (config.SSID == null) {
      CopresenceLog.debug("WifiApStates2: Unexpected null SSID.", new IllegalStateException());
    }

    map.put("ssid", config.SSID);
    map.put("shared_key", config.preSharedKey);
    map.put("allowedAuthAlgorithms", bitSetToString(config.allowedAuthAlgorithms));
    map.put("allowedKeyManagement", bitSetToString(config.allowedKeyManagement));

    // Fails if a field is added to the map without also being added to configKeys.
    Preconditions.checkState(map.keySet().equals(configKeys));

    return map;
  }

  /**
   * Writes the set bit indices as a comma list: bits 0 and 2 give '0,2', an empty set gives '',
   * and null gives null.
   */
  private static String bitSetToString(BitSet bitSet) {
    if (bitSet == null) {
      return null;
    }

    int i = 0;
    Integer[] bits = new Integer[bitSet.cardinality()];
    // nextSetBit(bit + 1) starts at index 0 and returns -1 after the last set bit, which ends the
    // loop.
    for (int bit = -1; (bit = bitSet.nextSetBit(bit + 1)) >= 0; ++i) {
      bits[i] = bit;
    }
    return TextUtils.join(",", bits);
  }

  /**
   * Inverse of bitSetToString: '0,2' sets bits 0 and 2, and '' gives an empty BitSet. Null or the
   * literal 'null' gives null, and a non-numeric entry throws NumberFormatException.
   */
  static BitSet parseBitSet(String str) {
    if (str == null || "null".equals(str)) {
      return null;
    }
    BitSet bitSet = new BitSet();
    for (String bit : TextUtils.split(str, ",")) {
      bitSet.set(Integer.parseInt(bit));
    }
    return bitSet;
  }
}
