/*
 * Operation processor named PeopleRP that shares one static queue policy across instances and runs
 * work on executors keyed by integer: -1 maps to a fixed pool sized by the threadPoolSize flag,
 * and 1 to a single thread executor.
 */
package com.android.cts.gms.people.service;

import android.util.SparseArray;

import com.android.cts.gms.common.service.OperationProcessor;
import com.android.cts.gms.common.service.OperationQueue;
import com.android.cts.gms.people.config.PeopleFlags;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class PeopleRequestProcessor
    extends OperationProcessor {

  static final OperationQueue defaultPolicy
      = new OperationQueue();

  public static final PeopleRequestHandler defaultHandler = new Extra();

  public PeopleRequestProcessor() {
    super("PeopleRP", defaultPolicy, buildExecutors(), 500L);
  }

  private static SparseArray<Executor> buildExecutors() {
    SparseArray<Executor> executors = new SparseArray<Executor>();
    executors.put(
        -1,
        Executors.newFixedThreadPool(PeopleFlags.threadPoolSize.get()));

    executors.put(
        1,
        Executors.newSingleThreadExecutor());
    return executors;
  }
}
