package com.google.android.location.activity;

import com.android.cts.gms.location.ActivityRecognitionResult;

/** Keeps the latest activity result the scheduler handled. */
public final class ActivityRecorder {
  ActivityRecognitionResult lastResult;

  public void record(ActivityRecognitionResult result) {
    lastResult = result;
  }
}
