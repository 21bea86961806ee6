/*
 * Sends a byte payload through the session manager with its session id, request id and
 * destination. An IllegalStateException from the send is logged under TAG and not rethrown, so the
 * task ends quietly and no failure is reported to the manager.
 */
package com.android.cts.gms.cast.service.tasks;

import android.util.Log;

import com.android.cts.gms.cast.channel.CastSessionManager;
import com.android.cts.gms.cast.service.CastTask;

public final class SendBinaryTask extends CastTask {
  private final String sessionId;
  private final byte[] data;
  private final long requestId;
  private final String destination;

  public SendBinaryTask(CastSessionManager manager, String sessionId, byte[] data, long requestId,
    String destination) {
    super(manager);
    this.sessionId = sessionId;
    this.data = data;
    this.requestId = requestId;
    this.destination = destination;
  }

  @Override
  public final void run() {
    try {
      manager.sendBinary(sessionId, data, requestId, destination);
    } catch (IllegalStateException e) {
      Log.e(TAG, e.getMessage());
    }
  }
}
