/*
 * Sends a STOP request for a session on the manager's channel and tracks its request id together
 * with the channel's current session id. The manager's stopping flag is set first, so it is
 * already true even when sending fails and fail is called.
 */
package com.android.cts.gms.cast.service.tasks;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.cts.gms.cast.channel.CastChannel;
import com.android.cts.gms.cast.channel.CastSessionManager;
import com.android.cts.gms.cast.service.CastTask;

public final class StopSessionTask extends CastTask {
  private final String sessionId;

  public StopSessionTask(CastSessionManager manager, String sessionId) {
    super(manager);
    this.sessionId = sessionId;
  }

  @Override
  public final void run() {
    CastSessionManager context = manager;
    String sessionId = this.sessionId;

    context.logger.debug("stopApplicationInternal() sessionId=%s", sessionId);

    try {
      context.stopping = true;
      CastChannel channel = context.channel;
      JSONObject message = new JSONObject();
      long requestId = channel.nextRequestId();
      try {
        message.put("requestId", requestId);
        message.put("type", "STOP");
        // The sessionId field is added only for a non-null, non-empty id; otherwise the STOP is
        // sent without it.
        if (sessionId != null && !"".equals(sessionId)) {
          message.put("sessionId", sessionId);
        }
      } catch (JSONException e) {
      }
      channel.sendMessage(message.toString(), requestId, channel.destinationId);
      // The tracked value is the channel's own session id, not this task's argument.
      channel.stopRequests.track(requestId, channel.sessionId);
    } catch (IOException e) {
      context.logger.error(e, "Error while stopping application");
      context.fail(7);
    }
  }
}
