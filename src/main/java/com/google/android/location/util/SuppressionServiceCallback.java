package com.google.android.location.util;

/** Work to run once the dialog suppression store is ready (SuppressionServiceRunner). */
public interface SuppressionServiceCallback {
  /**
   * Called once, on the caller's thread, before SuppressionServiceRunner.run returns.
   */
  void onServiceReady(DialogSuppressionService dialogSuppressionService);
}
