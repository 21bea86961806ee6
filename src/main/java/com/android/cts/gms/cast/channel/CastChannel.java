package com.android.cts.gms.cast.channel;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The receiver control channel: launches and stops apps, sets the volume and reads the receiver's
 * status (the app running, its session and transport ids, the volume), which it hands to the
 * manager. Requests are tracked by id until the receiver's answer names them.
 */
public final class CastChannel extends BaseChannel {
  public static final String NAMESPACE = "urn:x-cast:com.google.cast.receiver";
  public static final String RECEIVER_ID = "receiver-0";

  private final CastSessionManager manager;
  public final String destinationId = RECEIVER_ID;
  public final RequestTracker launchRequests = new RequestTracker();
  public final RequestTracker statusRequests = new RequestTracker();
  public final RequestTracker stopRequests = new RequestTracker();
  public final RequestTracker volumeRequests = new RequestTracker();
  public final RequestTracker muteRequests = new RequestTracker();
  /** The session of the app the receiver runs, from its last status. */
  public volatile String sessionId;
  public volatile double volume;
  public volatile boolean muted;

  public CastChannel(CastSessionManager manager) {
    super(NAMESPACE, RECEIVER_ID, "CastChannel");
    this.manager = manager;
  }

  public void launch(String appId) throws IOException {
    long requestId = nextRequestId();
    JSONObject message = request(requestId, "LAUNCH");
    put(message, "appId", appId);
    send(message, requestId);
    // Tracked only after a successful send, so a failed send leaves no pending launch.
    launchRequests.track(requestId, appId);
  }

  public void getStatus() throws IOException {
    long requestId = nextRequestId();
    send(request(requestId, "GET_STATUS"), requestId);
    statusRequests.track(requestId, null);
  }

  /** Stops the app of the current session. */
  public void stop() throws IOException {
    long requestId = nextRequestId();
    JSONObject message = request(requestId, "STOP");
    if (sessionId != null) {
      put(message, "sessionId", sessionId);
    }
    send(message, requestId);
    // Tracks whatever session id the stop named, which is null when none was known.
    stopRequests.track(requestId, sessionId);
  }

  private static JSONObject request(long requestId, String type) {
    JSONObject message = new JSONObject();
    put(message, "requestId", requestId);
    put(message, "type", type);
    return message;
  }

  private static void put(JSONObject message, String key, Object value) {
    try {
      message.put(key, value);
    } catch (JSONException e) {
    }
  }

  private void send(JSONObject message, long requestId) throws IOException {
    sendMessage(message.toString(), requestId, destinationId);
  }

  @Override
  public void onMessage(String message) {
    JSONObject json;
    String type;
    long requestId;
    try {
      json = new JSONObject(message);
      type = json.getString("type");
      // Defaults to -1 when the request id is absent; nextRequestId never issues it, since ids
      // start at 1.
      requestId = json.optLong("requestId", -1);
    } catch (JSONException e) {
      logger.warn("Message is malformed (%s); ignoring: %s", e.getMessage(), message);
      return;
    }
    if ("RECEIVER_STATUS".equals(type)) {
      onStatus(json.optJSONObject("status"), requestId);
    } else if ("LAUNCH_ERROR".equals(type)) {
      Object appId = launchRequests.complete(requestId);
      // Cast to String because launch tracks the appId for each request.
      manager.onApplicationConnectionFailed((String) appId, json.optString("reason"));
    } else if ("INVALID_REQUEST".equals(type)) {
      // Both trackers are checked with the same id, because a rejected request may be a launch or
      // a stop; a launch is reported first.
      boolean stop = stopRequests.complete(requestId) != null;
      logger.warn("Invalid request %d (%s)", requestId, json.optString("reason"));
      if (launchRequests.complete(requestId) != null) {
        manager.onApplicationConnectionFailed(null, json.optString("reason"));
      } else if (stop) {
        manager.stopping = false;
      }
    } else {
      logger.warn("Unknown message type %s", type);
    }
  }

  private void onStatus(JSONObject status, long requestId) {
    if (status == null) {
      return;
    }
    JSONObject volumeStatus = status.optJSONObject("volume");
    if (volumeStatus != null) {
      // Missing fields keep the previous level and mute state.
      volume = volumeStatus.optDouble("level", volume);
      muted = volumeStatus.optBoolean("muted", muted);
    }
    // A status that names a request answers it, whatever kind the request was.
    volumeRequests.complete(requestId);
    muteRequests.complete(requestId);
    launchRequests.complete(requestId);
    statusRequests.complete(requestId);
    stopRequests.complete(requestId);

    JSONArray applications = status.optJSONArray("applications");
    // Only the first app listed is considered; with no app, the session is taken as gone.
    JSONObject app = applications != null ? applications.optJSONObject(0) : null;
    if (app == null) {
      sessionId = null;
      manager.onApplicationStatus(null, null, null);
    } else {
      // Stays null when the status names no session.
      sessionId = app.optString("sessionId", null);
      manager.onApplicationStatus(app.optString("appId", null), sessionId,
          app.optString("transportId", null));
    }
  }
}
