/*
 * State in which the user's device name is saved; it is satisfied once a name is stored in
 * preferences. Its transition registers the device-changed receiver on the client registry's
 * handler and returns at once. The receiver then stores the name, unregisters and calls the queue.
 */
package com.google.android.location.copresence.wifi;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import com.google.android.location.copresence.ClientRegistry;
import com.google.android.location.copresence.state.TransitionState;

final class SaveDeviceNameState extends WifiDirectState {
  final WifiDirectStates states;
  /**
   * One receiver instance is reused, so each transition registers the same object.
   */
  private final BroadcastReceiver deviceChangedReceiver =
      new DeviceChangedReceiver(this);

  SaveDeviceNameState(WifiDirectStates states, String name, TransitionState... precondition) {
    super(states, name, precondition);
    this.states = states;
  }

  @Override
  public boolean isSatisfied() {
    return states.preferences.getString("deviceName", null) != null;
  }

  @Override
  public boolean performTransition() {
    this.states.context.registerReceiver(this.deviceChangedReceiver,
        new IntentFilter("android.net.wifi.p2p.THIS_DEVICE_CHANGED"), null,
        ClientRegistry.getInstance(this.states.context).handler);
    return true;
  }
}
