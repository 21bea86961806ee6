/*
 * Registry callback that hands each registered consent listener the value currently cached for one
 * account.
 */
package com.google.android.contextmanager.consent.operation;

import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.acl.ConsentListener;
import com.google.android.contextmanager.listener.RegistryCallback;

import java.util.concurrent.ConcurrentHashMap;

final class ListenerCallback
  implements RegistryCallback
{
  private final AccountId key;
  private final ConcurrentHashMap<AccountId, Object> listeners;

  public ListenerCallback(ConcurrentHashMap<AccountId, Object> paramConcurrentHashMap, AccountId paramAccountId)
  {
    this.listeners = paramConcurrentHashMap;
    this.key = paramAccountId;
  }

  /**
   * The value is read from the shared map at the moment each listener is called, not when the
   * callback was built, so listeners see the newest value for the key.
   */
  public final void accept(Object paramObject)
  {
    ((ConsentListener)paramObject).onConsentChanged(this.key, this.listeners.get(this.key));
  }
}
