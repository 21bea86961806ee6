/*
 * Turns the tether_supported setting off as one step of the Wi-Fi AP beacon state machine. It
 * reads and writes the setting in Settings.Secure below API 17 (JELLY_BEAN_MR1) and in
 * Settings.Global from then on. WifiApStates builds it with the saved-tethering state as its
 * predecessor.
 */
package com.google.android.location.copresence.wifi;

import android.content.ContentResolver;
import android.os.Build;
import android.provider.Settings;

import com.google.android.location.copresence.state.TransitionState;

/**
 * Represents the state where the tethering is disabled.
 *
 */
final class DisabledTetheringState extends TransitionState {
  private final WifiApStates owner;

  DisabledTetheringState(WifiApStates owner, String name,
      TransitionState... predecessors) {
    super(name, predecessors);
    this.owner = owner;
  }

  @Override
  public boolean isSatisfied() {
    // The state is satisfied only when the setting reads exactly 0. A missing setting counts as
    // not satisfied, so the transition will be attempted and will write 0.
    try {
      ContentResolver cr = owner.context.getContentResolver();

      int value = Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 ?
          Settings.Secure.getInt(cr, "tether_supported") :
          Settings.Global.getInt(cr, "tether_supported");

      return value == 0;
    } catch (Settings.SettingNotFoundException e) {
      return false;
    }
  }

  @Override
  public boolean performTransition() {
    // Disable wifi tethering.
    ContentResolver cr = owner.context.getContentResolver();
    // The result is whatever putInt reports, so a failed write is returned as a failed transition.
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 ?
        Settings.Secure.putInt(cr, "tether_supported", 0) :
        Settings.Global.putInt(cr, "tether_supported", 0);
  }
}
