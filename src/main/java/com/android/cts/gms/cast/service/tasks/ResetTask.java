/*
 * Queues a reset of the session manager; when run, it only calls resetSession.
 */
package com.android.cts.gms.cast.service.tasks;

import com.android.cts.gms.cast.channel.CastSessionManager;
import com.android.cts.gms.cast.service.CastTask;

public final class ResetTask extends CastTask {
  public ResetTask(CastSessionManager manager) {
    super(manager);
  }

  @Override
  public final void run() {
    manager.resetSession();
  }
}
