package com.google.android.location.activity;

import com.google.android.location.os.DeviceInfo;

/** Samples the sensors for the scheduler's activity windows. Written from its caller. */
final class ActivitySampler {
  final DeviceInfo platform;
  final SampleCounter counter;

  ActivitySampler(DeviceInfo platform, SampleCounter counter) {
    this.platform = platform;
    this.counter = counter;
  }
}
