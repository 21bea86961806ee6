/*
 * Shared completion listener for Wi-Fi Direct actions such as setting the device name; a success
 * hands control back to the state queue by appending no new states.
 */
package com.google.android.location.copresence.wifi;

import android.net.wifi.p2p.WifiP2pManager;

import com.google.android.location.copresence.state.TransitionState;

final class StateActionListener implements WifiP2pManager.ActionListener {
  final WifiDirectStates states;

  StateActionListener(WifiDirectStates states) {
    this.states = states;
  }

  @Override
  public void onSuccess() {
    this.states.stateMachine.appendStates(new TransitionState[0]);
  }

  @Override
  public void onFailure(int failureCode) {
  }
}
