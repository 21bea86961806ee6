/*
 * Holds a V1 authorization request from the peer: a client id, a token and a payload byte array,
 * all required to be non-null. AuthorizationHandlerV1 reads the three package-private fields to
 * build an AuthorizationRequest. Equality compares the strings by value and the payload by
 * content.
 */
package com.android.cts.gms.auth.be.proximity.authorization.v1;

import android.text.TextUtils;

import com.android.cts.gms.auth.be.proximity.authorization.AuthorizationMessage;
import com.android.cts.gms.common.internal.Preconditions;

import java.util.Arrays;

public final class AuthorizationRequestV1Message extends AuthorizationMessage
{
  final String clientId;
  final byte[] payload;
  final String token;

  public AuthorizationRequestV1Message(String clientId, String token, byte[] payload)
  {
    super((byte)1);
    this.payload = Preconditions.checkNotNull(payload);
    this.clientId = Preconditions.checkNotNull(clientId);
    this.token = Preconditions.checkNotNull(token);
  }

  @Override
  public final boolean equals(Object other)
  {
    boolean result = false;
    if ((other instanceof AuthorizationRequestV1Message))
    {
      AuthorizationRequestV1Message that = (AuthorizationRequestV1Message)other;
      if ((TextUtils.equals(this.clientId, that.clientId)) && (TextUtils.equals(this.token, that.token)) && (Arrays.equals(this.payload, that.payload)))
        result = true;
    }
    return result;
  }

  @Override
  public final int hashCode()
  {
    // Hashes the payload by content, then combines it with the token and client id, so requests
    // that are equal under equals get the same hash.
    return Arrays.hashCode(new Object[] { Integer.valueOf(Arrays.hashCode(this.payload)), this.token, this.clientId });
  }
}
