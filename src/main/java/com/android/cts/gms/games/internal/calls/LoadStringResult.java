/*
 * Status-only result of LoadStringOp: the name is the request's key, and the enabled flag is
 * always false.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.Status;

final class LoadStringResult
  implements com.android.cts.gms.games.StringBooleanResult
{
  final LoadStringOp request;
  final Status status;

  @Override
  public final String getName()
  {
    // Read from the request on each call, so it always matches the key that was sent.
    return this.request.key;
  }

  @Override
  public final boolean isEnabled()
  {
    return false;
  }

  @Override
  public final Status getStatus()
  {
    return this.status;
  }

  LoadStringResult(LoadStringOp request2, Status status2)
  {
    this.request = request2;
    this.status = status2;
  }
}
