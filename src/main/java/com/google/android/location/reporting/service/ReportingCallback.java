package com.google.android.location.reporting.service;

import java.util.List;

/**
 * Callback for results, status updates and completion.
 */
public interface ReportingCallback {
  /**
   * Called with a list of results.
   */
  void onResults(List pageResponse);

  /**
   * Called with a status update.
   * @param type The new status
   */
  void onStatus(int type);

  /**
   * Called when done.
   */
  void onFinished();
}
