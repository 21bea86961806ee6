package com.android.cts.gms.cast.service;

import com.android.cts.gms.cast.channel.CastSessionManager;

/**
 * One step of a cast session, run on the session manager's task thread (CastSessionManager.post).
 */
public abstract class CastTask implements Runnable {
  protected static final String TAG = "CastTask";

  protected final CastSessionManager manager;

  protected CastTask(CastSessionManager manager) {
    this.manager = manager;
  }

  /** True for a task that must run after the tasks posted before it, one at a time. */
  public boolean isSerial() {
    // By default a task is not serial; a subclass that must wait for earlier tasks returns true.
    return false;
  }
}
