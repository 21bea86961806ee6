/*
 * Immutable result pairing a Status, converted from the service's code, with a name string; both
 * are set once in the constructor and returned as they are.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.games.GamesStatusUtils;

final class StatusStringResult
  implements com.android.cts.gms.games.snapshot.NamedStatusResult
{
  private final Status status;
  private final String name;

  @Override
  public final Status getStatus()
  {
    return this.status;
  }

  @Override
  public final String getName()
  {
    return this.name;
  }

  StatusStringResult(int statusCode, String string)
  {
    this.status = GamesStatusUtils.statusFromCode(statusCode);
    this.name = string;
  }
}
