/*
 * Joins a session: the session id and app id given at construction are passed to the manager's
 * joinSession when the task runs.
 */
package com.android.cts.gms.cast.service.tasks;

import com.android.cts.gms.cast.channel.CastSessionManager;
import com.android.cts.gms.cast.service.CastTask;

public final class TwoStringTask extends CastTask {
  private final String sessionId;
  private final String appId;

  public TwoStringTask(CastSessionManager manager, String sessionId, String appId) {
    super(manager);
    this.sessionId = sessionId;
    this.appId = appId;
  }

  @Override
  public final void run() {
    manager.joinSession(sessionId, appId);
  }
}
