package com.android.cts.gms.wifi.gatherer2.util;

import android.content.Context;

import com.android.cts.gms.clearcut.a_2;
import com.android.cts.gms.common.api.GoogleApiClient;
import com.android.cts.gms.wifi.gatherer2.config.GatherFlags;
import com.google.metrics.proto.ConnectionHolder;
import com.google.metrics.proto.ConnectionInfo2;

import java.util.concurrent.TimeUnit;

/**
 * Utility class for communicating with Clearcut.
 */
public final class ClearcutUtil {

  /**
   * Synchronously sends {@code events} to Clearcut.
   * @param context Context used to connect the client and to create the logger.
   * @param events Events to send.
   */
  public static void uploadEvents(Context context, ConnectionInfo2... events) {
    // No client is built or connected when there is nothing to send.
    if (events.length == 0) {
      return;
    }

    GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context)
        .addApi(a_2.c)
        .b();

    // Blocks the calling thread up to the configured timeout in milliseconds; on failure the
    // events are dropped, not queued.
    if (!googleApiClient.blockingConnect(
            GatherFlags.GOOGLE_API_CONNECT_TIMEOUT_MS.get(),
            TimeUnit.MILLISECONDS).b()) {
      Gatherer2Log.logError("ClearcutUtil", "Failed to connect GoogleApiClient.");
      return;
    }

    a_2 clearcutApi = new a_2(context, "WIFI_ASSISTANT");

    // Each event is wrapped in a holder proto before it is serialized and logged.
    for (ConnectionInfo2 event : events) {
      ConnectionHolder connectionHolder = new ConnectionHolder();
      connectionHolder.info = event;

      byte[] serialized = ConnectionHolder.toByteArray(connectionHolder);
      // Each event is logged through the same connected client, one call per event.
      clearcutApi.a(serialized).a(googleApiClient);
    }

    // Disconnects only on the success path, after every event has been handed to the logger.
    googleApiClient.d();
  }
}
