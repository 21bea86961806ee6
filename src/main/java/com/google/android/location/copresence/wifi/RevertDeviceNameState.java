/*
 * State in which the device name is reverted; it is satisfied once no original name is stored.
 * Before the stored name is deleted, restoring that name is made a precondition, so the device
 * gets its saved name back first. Its transition then removes the key and records an update time.
 */
package com.google.android.location.copresence.wifi;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.state.TransitionState;

final class RevertDeviceNameState extends WifiDirectState {
  final WifiDirectStates states;

  RevertDeviceNameState(WifiDirectStates states, String name, TransitionState... precondition) {
    super(states, name, precondition);
    this.states = states;
  }

  @Override
  public TransitionState findUnmetPrecondition() {
    String savedName = this.states.preferences.getString("deviceName", null);
    // Example: a saved "Phone" while the device reports "abc" yields a new
    // DeviceNameSetState("Phone"); once the device reports "Phone", the normal preconditions are
    // checked instead.
    if (savedName != null && !savedName.equals(this.states.controller.getDeviceName())) {
      return new DeviceNameSetState(this.states, savedName);
    }
    return super.findUnmetPrecondition();
  }

  @Override
  public boolean isSatisfied() {
    return this.states.preferences.getString("deviceName", null) == null;
  }

  @Override
  public boolean performTransition() {
    SharedPreferences.Editor edit = this.states.preferences.edit();
    edit.remove("deviceName");
    boolean success = edit.putLong("updated", System.currentTimeMillis()).commit();
    if (success) {
      if (CopresenceLog.isLoggable(Log.DEBUG)) {
        CopresenceLog.d("WifiDirectStates2: Completed store to disk and clear saved wifi direct name");
      }
    } else if (CopresenceLog.isLoggable(Log.ERROR)) {
      CopresenceLog.e("WifiDirectStates2: Failed to store to disk and clear saved wifi direct name");
    }
    // A failed write is reported as a false transition result.
    return success;
  }
}
