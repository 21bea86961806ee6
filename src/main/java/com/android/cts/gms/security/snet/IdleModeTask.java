/*
 * Runs idle mode only while the device charges on AC or USB and the screen is off, then launches
 * the service in idle mode. The checks and the run happen in doInBackground, which saves a
 * timestamp and sets idleRan when the run succeeds. onPostExecute uses idleRan to decide whether
 * to launch, and it always calls onTaskFinished.
 */
package com.android.cts.gms.security.snet;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.BatteryManager;
import android.os.PowerManager;

final class IdleModeTask extends AsyncTask {
  final SnetService service;

  private IdleModeTask(SnetService service) {
    this.service = service;
  }

  /**
   * The byte argument is unused; this constructor only delegates to the private one.
   */
  IdleModeTask(SnetService service, byte ignored) {
    this(service);
  }

  private boolean idleRan = false;

  @Override
  protected final Object doInBackground(Object... params) {
    // Are we charging?
    IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    // Passing a null receiver returns the current sticky battery broadcast without registering
    // anything.
    Intent batteryStatus = service.registerReceiver(null, ifilter);
    int chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
    // A missing extra gives -1, and wireless charging is neither AC nor USB, so both count as not
    // charging.
    boolean isCharging = chargePlug == BatteryManager.BATTERY_PLUGGED_AC
        || chargePlug == BatteryManager.BATTERY_PLUGGED_USB;

    // Is the screen on?
    PowerManager powerManager = (PowerManager) service.getSystemService(Context.POWER_SERVICE);
    boolean isUserAway = !powerManager.isScreenOn();

    // If both conditions are satisfied, run idle mode.
    if (isCharging && isUserAway) {
      SharedPrefsWriter writer = new SharedPrefsWriter(service);
      if (SnetService.runIdleMode(service)) {
        // The time is saved only when runIdleMode reports that it ran.
        writer.putLong(
            "snet_last_idle_mode_run_time_ms", System.currentTimeMillis());
        idleRan = true;
      }
    }
    return null;
  }

  @Override
  protected final void onPostExecute(Object result) {
    if (idleRan && service.controller.isReady()) {
      if (SnetLaunchService.start(
          service, service.controller.baseDir, service.controller.launchParams(),
          service.controller.launchExtras(), service.runConfig, true,
          service.runOptions, service.runExtras,
          "snet.service.intent.action.IDLE_MODE") != null) {
        WatchdogService.start(
            service, service.runConfig, service.runOptions,
            service.runExtras, "snet.service.intent.action.IDLE_MODE");
      }
    }
    service.onTaskFinished();
  }
}
