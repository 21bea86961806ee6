package com.google.android.location.activity;

/**
 * The scheduler's state while the screen is off: the only state that may set the time of the
 * first screen change (ActivityScheduler.setFirstScreenStateChangeTime).
 */
final class ScreenOffState extends SamplingState {
  ScreenOffState(ActivityScheduler scheduler) {
    super(scheduler);
  }
}
