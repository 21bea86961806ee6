/*
 * Calls onDone once the future settles, whether it succeeded or failed, and discards both the
 * result value and the error.
 */
package com.android.cts.gms.fitness.concurrent;

import com.google.common.util.concurrent.FutureCallback;

public abstract class CompletionCallback implements FutureCallback {
  @Override
  public final void onSuccess(Object obj) {
    onDone();
  }

  @Override
  public final void onFailure(Throwable th) {
    onDone();
  }

  public abstract void onDone();
}
