/*
 * Adapter that lets ListenerRegistry deliver a removed-account event: it casts the listener and
 * payload and calls onAccountRemoved.
 */
package com.google.android.location.copresence.accounts;

import com.google.android.location.copresence.util.ListenerCallback;

final class AccountRemovedCallback
  implements ListenerCallback
{
  private AccountRemovedCallback()
  {
  }

  AccountRemovedCallback(byte paramByte)
  {
    this();
  }

  @Override
  public final void invoke(Object paramObject1, Object paramObject2)
  {
    AccountListener localAccountListener = (AccountListener)paramObject1;
    localAccountListener.onAccountRemoved((AccountInfo)paramObject2);
  }
}
