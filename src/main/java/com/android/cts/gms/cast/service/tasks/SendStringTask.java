/*
 * Passes its two strings, request id and destination to the manager's sendString when run. An
 * IllegalStateException is only logged under TAG, so it ends the task quietly rather than reaching
 * the caller or failing the session.
 */
package com.android.cts.gms.cast.service.tasks;

import android.util.Log;

import com.android.cts.gms.cast.channel.CastSessionManager;
import com.android.cts.gms.cast.service.CastTask;

public final class SendStringTask extends CastTask {
  private final String senderId;
  private final String recipientId;
  private final long requestId;
  private final String destination;

  public SendStringTask(CastSessionManager manager, String senderId, String recipientId,
    long requestId, String destination) {
    super(manager);
    this.senderId = senderId;
    this.recipientId = recipientId;
    this.requestId = requestId;
    this.destination = destination;
  }

  @Override
  public final void run() {
    try {
      manager.sendString(senderId, recipientId, requestId, destination);
    } catch (IllegalStateException e) {
      Log.e(TAG, e.getMessage());
    }
  }
}
