package com.android.cts.gms.cast.service;

import com.android.cts.gms.cast.discovery.CastHandler;

/**
 * One step run on a device scanner (CastHandler) on behalf of a client.
 */
public abstract class SessionTask implements Runnable {
  /**
   * The scanner this step runs on, fixed at construction.
   */
  protected final CastHandler handler;

  protected SessionTask(CastHandler handler) {
    this.handler = handler;
  }
}
