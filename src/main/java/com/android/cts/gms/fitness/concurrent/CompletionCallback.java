package com.android.cts.gms.fitness.concurrent;

import com.google.l.h.a.m;

/**
 * Runs onDone once for success or failure, ignoring the value or error.
 */
public abstract class CompletionCallback implements m {
  @Override
  public final void a(Object obj) {
    onDone();
  }

  @Override
  public final void a(Throwable th) {
    onDone();
  }

  public abstract void onDone();
}
