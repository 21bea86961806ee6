/*
 * Carries a V1.1 denial reply, with version byte 2, naming the refused authorization by one
 * non-null id. AuthorizationHandlerV11 sends it with the request's client id when the Authorizer
 * throws.
 */
package com.android.cts.gms.auth.be.proximity.authorization.v11;

import android.text.TextUtils;

import com.android.cts.gms.auth.be.proximity.authorization.OutgoingMessage;
import com.google.common.base.Preconditions;

import java.util.Arrays;

public final class AuthorizationDeniedV11Message extends OutgoingMessage
{
  public final String authorizationId;

  public AuthorizationDeniedV11Message(String authorizationId)
  {
    super((byte)2);
    // Null for the id is rejected through Preconditions.checkNotNull as it stands.
    this.authorizationId = Preconditions.checkNotNull(authorizationId);
  }

  @Override
  public final boolean equals(Object other)
  {
    if (!(other instanceof AuthorizationDeniedV11Message))
      return false;
    AuthorizationDeniedV11Message that = (AuthorizationDeniedV11Message)other;
    return TextUtils.equals(this.authorizationId, that.authorizationId);
  }

  @Override
  public final int hashCode()
  {
    Object[] values = new Object[1];
    values[0] = this.authorizationId;
    // The hash is 31 plus the id's hash, which matches the id-only equals.
    return Arrays.hashCode(values);
  }
}
