/*
 * Sends a change for one account to every listener in the registry. It wraps the shared consent
 * map and the account in a ListenerCallback and hands that callback to the registry's dispatch.
 */
package com.google.android.contextmanager.consent.operation;

import com.android.cts.gms.common.internal.cg;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.listener.ListenerRegistry;
import com.google.android.contextmanager.listener.RegistryCallback;

import java.util.concurrent.ConcurrentHashMap;

public final class NotifyListenersTask
  implements Runnable
{
  private final AccountId key;
  private final ListenerRegistry registry;
  private final ConcurrentHashMap<AccountId, Object> listeners;

  public NotifyListenersTask(ListenerRegistry paramListenerRegistry, ConcurrentHashMap<AccountId, Object> paramConcurrentHashMap, AccountId paramAccountId)
  {
    this.registry = cg.a(paramListenerRegistry);
    this.listeners = ((ConcurrentHashMap)cg.a(paramConcurrentHashMap));
    this.key = cg.a(paramAccountId);
  }

  public final void run() {
    // A new callback is built on each run; the value a listener receives is whatever the map holds
    // for the key at call time, not at posting time.
    RegistryCallback localRegistryCallback = new ListenerCallback(this.listeners, this.key);
    this.registry.dispatch(localRegistryCallback);
  }
}
