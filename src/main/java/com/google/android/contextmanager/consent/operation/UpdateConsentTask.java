/*
 * Applies one account's new consent value to the shared map on the manager's handler. Only when
 * the value actually changed does it queue a NotifyListenersTask to tell registered listeners.
 */
package com.google.android.contextmanager.consent.operation;

import com.android.cts.gms.common.internal.cg;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.common.TaskNames;
import com.google.android.contextmanager.common.WorkExecutor;
import com.google.android.contextmanager.listener.ListenerRegistry;

import java.util.concurrent.ConcurrentHashMap;

public final class UpdateConsentTask
  implements Runnable
{
  private final ConcurrentHashMap<AccountId, Object> listeners;
  private final AccountId key;
  private final Object value;
  private final WorkExecutor notifier;
  private final ListenerRegistry registry;

  public UpdateConsentTask(ConcurrentHashMap<AccountId, Object> paramConcurrentHashMap, AccountId paramAccountId, Object paramObject, WorkExecutor paramWorkExecutor, ListenerRegistry paramListenerRegistry)
  {
    this.listeners = ((ConcurrentHashMap)cg.a(paramConcurrentHashMap));
    this.key = cg.a(paramAccountId);
    this.value = cg.a(paramObject);
    this.notifier = cg.a(paramWorkExecutor);
    this.registry = cg.a(paramListenerRegistry);
  }

  public final void run()
  {
    Object localObject = this.listeners.get(this.key);
    // ConsentState equality compares both flags, so a refresh that returns the same flags, for
    // example true/true twice, writes nothing and notifies nobody; a first value for an account
    // always writes and notifies.
    if ((localObject == null) || (!localObject.equals(this.value))) {
      this.listeners.put(this.key, this.value);
      // Notification is posted rather than run inline, so it runs after this task and reads the
      // map only then, possibly seeing a newer value.
      this.notifier.post(new NotifyListenersTask(this.registry, this.listeners, this.key), TaskNames.forTask("NotifyAllListenersOfAccountOperation"));
    }
  }
}
