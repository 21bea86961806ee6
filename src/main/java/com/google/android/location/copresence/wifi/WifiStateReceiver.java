package com.google.android.location.copresence.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.google.android.location.copresence.CopresenceLog;

/**
 * The broadcast receiver that receives the wifi state and stops advertising
 * if the wifi state is in the process of getting enabled or is enabled
 */
final class WifiStateReceiver extends BroadcastReceiver {
  private final WifiApBeacon2 owner;

  WifiStateReceiver(WifiApBeacon2 owner) {
    this.owner = owner;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent != null && WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
      int state = intent.getIntExtra(
          WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
      // Both enabling and enabled count, because station wifi and AP mode conflict; advertising is
      // dropped in favor of the user's wifi.
      if (state == WifiManager.WIFI_STATE_ENABLING
          || state == WifiManager.WIFI_STATE_ENABLED) {
        if (CopresenceLog.isLoggable(Log.DEBUG)) {
          CopresenceLog.debug("WifiApBeacon2: Something is attempting enable wifi. Stopping advertising.");
        }
        owner.reset();
      }
    }
  }
}
