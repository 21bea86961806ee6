/*
 * Keeps an ApiRequestConfig in a final field of a BaseApiService subclass, set once by the
 * constructor.
 */
package com.android.cts.gms.fitness.apiary.auth;

import com.android.cts.gms.common.server.ApiRequestConfig;
import com.android.cts.gms.common.server.BaseApiService;

public final class ServerCallHolder extends BaseApiService {

  public final ApiRequestConfig call;

  public ServerCallHolder(ApiRequestConfig call) {
    this.call = call;
  }
}
