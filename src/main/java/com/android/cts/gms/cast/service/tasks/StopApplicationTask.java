/*
 * Asks the manager's channel to stop. If that throws IOException, the error is logged and the
 * manager is failed with code 7, the same code the other channel tasks pass.
 */
package com.android.cts.gms.cast.service.tasks;

import java.io.IOException;

import com.android.cts.gms.cast.channel.CastSessionManager;
import com.android.cts.gms.cast.service.CastTask;

public final class StopApplicationTask extends CastTask {
  public StopApplicationTask(CastSessionManager manager) {
    super(manager);
  }

  @Override
  public final void run() {
    try {
      manager.channel.stop();
    } catch (IOException e) {
      manager.logger.error(e, "Error while stopping application");
      manager.fail(7);
    }
  }
}
