package com.google.android.location.activity;

import com.google.android.location.os.DeviceInfo;

/** Samples the sensors for the scheduler's tilt clients. */
final class TiltSampler {
  TiltSampler(DeviceInfo platform, SampleCounter counter) {
  }
}
