/*
 * Carries a V1 denial reply that names the refused authorization by one non-null id. Equality and
 * hashing depend on that id alone. AuthorizationHandlerV1 sends it with the request's client id
 * when a request is refused.
 */
package com.android.cts.gms.auth.be.proximity.authorization.v1;

import android.text.TextUtils;

import com.android.cts.gms.auth.be.proximity.authorization.OutgoingMessage;
import com.google.common.base.Preconditions;

import java.util.Arrays;

public final class AuthorizationDeniedV1Message extends OutgoingMessage
{
  public final String authorizationId;

  public AuthorizationDeniedV1Message(String authorizationId)
  {
    super((byte)1);
    // Null for the id is rejected through Preconditions.checkNotNull as it stands.
    this.authorizationId = Preconditions.checkNotNull(authorizationId);
  }

  @Override
  public final boolean equals(Object other)
  {
    if (!(other instanceof AuthorizationDeniedV1Message))
      return false;
    AuthorizationDeniedV1Message that = (AuthorizationDeniedV1Message)other;
    return TextUtils.equals(this.authorizationId, that.authorizationId);
  }

  @Override
  public final int hashCode()
  {
    Object[] values = new Object[1];
    values[0] = this.authorizationId;
    // The hash of a one-element array is 31 plus the id's hash, so two messages with the same id
    // text hash alike, matching equals.
    return Arrays.hashCode(values);
  }
}
