/*
 * Callback pair that WifiP2pBroadcastReceiver calls after caching new device or connection info in
 * WifiP2pManagerWrapper.
 */
package com.google.android.location.copresence.wifi;

import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pInfo;

public abstract class WifiP2pStateListener
{
  public abstract void onConnectionInfoChanged(WifiP2pInfo paramWifiP2pInfo);
  
  public abstract void onThisDeviceChanged(WifiP2pDevice paramWifiP2pDevice);
}
