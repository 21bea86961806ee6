package com.google.android.contextmanager.common;

/**
 * Class allowing posting an optional {@link WorkCallback} for any task on a WorkExecutor.
 */
public final class WorkCallbacks {

  /**
   * Post the onComplete callback with the given callback on the given runner.
   *
   * @param callback - the callback to invoke
   * @param executor the executor to use to invoke the callback
   * @param workInfo the work info to attribute the callback's execution to
   */
  public static void postComplete(WorkCallback callback, WorkExecutor executor, WorkInfo workInfo) {
    // A null callback is allowed and means nothing is posted.
    if (callback != null) {
      // The callback runs on the executor's thread, attributed to workInfo, not on the caller's
      // thread.
      executor.post(new CompletionRunnable(callback), workInfo);
    }
  }

  /**
   * Post the onFailure callback with the given callback on the given runner.
   *
   * @param callback - the callback to invoke
   * @param executor the executor to use to invoke the callback
   * @param errorCode the error code passed to the callback
   * @param workInfo the work info to attribute the callback's execution to
   */
  public static void postFailure(
      WorkCallback callback, WorkExecutor executor, int errorCode, WorkInfo workInfo) {
    // A null callback is allowed and means nothing is posted.
    if (callback != null) {
      executor.post(new FailureRunnable(callback, errorCode), workInfo);
    }
  }
}
