/*
 * Holds a V1.1 authorization request, with version byte 2, made of a client id, a token and a
 * payload byte array that must all be non-null. AuthorizationHandlerV11 reads these
 * package-private fields to build an AuthorizationRequest. Equality compares both strings by value
 * and the payload by content.
 */
package com.android.cts.gms.auth.be.proximity.authorization.v11;

import android.text.TextUtils;

import com.android.cts.gms.auth.be.proximity.authorization.AuthorizationMessage;
import com.android.cts.gms.common.internal.Preconditions;

import java.util.Arrays;

public final class AuthorizationRequestV11Message extends AuthorizationMessage
{
  final String clientId;
  final byte[] payload;
  final String token;

  public AuthorizationRequestV11Message(String clientId, String token, byte[] payload)
  {
    super((byte)2);
    this.payload = Preconditions.checkNotNull(payload);
    this.clientId = Preconditions.checkNotNull(clientId);
    this.token = Preconditions.checkNotNull(token);
  }

  @Override
  public final boolean equals(Object other)
  {
    boolean result = false;
    if ((other instanceof AuthorizationRequestV11Message))
    {
      AuthorizationRequestV11Message that = (AuthorizationRequestV11Message)other;
      if ((TextUtils.equals(this.clientId, that.clientId)) && (TextUtils.equals(this.token, that.token)) && (Arrays.equals(this.payload, that.payload)))
        result = true;
    }
    return result;
  }

  @Override
  public final int hashCode()
  {
    // The payload enters the hash as its content hash, so two requests with equal bytes in
    // separate arrays hash alike, as equals requires.
    return Arrays.hashCode(new Object[] { Integer.valueOf(Arrays.hashCode(this.payload)), this.token, this.clientId });
  }
}
