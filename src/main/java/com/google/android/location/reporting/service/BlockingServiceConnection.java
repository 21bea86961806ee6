package com.google.android.location.reporting.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.ConditionVariable;
import android.os.IBinder;

import com.android.cts.gms.common.stats.ConnectionTracker;
import com.google.android.location.reporting.c.MainThreadAsserter;
import com.google.android.location.reporting.c.ReportingLog;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * ServiceConnection that blocks until the binder is connected, the service disconnects or a
 * timeout passes.
 */
@Deprecated
public final class BlockingServiceConnection implements ServiceConnection {
  private final Context context;
  private final Intent bindIntent;

  private final Object lock;
  private final ConditionVariable connectedSignal;

  /** If true, then we encountered a timeout and had to bail. */
  private boolean timedOut;
  private IBinder binder;
  private Exception bindError;

  public BlockingServiceConnection(Context context, Intent bindIntent) {
    this.context = context;
    this.bindIntent = bindIntent;
    lock = new Object();
    connectedSignal = new ConditionVariable();
    timedOut = false;
  }

  /**
   * Binds, then waits up to the timeout. Throws ExecutionException on bind failure or disconnect,
   * or TimeoutException if no binder came. Must not run on the main thread, since it blocks.
   */
  public IBinder awaitBinder(long timeout, TimeUnit units)
      throws ExecutionException, TimeoutException {
    MainThreadAsserter.check();
    if (!ConnectionTracker.getInstance().bindService(
        context, bindIntent, this, Context.BIND_AUTO_CREATE)) {
      throw new ExecutionException(new IOException("Error binding to service"));
    }
    // A timeout under one millisecond truncates to 0 in the conversion.
    long millis = TimeUnit.MILLISECONDS.convert(timeout, units);
    connectedSignal.block(millis);
    synchronized (lock) {
      if (bindError != null) {
        throw new ExecutionException(bindError);
      } else if (binder == null) {
        // Recorded so a later disconnect callback unbinds, because the caller got no binder to
        // unbind with.
        timedOut = true;
        throw new TimeoutException();
      }
      return binder;
    }
  }

  /** Unbinds on a best-effort basis, if a binder was received or the wait ended without one. */
  public void unbind() {
    // Unbinds when a binder arrived, or when awaitBinder gave up or saw a disconnect first.
    if (binder != null || timedOut || bindError != null) {
      try {
        ConnectionTracker.getInstance().unbindService(context, this);
      } catch (IllegalArgumentException e) {
        // No need to propagate this as this method is 'best-effort'.
        ReportingLog.error("GCoreUlr", "Best-effort unbind failed", e);
      }
    }
  }
  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    synchronized (lock) {
      binder = service;
      // Opened under the lock so awaitBinder reads binder and bindError consistently after waking.
      connectedSignal.open();
    }
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    synchronized (lock) {
      try {
        // A disconnect before connecting wakes awaitBinder with this error; a disconnect after
        // connecting only sets the error.
        bindError = new IOException("Disconnected from " + name);
        connectedSignal.open();
      } finally {
        if (timedOut) {
          unbind();
        }
      }
    }
  }
}
