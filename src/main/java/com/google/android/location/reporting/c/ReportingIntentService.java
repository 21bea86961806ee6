package com.google.android.location.reporting.c;

import android.app.IntentService;

/**
 * The base of the location reporting intent services: each intent is handled in turn on a worker
 * thread.
 */
public abstract class ReportingIntentService extends IntentService {
  protected ReportingIntentService(String name) {
    // The name goes to the worker thread.
    super(name);
  }
}
