/*
 * Holds a V1.1 success reply, with version byte 2, that AuthorizationHandlerV11 fills from an
 * Authorization: a client id, a token and a payload byte array, all non-null. Two replies are
 * equal when both strings match by value and the payloads hold the same bytes, even if they are in
 * different arrays.
 */
package com.android.cts.gms.auth.be.proximity.authorization.v11;

import android.text.TextUtils;

import com.android.cts.gms.auth.be.proximity.authorization.OutgoingMessage;
import com.android.cts.gms.common.internal.Preconditions;

import java.util.Arrays;

public final class AuthorizationSuccessV11Message extends OutgoingMessage
{
  public final String clientId;
  public final byte[] payload;
  public final String token;

  public AuthorizationSuccessV11Message(String clientId, String token, byte[] payload)
  {
    // The version byte 2 is shared by every message in this package, and AuthorizationHandlerV11
    // accepts only incoming messages of version 2.
    super((byte)2);
    this.payload = Preconditions.checkNotNull(payload);
    this.clientId = Preconditions.checkNotNull(clientId);
    this.token = Preconditions.checkNotNull(token);
  }

  @Override
  public final boolean equals(Object other)
  {
    boolean result = false;
    if ((other instanceof AuthorizationSuccessV11Message))
    {
      AuthorizationSuccessV11Message that = (AuthorizationSuccessV11Message)other;
      // Payload arrays are compared element by element, so an empty payload equals any other empty
      // payload.
      if ((TextUtils.equals(this.clientId, that.clientId)) && (TextUtils.equals(this.token, that.token)) && (Arrays.equals(this.payload, that.payload)))
        result = true;
    }
    return result;
  }

  @Override
  public final int hashCode()
  {
    Object[] values = new Object[3];
    values[0] = Arrays.hashCode(this.payload);
    values[1] = this.clientId;
    values[2] = this.token;
    // The payload is hashed by content, so equal payloads in different arrays give the same hash.
    return Arrays.hashCode(values);
  }
}
