/*
 * Builds a new AuthorizationHandlerV1 on each call to the static create method, passing a zero
 * byte to a package-level constructor that ignores it.
 */
package com.android.cts.gms.auth.be.proximity.authorization.v1;

import android.content.Context;

import com.android.cts.gms.auth.be.proximity.authorization.MessageChannel;

public final class HandlerV1Factory
{
  private static HandlerV1Factory instance = new HandlerV1Factory();

  public static AuthorizationHandlerV1 create(Context context, MessageChannel messageChannel)
  {
    return new AuthorizationHandlerV1(context, messageChannel, (byte)0);
  }
}
