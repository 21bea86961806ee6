/*
 * Builds a new AuthorizationHandlerV11 on each call to the static create method, passing a zero
 * byte to a package-level constructor that ignores it.
 */
package com.android.cts.gms.auth.be.proximity.authorization.v11;

import android.content.Context;

import com.android.cts.gms.auth.be.proximity.authorization.MessageChannel;

public final class HandlerV11Factory
{
  private static HandlerV11Factory instance = new HandlerV11Factory();

  public static AuthorizationHandlerV11 create(Context context, MessageChannel messageChannel)
  {
    return new AuthorizationHandlerV11(context, messageChannel, (byte)0);
  }
}
