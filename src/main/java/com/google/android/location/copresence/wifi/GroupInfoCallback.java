/*
 * Drives NoGroupState toward having no group. Each group-info result re-checks the owner state
 * instead of the passed group. It then hands control back to the queue, removes a stored
 * unconnectable group by interface name, or removes the group this device owns. After a successful
 * removal it requests group info again, so this callback runs repeatedly until NoGroupState is
 * satisfied or a removal fails.
 */
package com.google.android.location.copresence.wifi;

import android.content.SharedPreferences;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.state.TransitionState;

final class GroupInfoCallback implements WifiP2pManager.GroupInfoListener {
  final NoGroupState owner;

  GroupInfoCallback(NoGroupState owner) {
    this.owner = owner;
  }

  @Override
  public void onGroupInfoAvailable(WifiP2pGroup group) {
    // Satisfied means no group owner and no stored interface name.
    if (owner.isSatisfied()) {
      this.owner.states.stateMachine.appendStates(new TransitionState[0]);
    } else if (owner.isGroupInterfaceStored()) {
      NoGroupState nogroupState = owner;
      String interfaceName = nogroupState.states.preferences.getString("groupInterface", null);

      if (CopresenceLog.isLoggable(Log.DEBUG)) {
        CopresenceLog.d("WifiDirectStates2: Ensuring unconnectable group is removed: "
            + interfaceName);
      }

      // The stored key is deleted only after the controller reports the removal, so a failed
      // removal leaves it for the next attempt.
      if (nogroupState.states.controller.removeUnconnectableGroup(interfaceName)) {
        SharedPreferences.Editor edit = nogroupState.states.preferences.edit();
        edit.remove("groupInterface");
        boolean success = edit.putLong("updated", System.currentTimeMillis()).commit();
        if (success) {
          if (CopresenceLog.isLoggable(Log.DEBUG)) {
            CopresenceLog.d("WifiDirectStates2: Completed store to disk and removed stored interface");
          }
        } else if (CopresenceLog.isLoggable(Log.ERROR)) {
          CopresenceLog.e("WifiDirectStates2: Failed to store to disk and removed stored interface");
        }
      }
      // If the key is gone, group info is requested again to handle any remaining group owner. If
      // it is still stored, the error is logged and the loop stops here.
      if (!owner.isGroupInterfaceStored()) {
        this.owner.states.controller.requestGroupInfo(this.owner.groupInfoListener);
        return;
      } else if (CopresenceLog.isLoggable(Log.ERROR)) {
        CopresenceLog.e("WifiDirectStates2: Failed to remove unconnectable group.");
        return;
      } else {
        return;
      }
    } else if (owner.hasGroupOwner()) {
      if (CopresenceLog.isLoggable(Log.DEBUG)) {
        CopresenceLog.d("WifiDirectStates2: Removing connectable group");
      }
      WifiP2pManagerWrapper controller = this.owner.states.controller;
      // On success, RemoveGroupListener requests group info again, which re-enters this callback.
      RemoveGroupListener removeListener = new RemoveGroupListener(this);
      controller.initializeChannel();
      if (CopresenceLog.isLoggable(Log.VERBOSE)) {
        CopresenceLog.v("WifiP2pManager: Remove group.");
      }
      if (CopresenceLog.isLoggable(Log.VERBOSE)) {
        CopresenceLog.v("WifiP2pManager: Removing group.");
      }
      controller.p2pManager.removeGroup(controller.channel, removeListener);
    }
  }
}
