/*
 * Target state in which the device name equals a given string, built with the advertised token
 * and, by RevertDeviceNameState, with the saved original name. Its precondition saveNameState
 * makes sure the original name is stored before it is overwritten. The transition calls
 * setDeviceName on the platform manager by reflection and completes through the shared action
 * listener.
 */
package com.google.android.location.copresence.wifi;

import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

import com.android.cts.gms.common.internal.cg;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.ReflectionException;
import com.google.android.location.copresence.ReflectionUtils;

final class DeviceNameSetState extends WifiDirectState {
  final WifiDirectStates states;
  public final String deviceName;

  public DeviceNameSetState(WifiDirectStates states, String deviceName) {
    super(states, "DeviceNameSet=" + deviceName, states.saveNameState);
    this.states = states;
    cg.a((Object) deviceName);
    this.deviceName = deviceName;
  }

  @Override
  public boolean isSatisfied() {
    // Compares against the name the controller currently reports, so it turns true only after the
    // change is applied.
    return deviceName.equals(states.controller.getDeviceName());
  }

  @Override
  public boolean performTransition() {
    WifiP2pManagerWrapper controller = states.controller;
    String str = this.deviceName;
    WifiP2pManager.ActionListener listener = states.actionListener;
    controller.initializeChannel();
    if (CopresenceLog.isLoggable(Log.VERBOSE)) {
      CopresenceLog.v("WifiP2pManager: Setting device name: " + str);
    }
    try {
      ReflectionUtils.invokeMethod(controller.p2pManager,
          Void.class, "setDeviceName", WifiP2pManager.Channel.class, controller.channel,
          String.class, str, WifiP2pManager.ActionListener.class, listener);
    } catch (ReflectionException e) {
      // A reflection failure is passed to the same listener as a platform failure, with code 0.
      listener.onFailure(0);
    }
    // Returns true at once; the outcome arrives later through the listener.
    return true;
  }
}
