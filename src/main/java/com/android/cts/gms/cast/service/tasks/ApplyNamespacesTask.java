/*
 * Starts a scan on the handler with the namespace set and flags captured at construction, so the
 * call can be queued and run later.
 */
package com.android.cts.gms.cast.service.tasks;

import java.util.Set;

import com.android.cts.gms.cast.discovery.CastHandler;
import com.android.cts.gms.cast.service.SessionTask;

public final class ApplyNamespacesTask extends SessionTask {
  private Set namespaces;
  private int flags;

  public ApplyNamespacesTask(CastHandler handler, Set namespaces, int flags) {
    super(handler);
    this.namespaces = namespaces;
    this.flags = flags;
  }

  @Override
  public final void run() {
    handler.startScan(namespaces, flags);
  }
}
