/*
 * Builds a SET_VOLUME request that changes only the mute state and sends it on the manager's
 * channel. The message carries a fresh request id, a volume object holding just the muted flag,
 * and an expectedVolume object with the caller's level and expected mute state. After the send,
 * the request id is tracked in the channel's mute requests; an IOException from sending is logged
 * and reported through fail.
 */
package com.android.cts.gms.cast.service.tasks;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.cts.gms.cast.channel.CastChannel;
import com.android.cts.gms.cast.channel.CastSessionManager;
import com.android.cts.gms.cast.service.CastTask;

public final class SetMuteTask extends CastTask {
  private final boolean muted;
  private final double volume;
  private final boolean expectedMuted;

  public SetMuteTask(CastSessionManager manager, boolean muted, double volume,
    boolean expectedMuted) {
    super(manager);
    this.muted = muted;
    this.volume = volume;
    this.expectedMuted = expectedMuted;
  }

  @Override
  public final void run() {
    try {
      CastSessionManager context = manager;
      boolean muted = this.muted;
      double volume = this.volume;
      boolean expectedMuted = this.expectedMuted;

      CastChannel channel = context.channel;

      long requestId = channel.nextRequestId();
      JSONObject message = new JSONObject();
      try {
        message.put("requestId", requestId);
        message.put("type", "SET_VOLUME");

        JSONObject volumeMessage = new JSONObject();
        volumeMessage.put("muted", muted);
        message.put("volume", volumeMessage);

        // Set the expected volume
        JSONObject expectedVolume = new JSONObject();
        expectedVolume.put("level", volume);
        expectedVolume.put("muted", expectedMuted);
        message.put("expectedVolume", expectedVolume);
      } catch (JSONException e) {
      }
      // The channel's mute field is set before sending, so it holds the requested value even if
      // the send throws.
      channel.muted = muted;
      channel.sendMessage(message.toString(), requestId, channel.destinationId);
      channel.muteRequests.track(requestId, null);
    } catch (IOException e) {
      manager.logger.error(e, "Error while setting mute state");
      manager.fail(7);
    }
  }
}
