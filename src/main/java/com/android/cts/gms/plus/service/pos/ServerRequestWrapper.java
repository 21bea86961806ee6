/*
 * A ServerRequest subclass that only keeps the ApiRequestConfig it was built with, as the public
 * final delegate.
 */
package com.android.cts.gms.plus.service.pos;

import com.android.cts.gms.common.server.ApiRequestConfig;
import com.android.cts.gms.common.server.ServerRequest;

public final class ServerRequestWrapper extends ServerRequest
{
  public final ApiRequestConfig delegate;

  public ServerRequestWrapper(ApiRequestConfig config)
  {
    this.delegate = config;
  }
}
