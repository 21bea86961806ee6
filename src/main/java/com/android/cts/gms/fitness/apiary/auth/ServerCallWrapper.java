package com.android.cts.gms.fitness.apiary.auth;

import com.android.cts.gms.common.server.ApiRequestConfig;

/**
 * Every wrapper creates its own new holder for the config it is given.
 */
public final class ServerCallWrapper {

  public final ServerCallHolder holder;

  /**
   * Wraps an {@link ApiRequestConfig} in a {@link ServerCallHolder}.
   */
  public ServerCallWrapper(ApiRequestConfig call) {
    this.holder = new ServerCallHolder(call);
  }
}
