/*
 * Defers a callback's onComplete until an executor runs it; WorkCallbacks posts it only for a
 * non-null callback.
 */
package com.google.android.contextmanager.common;

/**
 * Runnable that executes {@code WorkCallback#onComplete}.
 */
final class CompletionRunnable implements Runnable
{
  final WorkCallback callback;

  CompletionRunnable(WorkCallback callback)
  {
    this.callback = callback;
  }

  @Override
  public final void run()
  {
    callback.onComplete();
  }
}
