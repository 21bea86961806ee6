package com.google.android.location.activity;

import com.android.cts.gms.location.ActivityRecognitionResult;

/**
 * Counts the run of still results that switches the scheduler to deep still mode (see
 * ActivityScheduler.handleActivityResult): the run's first result and its length.
 */
final class DeepStillMonitor {
  ActivityRecognitionResult firstStillResult;
  int consecutiveStills;

  /** Ends the run. */
  void reset() {
    // Both fields clear together, so a new run counts from its own first result.
    firstStillResult = null;
    consecutiveStills = 0;
  }
}
