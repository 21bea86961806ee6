/*
 * Base for calls whose status-only result is a StatusResultAdapter; the byte of the package
 * constructor is ignored, and only the client is forwarded.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.games.GamesApiCall;

abstract class ResultHandlerBase extends GamesApiCall
{
  @Override
  public final com.android.cts.gms.common.api.ApiResult createResult(Status status)
  {
    return new StatusResultAdapter(this, status);
  }

  /**
   * Subclasses pass 0; the value is never read.
   */
  ResultHandlerBase(com.android.cts.gms.common.api.ApiClient2 client2, byte marker)
  {
    this(client2);
  }

  private ResultHandlerBase(com.android.cts.gms.common.api.ApiClient2 client2)
  {
    super(client2);
  }
}
