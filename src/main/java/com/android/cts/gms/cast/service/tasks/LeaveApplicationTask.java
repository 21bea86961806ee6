/*
 * Leaves the current application. With no current session it only clears the message router;
 * otherwise it asks the manager to stop the application with argument 0.
 */
package com.android.cts.gms.cast.service.tasks;

import com.android.cts.gms.cast.channel.CastSessionManager;
import com.android.cts.gms.cast.service.CastTask;

public final class LeaveApplicationTask extends CastTask {
  public LeaveApplicationTask(CastSessionManager manager) {
    super(manager);
  }

  @Override
  public final void run() {
    CastSessionManager context = manager;
    context.logger.debug("leaveApplicationInternal()");
    if (context.currentSession == null) {
      context.messageRouter.clear();
      return;
    }

    context.stopApplication(0);
  }
}
