/*
 * Combines the screen state and the platform power-save mode into one active or inactive value and
 * passes it to a listener. start registers a single receiver for the screen, power-save and
 * settings-change broadcasts on the given looper, reads the current state and always notifies
 * once. stop only unregisters. The batterySaverMode flag decides which combination counts as
 * active.
 */
package com.google.android.location.util;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import com.android.cts.gms.common.util.VersionUtil;
import com.google.android.location.LocationFlags;

/**
 * A monitor that tracks the power-save mode and the screen state and notifies
 * a listener of the resulting state, depending on the battery saver mode flag.
 */

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class PowerSaveMonitor {

  private final Context context;
  private final PowerManager powerManager;
  private final Handler handler;
  private final PowerStateListener listener;
  private final IntentFilter screenFilter;
  private final BroadcastReceiver screenReceiver = new ScreenReceiver(this);

  boolean powerSaveEnabled = false;
  private boolean registered = false;
  private boolean screenOn = false;
  /**
   * The value last passed to the listener; it starts false.
   */
  private boolean lastNotified = false;

  public PowerSaveMonitor(final Context context,
                          final PowerStateListener listener,
                          final Looper looper) {
    this.context = context;
    this.listener = listener;
    powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    handler = new Handler(looper);
    screenFilter = new IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
    screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
    screenFilter.addAction(Intent.ACTION_SCREEN_ON);
    screenFilter.addAction("com.google.gservices.intent.action.GSERVICES_CHANGED");
  }

  public void start() {
    // The registered flag means repeated start calls register the receiver only once, but each
    // call still forces a notification.
    if (VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP) && !registered) {
      context.registerReceiver(screenReceiver, screenFilter, null, handler);
      registered = true;
    }

    screenOn = powerManager.isScreenOn();
    powerSaveEnabled = queryPowerSaveMode();
    // Forced so the listener always hears the starting state, even when it equals the last value
    // reported.
    updateState(true);
  }

  public void stop() {
    if (VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP) && registered) {
      context.unregisterReceiver(screenReceiver);
      registered = false;
    }
  }

  /**
   * A screen state that has not changed is ignored, so repeated on or off broadcasts do not
   * notify.
   */
  void setScreenOn(final boolean screenOn) {
    if (this.screenOn != screenOn) {
      this.screenOn = screenOn;
      updateState(false);
    }
  }

  /**
   * Example for mode 0: screen off with power save on gives true. Turning the screen on gives
   * false, which differs from lastNotified and is sent. Any unknown mode gives false.
   */
  void updateState(boolean forceUpdate) {
    boolean desiredState = true;
    switch ((Integer) LocationFlags.batterySaverMode.get()) {
      case 0:
        // Active only with the screen off and power-save mode on.
        desiredState = !screenOn && powerSaveEnabled;
        break;
      case 1:
        // Active whenever power-save mode is on.
        desiredState = powerSaveEnabled;
        break;
      case 2:
        // Active whenever the screen is off.
        if (screenOn) {
          desiredState = false;
        }
        break;
      case 3:
        // Always active.
        break;
      default:
        desiredState = false;
        break;
    }

    if (desiredState != lastNotified || forceUpdate) {
      lastNotified = desiredState;
      listener.onStateChanged(desiredState);
    }
  }

  boolean queryPowerSaveMode() {
    // Below Lollipop, power save counts as off and PowerManager is not queried.
    return VersionUtil.isAtLeast(Build.VERSION_CODES.LOLLIPOP) && powerManager.isPowerSaveMode();
  }

}
