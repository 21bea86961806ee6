package com.google.android.location.activity;

import com.google.android.location.os.DeviceInfo;

/** Samples the sensors for the scheduler's activity windows. */
final class ActivitySampler {
  ActivitySampler(DeviceInfo platform, SampleCounter counter) {
  }
}
