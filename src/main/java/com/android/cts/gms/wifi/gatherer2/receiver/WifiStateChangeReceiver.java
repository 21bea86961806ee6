package com.android.cts.gms.wifi.gatherer2.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import com.android.cts.gms.wifi.gatherer2.service.WifiUpdateRetryTaskService;

/**
 * Enabled while wifi is off and messages wait for a retry: once wifi is on, schedules the retry.
 */
public class WifiStateChangeReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    // Only the enabled state schedules a retry. Enabling, disabling, disabled and a missing extra
    // (read as unknown) are ignored.
    if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())
        && intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)
            == WifiManager.WIFI_STATE_ENABLED) {
      WifiUpdateRetryTaskService.scheduleRetry(context);
    }
  }
}
