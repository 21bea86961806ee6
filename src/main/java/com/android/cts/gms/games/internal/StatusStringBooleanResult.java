/*
 * Immutable result holding a Status, a name and an enabled flag; the code is converted to a Status
 * once in the constructor, so the getters only return fields.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.games.GamesStatusUtils;

final class StatusStringBooleanResult
  implements com.android.cts.gms.games.StringBooleanResult
{
  private final Status status;
  private final String name;
  private final boolean enabled;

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

  @Override
  public final boolean isEnabled()
  {
    return this.enabled;
  }

  public StatusStringBooleanResult(int statusCode, String string, boolean message)
  {
    // Converted once here, so getStatus returns the same Status object on every call.
    this.status = GamesStatusUtils.statusFromCode(statusCode);
    this.name = string;
    this.enabled = message;
  }
}
