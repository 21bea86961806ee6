/*
 * Shared context for every Wi-Fi Direct state: the context, controller wrapper, state queue and
 * preferences, plus the fixed states wired as a precondition graph. The unmodified state needs the
 * name reverted and no group, and saving the name needs the revert state. Per-token states built
 * elsewhere add the device-name and transient-group states on top of these.
 */
package com.google.android.location.copresence.wifi;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.util.Log;

import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.state.StateQueue;
import com.google.android.location.copresence.state.TransitionState;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public final class WifiDirectStates {
  /**
   * Not final, unlike the other states; built first because the save and unmodified states take it
   * as a precondition.
   */
  WifiDirectState revertNameState;
  final WifiDirectState saveNameState;
  final WifiDirectState noGroupState;
  final WifiDirectState unmodifiedState;
  final Context context;
  final WifiP2pManagerWrapper controller;
  final StateQueue stateMachine;
  final SharedPreferences preferences;
  /**
   * Keys the states write into the preferences: the saved name, a stored group interface and the
   * update time.
   */
  static final Set<String> PERSISTED_KEYS =
      ImmutableSet.of("deviceName", "groupInterface", "updated");
  /**
   * Shared by actions started for these states, such as setting the device name.
   */
  final WifiP2pManager.ActionListener actionListener =
      new StateActionListener(this);

  public WifiDirectStates(Context context, WifiP2pManagerWrapper controller,
      StateQueue stateMachine, SharedPreferences preferences) {
    this.context = context;
    this.controller = controller;
    this.stateMachine = stateMachine;
    this.preferences = preferences;
    this.revertNameState = new RevertDeviceNameState(this, "DeviceNameReverted", new TransitionState[0]);
    this.saveNameState = new SaveDeviceNameState(this, "UserDeviceNameSaved",
        this.revertNameState);
    this.noGroupState = new NoGroupState(this, "NoGroup", new TransitionState[0]);
    this.unmodifiedState = new UnmodifiedState2(this, "Unmodified", this.revertNameState,
        this.noGroupState);
  }

  /** Commits the edit; a failed commit is logged with what was being saved. */
  static boolean commitPrefs(SharedPreferences.Editor editor, String what) {
    boolean committed = editor.commit();
    if (!committed && CopresenceLog.isLoggable(Log.ERROR)) {
      CopresenceLog.e("WifiDirectBeacon: Failed to " + what);
    }
    return committed;
  }
}
