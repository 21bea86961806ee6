package com.android.cts.gms.clearcut;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

import java.util.concurrent.TimeUnit;

/**
 * Sends events to the Clearcut service through a client that holds ClearcutApi's Api.
 */
public interface ClearcutLogger {
  /**
   * Both calls need a client that holds ClearcutApi.API.
   */
  PendingResult logAsync(ApiClient2 api, LogEventParcelable event);

  PendingResult log(ApiClient2 api, LogEventParcelable event);

  void connect(ApiClient2 api);

  /**
   * Waits at most timeout in unit for the events logged so far to be sent.
   */
  boolean flush(long timeout, TimeUnit unit);
}
