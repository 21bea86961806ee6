package com.android.cts.gms.clearcut;

import android.content.Context;
import android.os.Looper;

import com.android.cts.gms.clearcut.client.ClearcutClient;
import com.android.cts.gms.clearcut.client.ClearcutLoggerImpl;
import com.android.cts.gms.common.api.Api;
import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.playlog.internal.PlayLoggerContext;
import com.google.protobuf.nano.MessageNano;

import java.util.concurrent.TimeUnit;

/**
 * The Clearcut logger of one log source: events made with newEvent are logged through a client
 * that holds API. Every logger of the process shares one ClearcutLogger.
 */
public class ClearcutApi {
  /**
   * Key of this Api's client; API pairs it with CLIENT_BUILDER.
   */
  public static final ApiOptions CLIENT_KEY = new ApiOptions();

  public static final ClientBuilder CLIENT_BUILDER = new ClientBuilder() {
    @Override
    public ApiClient buildClient(Context context, Looper looper, ClientSettings settings,
        Object options, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
      // The client is tied to the calling context's package; settings and options are not used.
      return new ClearcutClient(context, looper, callbacks, failedListener,
          context.getPackageName());
    }

    @Override
    public int getPriority() {
      return Integer.MAX_VALUE;
    }
  };

  public static final Api API = new Api(CLIENT_BUILDER, CLIENT_KEY);

  /** Other name of API. */
  public static final Api api = API;

  /**
   * One static logger for the whole process: every ClearcutApi and every LogEventBuilder.log go
   * through it.
   */
  static final ClearcutLogger LOGGER = new ClearcutLoggerImpl();

  final PlayLoggerContext context;

  public ClearcutApi(Context context, String logSource) {
    // Version 1 context under the caller's package, with the log source kept as text.
    this.context = new PlayLoggerContext(1, context.getPackageName(), logSource);
  }

  /** A logger of a numbered log source; the two strings (null from every caller) are not kept. */
  public ClearcutApi(Context context, int logSource, String first, String second) {
    // The number is kept as its decimal text, e.g. 42 becomes "42"; ClearcutLoggerService parses
    // it back into a numbered source.
    this(context, String.valueOf(logSource));
  }

  /** An event holding the message's bytes. */
  public LogEventBuilder newEvent(MessageNano message) {
    return newEvent(MessageNano.toByteArray(message));
  }

  /** An event holding the bytes the source serializes. */
  public LogEventBuilder newEvent(MetricsSerializable source) {
    return newEvent(source.serialize());
  }

  /** Waits up to the given time for the events logged so far to be sent. */
  public boolean scheduleFlush(long timeout, TimeUnit unit) {
    // Flushes the shared logger, so it waits on the events of every source, not only this one.
    return LOGGER.flush(timeout, unit);
  }

  /** Other name of newEvent(byte[]). */
  public LogEventBuilder setPayload(byte[] payload) {
    return newEvent(payload);
  }

  /** An event holding the given bytes, logged by the builder's log call. */
  public LogEventBuilder newEvent(byte[] event) {
    return new LogEventBuilder(this, event);
  }
}
