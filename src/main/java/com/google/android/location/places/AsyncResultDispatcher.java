/*
 * Queues place-inference outcomes on the owning PlaceInferenceTask's executor. Each result list or
 * error code is wrapped in a runnable tied to this dispatcher.
 */
package com.google.android.location.places;

import java.util.List;

/**
 * Asynchronous Place Inference result dispatcher.
 */
public abstract class AsyncResultDispatcher implements Runnable {
  final PlaceInferenceTask host;

  public AsyncResultDispatcher(PlaceInferenceTask owner) {
    host = owner;
  }

  public final void dispatchResults(List<PlaceIdEntry> item) {
    // An empty list is dropped and nothing is queued for it, while every error code is queued.
    if (!item.isEmpty()) {
      host.executor.execute(new ListResultRunnable(this, item));
    }
  }

  public final void dispatchErrorCode(int item) {
    host.executor.execute(new IntResultRunnable(this, item));
  }
}
