/*
 * A field-less V1 retry message that AuthorizationHandlerV1 sends on status and data changes.
 */
package com.android.cts.gms.auth.be.proximity.authorization.v1;

import com.android.cts.gms.auth.be.proximity.authorization.OutgoingMessage;

public final class RetryV1Message extends OutgoingMessage
{
  public RetryV1Message()
  {
    super((byte)1);
  }

  @Override
  public final boolean equals(Object other)
  {
    return other instanceof RetryV1Message;
  }

  @Override
  public final int hashCode()
  {
    // All instances are equal, so a constant hash keeps hashCode consistent with equals.
    return 0;
  }
}
