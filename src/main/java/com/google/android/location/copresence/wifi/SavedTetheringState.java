package com.google.android.location.copresence.wifi;

import android.content.ContentResolver;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.android.cts.gms.common.util.SystemPropertiesUtil;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.state.TransitionState;

/**
 * Represents the state where the current value of the tether setting
 * is saved.
 *
 */
final class SavedTetheringState extends TransitionState {
  private final WifiApStates owner;

  SavedTetheringState(WifiApStates owner, String name,
      TransitionState... predecessors) {
    super(name, predecessors);
    this.owner = owner;
  }

  @Override
  public boolean isSatisfied() {
    // Satisfied once any value is saved, so a saved value is never overwritten by a later,
    // possibly already disabled, setting.
    return owner.prefs.contains("wifiTethering");
  }

  @Override
  public boolean performTransition() {
    ContentResolver cr = owner.context.getContentResolver();

    // Get the wifi tethering setting.
    // Enable the setting by default unless ro.tether.denied is "true", in
    // which case disable it.
    int defaultValue = SystemPropertiesUtil.get(
        "ro.tether.denied", "").equals("true") ? 0 : 1;
    // Settings moved from Secure to Global in API 17.
    int value = Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 ?
        Settings.Secure.getInt(cr, "tether_supported", defaultValue) :
          Settings.Global.getInt(cr, "tether_supported", defaultValue);

    // Store the state to disk.
    boolean success = owner.prefs.edit().putInt("wifiTethering", value)
        .putLong("updated", System.currentTimeMillis()).commit();
    if (success) {
      if (CopresenceLog.isLoggable(Log.DEBUG)) {
        CopresenceLog.debug("WifiApStates2: Completed store to disk and "
            + "save tethering setting");
      }
    } else if (CopresenceLog.isLoggable(Log.ERROR)) {
      CopresenceLog.error("WifiApStates2: Failed to store to disk and "
          + "save tethering setting");
    }
    return success;
  }
}
