/*
 * Builds a SET_VOLUME request with a new level, sends it on the manager's channel and tracks its
 * request id in the channel's volume requests. The expectedVolume part passes the caller's
 * expected level and mute state as given, without clamping. An IOException while sending is logged
 * and reported through fail.
 */
package com.android.cts.gms.cast.service.tasks;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.cts.gms.cast.channel.CastChannel;
import com.android.cts.gms.cast.channel.CastSessionManager;
import com.android.cts.gms.cast.service.CastTask;

public final class SetVolumeTask extends CastTask {
  private final double volume;
  private final double expectedVolume;
  private final boolean expectedMuted;

  public SetVolumeTask(CastSessionManager manager, double volume, double expectedVolume,
    boolean expectedMuted) {
    super(manager);
    this.volume = volume;
    this.expectedVolume = expectedVolume;
    this.expectedMuted = expectedMuted;
  }

  @Override
  public final void run() {
    try {
      CastSessionManager context = manager;
      double volume = this.volume;
      double expectedVolume = this.expectedVolume;
      boolean expectedMuted = this.expectedMuted;

      CastChannel channel = context.channel;

      // check the new volume
      // constrain volumes that are too low or too high
      if (volume < 0.0) {
        volume = 0.0d;
      } else if (volume > 1.0) {
        volume = 1.0d;
      }

      long requestId = channel.nextRequestId();
      JSONObject message = new JSONObject();
      try {
        message.put("requestId", requestId);
        message.put("type", "SET_VOLUME");

        JSONObject volumeMessage = new JSONObject();
        volumeMessage.put("level", volume);
        message.put("volume", volumeMessage);

        // Set the expected volume
        JSONObject expectedVolumeMessage = new JSONObject();
        expectedVolumeMessage.put("level", expectedVolume);
        expectedVolumeMessage.put("muted", expectedMuted);
        message.put("expectedVolume", expectedVolumeMessage);
      } catch (JSONException e) {
      }
      // The channel stores the clamped level, not the raw argument, and stores it before sending.
      channel.volume = volume;
      channel.sendMessage(message.toString(), requestId, channel.destinationId);
      channel.volumeRequests.track(requestId, null);
    } catch (IOException e) {
      manager.logger.error(e, "Error while setting volume");
      manager.fail(7);
    }
  }
}
