/*
 * Signals high-power location use through an app-op and a broadcast, and records in
 * highPowerRequested whether a request is active. The app-op is started and finished only when
 * that state changes, so repeated enable or disable calls do not stack.
 */
package com.google.android.location.copresence.notification;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.android.location.util.AppOpsTracker;

/**
 * Sends high power requests using a broadcast intent.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public final class HighPowerBroadcaster implements HighPowerController {
  private final Intent highPowerIntent;
  private final String packageName;
  private final int uid;
  private final AppOpsTracker locationSettings;
  private final Context context;
  private boolean highPowerRequested;

  private void broadcastChange() {
    context.sendBroadcast(this.highPowerIntent);
  }

  /**
   * Construct an action handler to send high power requests using a broadcast intent.
   * @param context The context for the application
   */
  public HighPowerBroadcaster(Context context) {
    this.context = context;
    // App-op start and finish calls go through this tracker, using this application's uid and
    // package name.
    this.locationSettings = AppOpsTracker.create(context);
    this.highPowerRequested = false;
    this.uid = context.getApplicationInfo().uid;
    this.packageName = context.getPackageName();
    // The same Intent, with no extras, is sent for both enable and disable.
    this.highPowerIntent = new Intent("android.location.HIGH_POWER_REQUEST_CHANGE");
  }

  @Override
  public final void enableHighPower(boolean forceNotificationUpdate) {
    // When a request is already active, only a forced call rebroadcasts; for example,
    // enable(false), enable(false), enable(true) gives one startOp and two broadcasts.
    if (this.highPowerRequested) {
      if (forceNotificationUpdate) {
        this.broadcastChange();
      }
    } else {
      this.highPowerRequested = true;
      this.locationSettings.startOp("android:monitor_location_high_power", this.uid, this.packageName);
      this.broadcastChange();
    }
  }

  @Override
  public final void disableHighPower(boolean forceNotificationUpdate) {
    // Mirrors enableHighPower: finishOp runs only when a request was active.
    if (!this.highPowerRequested) {
      if (forceNotificationUpdate) {
        this.broadcastChange();
      }
    } else {
      this.highPowerRequested = false;
      this.locationSettings.finishOp("android:monitor_location_high_power", this.uid, this.packageName);
      this.broadcastChange();
    }
  }
}
