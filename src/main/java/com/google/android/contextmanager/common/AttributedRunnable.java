/*
 * Wraps a runnable so each run is bracketed by start and stop on its WorkInfo, then hands the
 * finished WorkInfo to the work manager when one has been initialized. Equality and hash follow
 * only the wrapped runnable, so two wrappers around the same runnable compare equal whatever their
 * WorkInfo.
 */
package com.google.android.contextmanager.common;

import com.android.cts.gms.common.internal.Preconditions;
import com.google.android.contextmanager.module.Modules;
import com.google.android.contextmanager.work.WorkManager;

/**
 * An implementation of {@link Runnable} that tracks its execution.
 */
final class AttributedRunnable implements Runnable {

  private final Runnable runnable;

  private final WorkInfo info;

  AttributedRunnable(Runnable runnable, WorkInfo info) {
    this.runnable = Preconditions.checkNotNull(runnable);
    this.info = Preconditions.checkNotNull(info);
  }

  @Override
  public final void run() {
    this.info.start();
    try {
      this.runnable.run();
      return;
    } finally {
      // In finally so the stop time and recording happen even when the task throws; the exception
      // still propagates afterward.
      this.info.stop();
      WorkManager workManager = Modules.getWorkManagerIfInitialized();
      if (workManager != null) {
        workManager.recordWork(this.info);
      }
    }
  }

  @Override
  public final int hashCode() {
    return this.runnable.hashCode();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AttributedRunnable)) {
      return false;
    }
    AttributedRunnable task = (AttributedRunnable) o;
    return this.runnable.equals(task.runnable);
  }
}
