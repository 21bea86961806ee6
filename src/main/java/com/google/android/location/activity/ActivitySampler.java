package com.google.android.location.activity;

import com.google.android.location.os.DeviceInfo;

/** Samples the sensors for the scheduler's activity windows. Written from its caller. */
final class ActivitySampler {
  /**
   * Takes the counter it shares with the scheduler's tilt sampler.
   */
  ActivitySampler(DeviceInfo platform, SampleCounter counter) {
  }
}
