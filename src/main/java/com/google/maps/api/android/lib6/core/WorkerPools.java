package com.google.maps.api.android.lib6.core;

import com.google.tasks.core.workers.WorkerPool;

/**
 * The engine's shared worker pool, one per process. MapInitializer starts its threads the first
 * time a map view is initialized.
 */
public final class WorkerPools {
  /** Worker threads of the shared pool. */
  private static final int THREAD_COUNT = 2;

  /**
   * Two threads for every map in the process: one slow task leaves a single worker for all the
   * rest.
   */
  private static final WorkerPool POOL = new WorkerPool("MapWorker", THREAD_COUNT,
      (name, work) -> {
        Thread thread = new Thread(work, name);
        // Workers never hold the process open.
        thread.setDaemon(true);
        return thread;
      });

  private WorkerPools() {
  }

  public static WorkerPool get() {
    return POOL;
  }
}
