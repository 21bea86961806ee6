/*
 * State with no Wi-Fi Direct group. It is satisfied when the controller's last group info shows no
 * owner address and no group interface name is stored. Its transition only requests group info;
 * GroupInfoCallback does the removals and later calls the queue.
 */
package com.google.android.location.copresence.wifi;

import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pManager;
import android.text.TextUtils;

import com.google.android.location.copresence.state.TransitionState;

final class NoGroupState extends WifiDirectState {

  final WifiDirectStates states;
  final WifiP2pManager.GroupInfoListener groupInfoListener =
      new GroupInfoCallback(this);

  NoGroupState(WifiDirectStates owner, String stateLabel,
      TransitionState ... preconditions) {
    super(owner, stateLabel, preconditions);
    this.states = owner;
  }

  @Override
  public boolean isSatisfied() {
    // Example: an owner with an empty deviceAddress counts as no owner, so only a stored
    // "groupInterface" key would keep this false.
    return !hasGroupOwner() && !isGroupInterfaceStored();
  }

  @Override
  public boolean performTransition() {
    states.controller.requestGroupInfo(this.groupInfoListener);
    return true;
  }

  @Override
  public long getTransitionDelay() {
    // Same delay as TransientGroupState.
    return 10000L;
  }

  final boolean isGroupInterfaceStored() {
    return this.states.preferences.contains("groupInterface");
  }

  final boolean hasGroupOwner() {
    WifiP2pGroup currentGroup = states.controller.groupInfo;
    return currentGroup != null && currentGroup.getOwner() != null
        && !TextUtils.isEmpty(currentGroup.getOwner().deviceAddress);
  }
}
