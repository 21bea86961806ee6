package com.google.android.location.activity;

import com.google.android.location.os.DeviceInfo;

/**
 * Batched sensor sampling outside the normal state: started at the scheduler's sensor delay,
 * stopped in low power mode.
 */
final class BatchController {
  /** The sensor delay batching runs at, or -1 while stopped. */
  int sensorDelay = -1;

  BatchController(DeviceInfo platform) {
  }

  void start(int sensorDelay) {
    this.sensorDelay = sensorDelay;
  }

  void stop() {
    sensorDelay = -1;
  }
}
