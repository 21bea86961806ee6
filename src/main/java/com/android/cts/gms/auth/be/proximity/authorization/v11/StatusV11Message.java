/*
 * Carries a V1.1 status code, with version byte 2. AuthorizationHandlerV11 sends it for status
 * updates 0 and 1, and as 2 for data changes. Equality and hash depend on the code alone.
 */
package com.android.cts.gms.auth.be.proximity.authorization.v11;

import com.android.cts.gms.auth.be.proximity.authorization.OutgoingMessage;
import com.android.cts.gms.common.internal.Preconditions;

import java.util.Arrays;

public final class StatusV11Message extends OutgoingMessage
{
  public final int status;

  public StatusV11Message(int status)
  {
    super((byte)2);
    this.status = Preconditions.checkNotNull(Integer.valueOf(status)).intValue();
  }

  @Override
  public final boolean equals(Object other)
  {
    return (other instanceof StatusV11Message) && this.status == ((StatusV11Message)other).status;
  }

  @Override
  public final int hashCode()
  {
    // The hash of a one-element array is 31 plus the code, for example 33 for status 2.
    return Arrays.hashCode(new Object[] { Integer.valueOf(this.status) });
  }
}
