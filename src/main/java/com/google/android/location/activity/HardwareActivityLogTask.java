package com.google.android.location.activity;

import com.google.android.location.os.DeviceInfo;
import com.google.android.location.util.log.Log2;

/**
 * Device stand-in: starts the hardware activity recognition log (the sensor hub's own recording,
 * which apps cannot reach here). It records which events were asked for and says so in the log.
 */
public final class HardwareActivityLogTask implements Runnable {
  final DeviceInfo deviceInfo;
  /**
   * The events asked for, logged in hex.
   */
  final long events;
  final boolean logActivity;
  boolean started;

  public HardwareActivityLogTask(DeviceInfo deviceInfo, long events, boolean logActivity) {
    this.deviceInfo = deviceInfo;
    this.events = events;
    this.logActivity = logActivity;
  }

  @Override
  public void run() {
    // Only marks the task as started and writes the line, so running it again just logs again.
    started = true;
    // For example, events 26 with logActivity logs "events 0x1a, with activities".
    Log2.info("HWAR", "Hardware activity log started for events 0x" + Long.toHexString(events)
        + (logActivity ? ", with activities" : ""));
  }
}
