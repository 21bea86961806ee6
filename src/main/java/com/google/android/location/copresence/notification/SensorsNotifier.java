package com.google.android.location.copresence.notification;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.android.cts.gms.common.util.VersionUtil;
import com.google.android.location.copresence.CopresenceLog;

/**
 * Shows or hides the sensors-on indication depending on whether the device is advertising or
 * listening, using an intent broadcast (KitKat and higher) or a notification.
 */
public final class SensorsNotifier {
  private static SensorsNotifier instance;
  private final Context context;
  private final HighPowerController controller;
  /**
   * Callers are expected to hold this lock while changing the flags and calling
   * updateNotification, which itself takes no lock.
   */
  public final Object lock = new Object();
  public boolean isListening;
  public boolean isAdvertising;
  public boolean isHidden;

  private SensorsNotifier(Context context, byte b) {
    this.isListening = false;
    this.isAdvertising = false;
    // Starts not hidden, so the first update with no sensors running calls disable once.
    this.isHidden = false;
    this.context = context;
    // Instantiate the requester. If we are operating with SDK version KitKat (19) or greater,
    // make a request through the intent broadcaster.
    if (VersionUtil.isAtLeast(Build.VERSION_CODES.KITKAT)) {
      this.controller = new HighPowerBroadcaster(context);
    } else {
      this.controller = new NotificationHighPower(context);
    }
  }

  private SensorsNotifier(Context context) {
    this(context, (byte) 0);
  }

  /**
   * Returns a singleton instance of this class, creating it if it hasn't yet been
   * created.
   */
  public static synchronized SensorsNotifier getInstance(Context context) {
    if (instance == null) {
      instance = new SensorsNotifier(context);
    }
    return instance;
  }

  public final void updateNotification(boolean forceNotificationUpdate) {
    if (CopresenceLog.isLoggable(Log.VERBOSE)) {
      CopresenceLog.verbose("SensorsOnNotificationManager: Calling UpdateNotificationLocked with force ="
          + " " + forceNotificationUpdate + ", mIsAdvertising = " + this.isAdvertising + ","
          + " mIsListening = " + this.isListening + ", and mIsHidden = " + this.isHidden);
    }
    boolean noSensorsRunning = !this.isAdvertising && !this.isListening;
    // Acts only when visibility must change or an update is forced, avoiding redundant enable and
    // disable calls.
    if (forceNotificationUpdate || noSensorsRunning != this.isHidden) {
      if (noSensorsRunning) {
        this.controller.disableHighPower(forceNotificationUpdate);
      } else {
        this.controller.enableHighPower(forceNotificationUpdate);
      }
      this.isHidden = noSensorsRunning;
      if (CopresenceLog.isLoggable(Log.VERBOSE)) {
        CopresenceLog.verbose("SensorsOnNotificationManager: Setting mIsHidden to " + isHidden);
      }
    }
  }
}
