/*
 * Logs a readable form of the socket error and hands the raw code to the manager's onDisconnected,
 * so any translation of the code happens there and not in this task.
 */
package com.android.cts.gms.cast.service.tasks;

import com.android.cts.gms.cast.channel.CastSessionManager;
import com.android.cts.gms.cast.channel.SocketErrors;
import com.android.cts.gms.cast.service.CastTask;

public final class SocketDisconnectedTask extends CastTask {
  private int socketError;

  public SocketDisconnectedTask(CastSessionManager manager, int socketError) {
    super(manager);
    this.socketError = socketError;
  }

  @Override
  public final void run() {
    int socketError = this.socketError;
    manager.logger.debug("onSocketDisconnectedInternal: socketError=%s",
      SocketErrors.describe(socketError));
    manager.onDisconnected(socketError);
  }
}
