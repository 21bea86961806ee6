/*
 * Holds a V1.1 control message, with version byte 2, made of an integer action and a non-null
 * client id. AuthorizationHandlerV11 reads only the action and maps 0 and 1 to PresenceController
 * calls; the client id takes part only in equals and hashCode.
 */
package com.android.cts.gms.auth.be.proximity.authorization.v11;

import android.text.TextUtils;

import com.android.cts.gms.auth.be.proximity.authorization.AuthorizationMessage;
import com.android.cts.gms.common.internal.Preconditions;

import java.util.Arrays;

public final class ControlV11Message extends AuthorizationMessage
{
  final int action;
  private final String clientId;

  public ControlV11Message(int action, String clientId)
  {
    super((byte)2);
    this.clientId = Preconditions.checkNotNull(clientId);
    this.action = Preconditions.checkNotNull(Integer.valueOf(action)).intValue();
  }

  @Override
  public final boolean equals(Object other)
  {
    boolean result = false;
    if ((other instanceof ControlV11Message))
    {
      ControlV11Message that = (ControlV11Message)other;
      if ((this.action == that.action) && (TextUtils.equals(this.clientId, that.clientId)))
        result = true;
    }
    return result;
  }

  @Override
  public final int hashCode()
  {
    Object[] values = new Object[2];
    values[0] = this.clientId;
    values[1] = Integer.valueOf(this.action);
    // Combines the client id and then the action, so messages equal in both fields hash the same.
    return Arrays.hashCode(values);
  }
}
