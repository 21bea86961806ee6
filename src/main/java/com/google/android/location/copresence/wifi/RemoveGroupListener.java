/*
 * Completion listener for removing a group this device owns. On success it requests group info
 * again so GroupInfoCallback re-checks the state; on failure it only logs, which ends that removal
 * loop.
 */
package com.google.android.location.copresence.wifi;

import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

import com.google.android.location.copresence.CopresenceLog;

final class RemoveGroupListener implements WifiP2pManager.ActionListener {
  final GroupInfoCallback owner;

  RemoveGroupListener(GroupInfoCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess() {
    this.owner.owner.states.controller.requestGroupInfo(this.owner.owner.groupInfoListener);
  }

  @Override
  public void onFailure(int failureCode) {
    if (CopresenceLog.isLoggable(Log.ERROR)) {
      CopresenceLog.e("WifiDirectStates2: Failed to remove connectable group: " + failureCode);
    }
  }
}
