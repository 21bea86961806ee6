/*
 * Handles the group info returned for the transient-group state. The first time this device is
 * reported as owner of a group, it stores the group's interface name in the owner's preferences.
 * Only if that commit succeeds does it mark the group created, ask the controller to make the
 * group unconnectable, detach the controller's listener and append to the state machine.
 */
package com.google.android.location.copresence.wifi;

import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.state.TransitionState;

final class TransientGroupInfoListener
  implements WifiP2pManager.GroupInfoListener
{
  final TransientGroupState medium;
  
  TransientGroupInfoListener(TransientGroupState paramTransientGroupMedium)
  {
    this.medium = paramTransientGroupMedium;
  }
  
  @Override
  public final void onGroupInfoAvailable(WifiP2pGroup paramWifiP2pGroup)
  {
    if (CopresenceLog.isLoggable(Log.DEBUG)) {
      CopresenceLog.debug("WifiDirectStates2: TransientGroupCreatedState group info available: " + paramWifiP2pGroup);
    }
    // Once transientGroupCreated is true, later callbacks stop here, so the save and the steps
    // after it run at most once. A null group, or a group this device does not own, is ignored
    // without changing state.
    if ((this.medium.transientGroupCreated) || (paramWifiP2pGroup == null) || (!paramWifiP2pGroup.isGroupOwner())) {
      return;
    }
    if (CopresenceLog.isLoggable(Log.DEBUG)) {
      CopresenceLog.debug("WifiDirectStates2: Saving interface info: " + paramWifiP2pGroup.getInterface());
    }
    // The name is stored under groupInterface, where TransientGroupStateListener reads it back
    // when removing the group. A failed commit leaves transientGroupCreated false, so the next
    // callback tries the save again.
    boolean bool = WifiDirectStates.commitPrefs(this.medium.owner.preferences.edit().putString("groupInterface", paramWifiP2pGroup.getInterface()), "save group interface");
    if (bool)
    {
      if (CopresenceLog.isLoggable(Log.DEBUG)) {
        CopresenceLog.debug("WifiDirectStates2: Interface info saved!");
      }
      this.medium.transientGroupCreated = true;
      TransientGroupState localTransientGroupState = this.medium;
      // The group is made unconnectable before the listener is cleared and the state machine
      // advanced.
      localTransientGroupState.owner.controller.makeGroupUnconnectable();
      localTransientGroupState.owner.controller.listener = null;
      localTransientGroupState.owner.stateMachine.appendStates(new TransitionState[0]);
    }
  }
}
