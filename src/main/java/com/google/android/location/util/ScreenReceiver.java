package com.google.android.location.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/**
 * Passes screen, power-save mode and settings changes on to the power save monitor.
 */
final class ScreenReceiver extends BroadcastReceiver {
  private final PowerSaveMonitor monitor;

  ScreenReceiver(PowerSaveMonitor monitor) {
    this.monitor = monitor;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    if (Intent.ACTION_SCREEN_ON.equals(action)) {
      monitor.setScreenOn(true);
    } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
      monitor.setScreenOn(false);
    } else if (PowerManager.ACTION_POWER_SAVE_MODE_CHANGED.equals(action)) {
      // Re-reads the mode before updating, so the monitor acts on the new value.
      monitor.powerSaveEnabled = monitor.queryPowerSaveMode();
      monitor.updateState(false);
    } else {
      // Any other action it is registered for, such as a settings change, just updates.
      monitor.updateState(false);
    }
  }
}
