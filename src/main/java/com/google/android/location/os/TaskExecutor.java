package com.google.android.location.os;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Runs the location code's background tasks.
 */
public interface TaskExecutor extends Executor {
  Future submit(Runnable task);
}
