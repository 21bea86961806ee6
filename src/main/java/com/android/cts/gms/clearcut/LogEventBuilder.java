package com.android.cts.gms.clearcut;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.GoogleApiClient;
import com.android.cts.gms.common.api.PendingResult;

/**
 * One event of a ClearcutApi, stamped with the time it was made; log sends it.
 */
public class LogEventBuilder {
  private final ClearcutApi logger;
  private final ClearcutLogEvent event = new ClearcutLogEvent();
  /** The account the event is about (the log request carries no account: kept only). */
  public String accountName;

  LogEventBuilder(ClearcutApi logger, byte[] bytes) {
    this.logger = logger;
    // The time is taken when the builder is made, not when log is called.
    this.event.eventTimeMs = System.currentTimeMillis();
    // The array is stored, not copied; changing it after this call changes the event.
    this.event.h = bytes;
  }

  /** Sets the event's code. */
  public LogEventBuilder setEventCode(int eventCode) {
    event.eventCode = eventCode;
    return this;
  }

  /** Logs the event through the client, which must hold ClearcutApi.API. */
  public PendingResult log(ApiClient2 client) {
    // Each call wraps the same event object, so a code set before a later log call is sent with
    // it; no producer is passed.
    return ClearcutApi.LOGGER.log(client,
        new LogEventParcelable(logger.context, event, null));
  }

  /** Short name of log; ApiClient2 is the one GoogleApiClient. */
  public PendingResult a(GoogleApiClient client) {
    // The cast fails with ClassCastException for a GoogleApiClient that is not an ApiClient2.
    return log((ApiClient2) client);
  }
}
