package com.google.android.location.activity;

/** The scheduler's named sensor states. */
final class SensorStates {
  /** Before any state was asked for. */
  static final SensorState INITIAL = new SensorState("INITIAL");

  /**
   * Holds constants only and is never instantiated.
   */
  private SensorStates() {}
}
