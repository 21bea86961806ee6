/*
 * Defers onFailure with the stored error code until an executor runs it; WorkCallbacks posts it
 * only for a non-null callback.
 */
package com.google.android.contextmanager.common;

/**
 * Runnable that executes {@code WorkCallback#onFailure}.
 */
final class FailureRunnable implements Runnable
{
  final WorkCallback callback;
  final int errorCode;

  FailureRunnable(WorkCallback callback, int errorCode)
  {
    this.callback = callback;
    this.errorCode = errorCode;
  }

  @Override
  public final void run()
  {
    callback.onFailure(errorCode);
  }
}
