/*
 * Listens for the Wi-Fi scan-results broadcast through a ScanResultsReceiver bound to this
 * monitor. The constructor registers that receiver, so creating a monitor starts delivery at once.
 */
package com.google.android.location.copresence.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.google.ad.proto.Batch;
import com.google.android.location.copresence.ClientRegistry;

public final class ScanResultsMonitor
{
  private final BroadcastReceiver scanReceiver = new ScanResultsReceiver(this);
  public Batch scanResults;
  final WifiManagerWrapper wifiManager;
  
  ScanResultsMonitor(Context paramContext, WifiManagerWrapper paramWifiManagerWrapper)
  {
    this.wifiManager = paramWifiManagerWrapper;
    IntentFilter localIntentFilter = new IntentFilter();
    localIntentFilter.addAction("android.net.wifi.SCAN_RESULTS");
    // A null permission means any sender's broadcast is accepted, and onReceive runs on the
    // ClientRegistry handler's thread.
    paramContext.registerReceiver(this.scanReceiver, localIntentFilter, null, ClientRegistry.getInstance(paramContext).handler);
  }
}
