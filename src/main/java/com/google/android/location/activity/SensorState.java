package com.google.android.location.activity;

/** A sensor state that the scheduler is asked for (ActivityScheduler.setRequestedState). */
public final class SensorState {
  final String name;

  SensorState(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    // The name is the whole printed form, for example INITIAL.
    return name;
  }
}
