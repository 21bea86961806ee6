package com.google.android.location.places;

import com.google.android.location.platform.Clock;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * A source of place estimates (such as the beacon mirror): it is handed the scans, works on them on
 * its work executor and delivers what it infers to its callback on the result executor. Used by
 * BeaconMirrorProvider, AsyncResultDispatcher.
 */
public abstract class PlaceInferenceTask {
  final Clock clock;
  /** Where the results are delivered. */
  public final Executor executor;
  private final Executor workExecutor;
  protected PlaceResultCallback callback;

  public PlaceInferenceTask(Clock clock, Executor executor, Executor workExecutor) {
    this.clock = clock;
    this.executor = executor;
    this.workExecutor = workExecutor;
  }

  public abstract void setCallback(PlaceResultCallback callback);

  public abstract void onScanResults(List sightings);

  protected final void execute(Runnable task) {
    workExecutor.execute(task);
  }
}
