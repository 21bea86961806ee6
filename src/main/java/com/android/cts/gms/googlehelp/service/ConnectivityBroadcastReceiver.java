/*
 * Starts MetricsReportService when a connectivity broadcast finds a usable network, and lets
 * callers switch this receiver on or off.
 */
package com.android.cts.gms.googlehelp.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

import com.android.cts.gms.common.util.ActivityUtil;
import com.android.cts.gms.common.util.CryptoUtil;

/**
 * Receiver for connectivity changes, used to run the MetricsReportService.
 */
public class ConnectivityBroadcastReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
      NetworkInfo ni = ActivityUtil.getActiveNetworkInfo(context);
      // Usable means an active network that is connected or connecting and not roaming; a null
      // NetworkInfo counts as not connected.
      boolean connected = ni != null && ni.isConnectedOrConnecting() && !ni.isRoaming();
    if (connected) {
      MetricsReportService.start(context);
    }
  }
  
  public static void setEnabled(Context context, boolean enabled) {
      CryptoUtil.setComponentEnabled(context, ConnectivityBroadcastReceiver.class, enabled);
  }
}
