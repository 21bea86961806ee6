package com.google.android.location.copresence.wifi;

import android.content.ContentResolver;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.state.TransitionState;
import com.android.cts.gms.common.internal.Preconditions;

/**
 * Represents the state where tethering settings are reverted back
 * to their initial values that had been saved by {@link SavedTetheringState}.
 *
 */
final class RevertedTetheringState extends TransitionState {
  private final WifiApStates owner;

  RevertedTetheringState(WifiApStates owner, String name,
      TransitionState... predecessors) {
    super(name, predecessors);
    this.owner = owner;
  }

  @Override
  public boolean isSatisfied() {
    return !owner.prefs.contains("wifiTethering");
  }

  @Override
  public boolean performTransition() {
    boolean success = true;
    try {
      // Revert the tethering setting.
      int previousTethering = owner.prefs.getInt("wifiTethering", -1);
      // Reverting requires a saved value; -1 would mean the save state was skipped.
      Preconditions.checkState(previousTethering != -1);
      ContentResolver cr = owner.context.getContentResolver();
      int currentTethering = Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 ?
          Settings.Secure.getInt(cr, "tether_supported") :
          Settings.Global.getInt(cr, "tether_supported");
      // If the current value already equals the saved one nothing is written and success is true,
      // so the saved key is removed.
      success = previousTethering == currentTethering || (
          Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 ?
          Settings.Secure.putInt(cr, "tether_supported", previousTethering) :
          Settings.Global.putInt(cr, "tether_supported", previousTethering));
    } catch (Settings.SettingNotFoundException e) {
      // No current setting to compare against; the stored value is still removed.
    }

    if (!success) {
      return false;
    }

    // Remove from storage.
    success = owner.prefs.edit().remove("wifiTethering")
        .putLong("updated", System.currentTimeMillis()).commit();
    if (success) {
      if (CopresenceLog.isLoggable(Log.DEBUG)) {
        CopresenceLog.debug("WifiApStates2: Completed store to disk and "
            + "revert tethering setting");
      }
    } else if (CopresenceLog.isLoggable(Log.ERROR)) {
      CopresenceLog.error("WifiApStates2: Failed to store to disk and "
          + "revert tethering setting");
    }
    return success;
  }
}
