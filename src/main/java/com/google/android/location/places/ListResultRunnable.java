package com.google.android.location.places;

import java.util.List;

/**
 * Delivers an inference task's places to its callback as one estimate, made now. Used by
 * AsyncResultDispatcher.
 */
final class ListResultRunnable implements Runnable {
  /** The trust of an estimate from an inference task (as the server's estimates have). */
  private static final double TRUST = 50.0;
  private final AsyncResultDispatcher dispatcher;
  private final List<PlaceIdEntry> places;

  ListResultRunnable(AsyncResultDispatcher dispatcher, List<PlaceIdEntry> places) {
    this.dispatcher = dispatcher;
    this.places = places;
  }

  @Override
  public void run() {
    PlaceInferenceTask task = dispatcher.host;
    task.callback.onEstimate(new PlaceResult2(places, TRUST, task.clock.elapsedRealtime()));
  }
}
