package com.google.android.contextmanager.network;

import android.content.Context;

/**
 * What a fetch from the context server needs: the context, and the client that talks to the
 * server. No file gives the server's address or protocol, so the client has none (see
 * network.fetch.AclFetchWorker).
 */
public final class FetchEnvironment {
  public final Context context;
  public final FetchClient client;

  public FetchEnvironment(Context context) {
    this.context = context;
    // One client for each environment.
    this.client = new FetchClient(context);
  }

  /** The connection to the context server; {@link #serverUrl} is null while none is set. */
  public static final class FetchClient {
    public final String serverUrl;

    FetchClient(Context context) {
      // Always null, so AclFetchWorker.start ends every fetch with NO_SERVER.
      this.serverUrl = null;
    }
  }
}
