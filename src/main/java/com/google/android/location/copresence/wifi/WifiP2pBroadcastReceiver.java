/*
 * Receives the two Wi-Fi Direct broadcasts registered by WifiP2pManagerWrapper. It caches their
 * extras in that wrapper's fields and then forwards them to the wrapper's current listener, if one
 * is set. Other actions are ignored.
 */
package com.google.android.location.copresence.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pInfo;
import android.util.Log;

import com.google.android.location.copresence.CopresenceLog;

final class WifiP2pBroadcastReceiver
  extends BroadcastReceiver
{
  final WifiP2pManagerWrapper wrapper;
  
  WifiP2pBroadcastReceiver(WifiP2pManagerWrapper paramWifiP2pManagerWrapper)
  {
    this.wrapper = paramWifiP2pManagerWrapper;
  }
  
  @Override
  public final void onReceive(Context paramContext, Intent paramIntent)
  {
    String str;
    // A null intent gives a null action, which matches neither branch, so nothing happens.
    if (paramIntent == null) {
      str = null;
    } else {
      str = paramIntent.getAction();
    }
    if ("android.net.wifi.p2p.THIS_DEVICE_CHANGED".equals(str))
    {
      // The device is cached before the listener runs, so getDeviceName already returns the new
      // name inside the callback.
      this.wrapper.thisDevice = ((WifiP2pDevice)paramIntent.getParcelableExtra("wifiP2pDevice"));
      if (CopresenceLog.isLoggable(Log.VERBOSE)) {
        CopresenceLog.verbose("WifiP2pManager: Wifi P2p this device changed action: " + this.wrapper.thisDevice);
      }
      if (this.wrapper.listener != null) {
        this.wrapper.listener.onThisDeviceChanged(this.wrapper.thisDevice);
      }
    }
    else if ("android.net.wifi.p2p.CONNECTION_STATE_CHANGE".equals(str))
    {
      // Both extras are cached, but only the connection info is passed to the listener; group info
      // stays in the wrapper's groupInfo.
      this.wrapper.connectionInfo = ((WifiP2pInfo)paramIntent.getParcelableExtra("wifiP2pInfo"));
      this.wrapper.groupInfo = ((WifiP2pGroup)paramIntent.getParcelableExtra("p2pGroupInfo"));
      if (CopresenceLog.isLoggable(Log.VERBOSE)) {
        CopresenceLog.verbose("WifiP2pManager: Wifi P2p Connection changed action. Info: " + this.wrapper.connectionInfo + " Group: " + this.wrapper.groupInfo);
      }
      if (this.wrapper.listener != null) {
        this.wrapper.listener.onConnectionInfoChanged(this.wrapper.connectionInfo);
      }
    }
  }
}
