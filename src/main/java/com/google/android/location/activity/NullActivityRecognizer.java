package com.google.android.location.activity;

/**
 * The recognizer of a platform without one.
 */
public final class NullActivityRecognizer implements ActivityRecognizer {
  @Override
  public boolean isSupported() {
    // Always false; register and unregister do nothing, so no tilt ever arrives.
    return false;
  }

  @Override
  public void register(ActivityEventSink sink) {}

  @Override
  public void unregister() {}
}
