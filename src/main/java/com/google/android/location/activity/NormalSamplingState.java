package com.google.android.location.activity;

import com.google.android.location.os.DeviceInfo;

/**
 * The scheduler's first state: sampling at the clients' period (the batch controller stays off,
 * see ActivityScheduler.setLowPowerMode2). Written from its caller.
 */
final class NormalSamplingState extends SamplingState {
  NormalSamplingState(ActivityScheduler scheduler, DeviceInfo platform) {
    super(scheduler);
  }
}
