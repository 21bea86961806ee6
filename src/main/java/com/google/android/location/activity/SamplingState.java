package com.google.android.location.activity;

import com.google.android.location.platform.AlarmClient;

/**
 * A state of the activity scheduler's sampling (ActivityScheduler.state): the scheduler hands
 * each of its events to the current state. Used by the scheduler; by default a
 * state does nothing on an event.
 */
public abstract class SamplingState {
  final ActivityScheduler scheduler;

  SamplingState(ActivityScheduler scheduler) {
    this.scheduler = scheduler;
  }

  void onAlarm() {}

  void onAlarmClientRequest(AlarmClient client) {}

  void onScreenStateChanged() {}

  void onPause() {}

  void onResume() {}

  void onPowerSaveModeChanged() {}

  void onRequestedStateChanged(SensorState oldState, SensorState newState) {}

  void onClientRemoved() {}

  void onNewClientAdded(boolean forceDetectionNow) {}

  void disable() {}

  void onTiltDetected() {}
}
