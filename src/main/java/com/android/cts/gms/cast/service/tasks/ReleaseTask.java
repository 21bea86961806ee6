/*
 * Stops the handler's scan, the counterpart to the startScan call made by ApplyNamespacesTask.
 */
package com.android.cts.gms.cast.service.tasks;

import com.android.cts.gms.cast.discovery.CastHandler;
import com.android.cts.gms.cast.service.SessionTask;

public final class ReleaseTask extends SessionTask {
  public ReleaseTask(CastHandler handler) {
    super(handler);
  }

  @Override
  public final void run() {
    handler.stopScan();
  }
}
