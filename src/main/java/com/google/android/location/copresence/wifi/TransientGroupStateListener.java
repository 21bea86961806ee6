/*
 * Listens to Wi-Fi Direct changes while the transient group exists. Device changes are only
 * logged. Each connection-info change asks the controller to remove the unconnectable group, using
 * the interface name saved in preferences.
 */
package com.google.android.location.copresence.wifi;

import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pInfo;
import android.util.Log;

import com.google.android.location.copresence.CopresenceLog;

final class TransientGroupStateListener
  extends WifiP2pStateListener
{
  final TransientGroupState medium;
  
  TransientGroupStateListener(TransientGroupState paramTransientGroupMedium)
  {
    this.medium = paramTransientGroupMedium;
  }
  
  @Override
  public final void onThisDeviceChanged(WifiP2pDevice paramWifiP2pDevice)
  {
    if (CopresenceLog.isLoggable(Log.DEBUG)) {
      CopresenceLog.debug("WifiDirectStates2: TransientGroupCreatedState wifi p2p device changed: " + paramWifiP2pDevice);
    }
  }
  
  @Override
  public final void onConnectionInfoChanged(WifiP2pInfo paramWifiP2pInfo)
  {
    if (CopresenceLog.isLoggable(Log.DEBUG)) {
      CopresenceLog.debug("WifiDirectStates2: TransientGroupCreatedState wifi p2p info changed: " + paramWifiP2pInfo);
    }
    // If nothing was saved under groupInterface, the lookup yields null and null is passed as the
    // interface.
    this.medium.owner.controller.removeUnconnectableGroup(this.medium.owner.preferences.getString("groupInterface", null));
  }
}
