/*
 * Reports a failed socket connection to the session manager, turning the one socket error code
 * into both a session error code and a metrics value. The manager's onConnectionFailed gets true
 * here, while ConnectSocketTask's authentication failure passes false.
 */
package com.android.cts.gms.cast.service.tasks;

import com.android.cts.gms.cast.metrics.CastMetricsReporter;
import com.android.cts.gms.cast.channel.CastSessionManager;
import com.android.cts.gms.cast.channel.SocketErrors;
import com.android.cts.gms.cast.service.CastTask;

public final class SocketConnectionFailedTask extends CastTask {
  private int socketError;

  public SocketConnectionFailedTask(CastSessionManager manager, int socketError) {
    super(manager);
    this.socketError = socketError;
  }

  @Override
  public final void run() {
    int socketError = this.socketError;
    manager.logger.debug("onSocketConnectionFailedInternal: socketError=%s",
      SocketErrors.describe(socketError));
    manager.onConnectionFailed(CastSessionManager.errorCodeFor(socketError), true,
      CastMetricsReporter.metricFor(socketError));
  }
}
