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

/**
 * The Clearcut logger of one log source: events made with newEvent are logged through a client
 * that holds API. Every logger of the process shares one ClearcutLogger.
 */
public class ClearcutApi {
  public static final ApiOptions CLIENT_KEY = new ApiOptions();

  public static final ClientBuilder CLIENT_BUILDER = new ClientBuilder() {
    @Override
    public ApiClient buildClient(Context context, Looper looper, ClientSettings settings,
        Object options, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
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

  static final ClearcutLogger LOGGER = new ClearcutLoggerImpl();

  final PlayLoggerContext context;

  public ClearcutApi(Context context, String logSource) {
    this.context = new PlayLoggerContext(1, context.getPackageName(), logSource);
  }

  /** An event holding the given bytes, logged by the builder's log call. */
  public LogEventBuilder newEvent(byte[] event) {
    return new LogEventBuilder(this, event);
  }
}
