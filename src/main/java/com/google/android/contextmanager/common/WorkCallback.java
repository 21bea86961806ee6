package com.google.android.contextmanager.common;

/**
 * An interface that is used with {@link WorkCallbacks} to post callbacks on the executing threads.
 */
public interface WorkCallback {

  /**
   * Callback used with {@link WorkCallbacks#postComplete(WorkCallback, WorkExecutor, WorkInfo)}.
   */
  void onComplete();

  /**
   * Callback used with
   * {@link WorkCallbacks#postFailure(WorkCallback, WorkExecutor, int, WorkInfo)}.
   */
  void onFailure(int errorCode);
}
