/*
 * Clears the wrapper's channel when the framework reports the Wi-Fi Direct channel lost.
 */
package com.google.android.location.copresence.wifi;

import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

import com.google.android.location.copresence.CopresenceLog;

final class WifiP2pChannelListener
  implements WifiP2pManager.ChannelListener
{
  final WifiP2pManagerWrapper wrapper;
  
  WifiP2pChannelListener(WifiP2pManagerWrapper paramWifiP2pManagerWrapper)
  {
    this.wrapper = paramWifiP2pManagerWrapper;
  }
  
  @Override
  public final void onChannelDisconnected()
  {
    if (CopresenceLog.isLoggable(Log.VERBOSE)) {
      CopresenceLog.verbose("WifiP2pManager: Channel disconnected.");
    }
    // With channel null, the next initializeChannel call creates a fresh one.
    this.wrapper.channel = null;
  }
}
